/*
 * Downloads a URL to a file under FileUtils.SAVE_PATH and reports progress and results to a
 * listener supplied by the caller. The constructor builds an OkHttp client whose interceptor
 * reports back to this object, and this object forwards each event to whatever listener the
 * listener field holds at that moment. download first requests storage or media permissions. Once
 * all are granted, it stores the listener, fetches on an IO thread, writes the body to disk on a
 * computation thread, and only then switches to the main thread. cancel disposes the running
 * request and clears the listener, so events that are still forwarded afterwards are dropped.
 */
package com.melreto.base.download;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.melreto.base.data.net.Service;
import com.melreto.base.download.interceptor.JsDownloadInterceptor;
import com.melreto.base.download.interceptor.JsDownloadListener;
import com.melreto.base.utils.StringUtil;
import com.melreto.core.thread.ThreadManager;
import com.melreto.core.utils.Util;
import com.melreto.core.utils.VersionUtils;
import com.melreto.core.utils.file.FileUtils;
import com.talnono.toaster.Toaster;
import com.blankj.utilcode.util.LogUtils;
import com.permissionx.guolindev.PermissionX;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * @Desc: 文件下载工具类
 *
 */
@Deprecated
public class DownloadUtils implements JsDownloadListener {

    /**
     * 默认超时时长
     */
    private static final int DEFAULT_TIMEOUT = 15;
    private static final String TAG = "DownloadUtils";

    /**
     * The listener that events are forwarded to. It is set only after permissions are granted and
     * cleared by cancel, so it can be null.
     */
    private JsDownloadListener listener;
    private Retrofit retrofit;
    private OkHttpClient httpClient;
    /**
     * Handle of the running request, set in onSubscribe. It stays null until the first download
     * starts.
     */
    private Disposable subscribe;

    /**
     * Absolute path of the last file written, set just before onComplete is reported.
     */
    private String mTempFilePath = "";

    public DownloadUtils() {
        // Passes this object to the interceptor so its events go through the forwarding methods
        // below, not to a listener fixed at construction.
        JsDownloadInterceptor interceptor = new JsDownloadInterceptor(this);
        // Only the connect timeout is set, to DEFAULT_TIMEOUT seconds. Read and write timeouts
        // keep the OkHttp defaults.
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl("http://download.example/") //任意配置
                .client(httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        LogUtils.e("DownloadUtils..." + FileUtils.SAVE_PATH);
        // Creates the save directory up front so writeFile can open files in it. A failed mkdirs
        // is only logged.
        createFile(FileUtils.SAVE_PATH);
    }

    /**  创建文件 */
    private void createFile(String savePath) {
        File file = new File(savePath);

        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            LogUtils.e("创建文件夹是否成功：" + mkdirs);
        }
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // Does nothing when no download has started. Otherwise the listener is cleared, so events
        // still arriving through the interceptor are not forwarded.
        if (subscribe != null) {
            subscribe.dispose();
            listener = null;
        }
    }

    /**
     * 下载文件
     * @param context
     * @param mListener：监听器
     * @param url
     * @param fileName
     */
    public void  download(FragmentActivity context, JsDownloadListener mListener, final String url, final String fileName) {
        LogUtils.e("下载地址：" + url);
        performDownload(context, mListener, url, fileName);
    }

    /**
     * 下载文件
     * @param context
     * @param mListener：监听器
     * @param url
     * @param fileName
     */
    private void performDownload(FragmentActivity context, final JsDownloadListener mListener,
                                 final String url, final String fileName) {
        List<String> permissions = new ArrayList<>();
        // Android 13 and later use the separate media permissions. Older versions request the pair
        // of external storage permissions.
        if (VersionUtils.isAndroidTIRAMISU()) {
            // Android 13 及以上
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);         // 读取音频权限
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);         // 读取视频权限
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);        // 读取图片权限
        } else {
            // Android 13 以下
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);  // 读写权限
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE); // 读写权限
        }

        PermissionX.init(context).permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    // If any permission is denied, the download is skipped entirely and the user
                    // is sent to the app settings.
                    if (allGranted) {
                        // Assigned here rather than in download, so a denied request never
                        // replaces the listener of an earlier download.
                        listener = mListener;
                        retrofit.create(Service.class)
                                .download(url)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .map(ResponseBody::byteStream)
                                .observeOn(Schedulers.computation()) //用于计算任务
                                .doOnNext(new Consumer<InputStream>() {
                                    @Override
                                    public void accept(InputStream inputStream) throws Exception {
                                        writeFile(inputStream, url, fileName);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread()) //在主线程中更新ui
                                .subscribe(new Observer<InputStream>() {
                                    @Override
                                    public void onSubscribe(final Disposable d) {
                                        subscribe = d;
                                        LogUtils.e("onSubscribe");
                                    }

                                    @Override
                                    public void onNext(final InputStream inputStream) {
                                        LogUtils.e("onNext");
                                    }

                                    @Override
                                    public void onError(final Throwable e) {
                                        LogUtils.e("onError：" + e.getMessage());
                                        // Calls the listener captured for this download directly,
                                        // not the field, so it does not depend on what cancel has
                                        // cleared.
                                        ThreadManager.getInstance().runOnUIThread(() -> {
                                            mListener.onFail(e.getMessage());
                                        });
                                    }

                                    @Override
                                    public void onComplete() {
                                        LogUtils.e("onComplete");
                                    }
                                });
                    } else {
                        Toaster.showShort("当前应用确少必要的权限");
                        Util.openAppSettings(context);
                    }
                });
    }

    /**
     * 开始下载
     */
    @Override
    public void onStartDownload(long length) {
        // Copies the field into a local before the null check, so a cancel on another thread
        // between the check and the call cannot cause a NullPointerException. The other forwarding
        // methods follow the same pattern.
        JsDownloadListener l = listener;
        if (l != null) {
            l.onStartDownload(length);
        }
    }

    /**
     * 下载进度
     */
    @Override
    public void onProgress(int progress) {
        JsDownloadListener l = listener;
        if (l != null) {
            l.onProgress(progress);
        }
    }

    /**
     * 下载异常
     */
    @Override
    public void onFail(String errorInfo) {
        LogUtils.e("onFail::" + errorInfo);
        JsDownloadListener l = listener;
        if (l != null) {
            l.onFail(errorInfo);
        }
    }

    /**
     * 下载完成
     */
    @Override
    public void onComplete(String path) {
        LogUtils.e("onComplete::" + path);
        JsDownloadListener l = listener;
        if (l != null) {
            l.onComplete(path);
        }
    }

    /**
     * 提示授权应用安装APK
     */
    @Override
    public void requestPackageInstalls() {
        JsDownloadListener l = listener;
        if (l != null) {
            l.requestPackageInstalls();
        }
    }

    /**
     * 写入文件
     * @throws IOException
     */
    private void writeFile(final InputStream inputStream, String url, String fileName) throws IOException {
        if (TextUtils.isEmpty(fileName)) {
            if (url.contains("?")) {
                String[] splitUrl = url.split("\\?");
                url = splitUrl[0];
            }
            LogUtils.e("处理前：" + url);
            String mUrl = StringUtil.handleFileName(url);;
            fileName = mUrl.substring(mUrl.lastIndexOf("/") + 1);
        }

        LogUtils.e("处理后 : writeFile=========" +  FileUtils.SAVE_PATH + File.separator + fileName);

        final File file = new File(FileUtils.SAVE_PATH + File.separator + fileName);
        // An existing file with the same name is removed first, so each download replaces it.
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] data = new byte[1024];
            int len;

            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, len);
            }
            mTempFilePath = file.getAbsolutePath();
            LogUtils.e("临时：" + mTempFilePath);
            // Runs on the computation thread, not the main thread, so listeners that update UI
            // must switch threads themselves.
            onComplete(mTempFilePath);
        } catch (FileNotFoundException e) {
            onFail("FileNotFoundException");
        } catch (IOException e) {
            onFail("IOException");
        } finally {
            // Both streams are closed even after a failure. An IOException thrown by close
            // propagates out and ends the stream through onError.
            inputStream.close();
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

}
