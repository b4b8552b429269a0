/*
 * Full-screen CameraX screen that shows a live preview and saves still photos to the public DCIM
 * folder. setUpView sets up the bars, creates the power, sensor and audio managers, shows the
 * controls and calls openCamera. openCamera fetches the camera provider asynchronously, then binds
 * preview, image capture and video capture to this activity's lifecycle. The capture button's
 * capture callback calls takePicture, which writes a timestamped JPEG on an I/O executor and
 * returns to the UI thread to show the result controls. The use case fields stay null until the
 * provider future completes, so a capture before then does nothing.
 */
package com.melreto.im.rongcloud.sight.record;

import static java.lang.Math.abs;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.melreto.base.mvvm.EmptyVM;
import com.melreto.base.ui.BaseMVVMAc;
import com.melreto.im.databinding.ImAcCameraBinding;
import com.blankj.utilcode.util.LogUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class CameraRecordAc extends BaseMVVMAc<ImAcCameraBinding, EmptyVM> {

    private final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss";

    private boolean mIsPictureMode;
    private Preview mPreview;
    private Executor mXExecutors;
    private ProcessCameraProvider mProcessCameraProvider;
    /**
     * Starts on the back camera, and openCamera binds whichever selector this field holds when its
     * callback runs.
     */
    private CameraSelector mCameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    /**
     * Both capture use cases are assigned only inside openCamera's provider callback, so they are
     * null until it has run.
     */
    private ImageCapture mImageCapture;
    private VideoCapture mVideoCapture;

    private Camera mCamera;
    /**
     * Reference ratios that aspectRatio() compares with the window's long-to-short side ratio to
     * pick the nearer CameraX preset.
     */
    private final double RATIO_4_3_VALUE = 4.0 / 3.0;
    private final double RATIO_16_9_VALUE = 16.0 / 9.0;

    private SensorManager mSensorManager;
    private Sensor mSensor;
    private PowerManager.WakeLock wakeLock;
    private AudioManager audioManager;

    @Override
    protected ImAcCameraBinding initViewBinding() {
        return ImAcCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EmptyVM initViewModel() {
        return getActivityScopeViewModel(EmptyVM.class);
    }

    @Override
    protected void observableLiveData() {

    }

    @Override
    protected void setUpView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(true)
                .fullScreen(true)
                .init();
        // Managers are created before openCamera. openCamera only registers an asynchronous
        // request, so the camera is not yet bound when setUpView returns.
        initManager();
        mBinding.captureButton.setVisibility(View.VISIBLE);
        mBinding.ivClose.setVisibility(View.VISIBLE);
        mBinding.ivSwitch.setVisibility(View.VISIBLE);
        openCamera();
    }

    @Override
    protected void setUpData() {
        boolean supportCapture = getIntent().getBooleanExtra("supportCapture", false);
        String recordSightDir = getIntent().getExtras().getString("recordSightDir", "");
        int maxRecordDuration = getIntent().getExtras().getInt("maxRecordDuration", 15);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化相关管理器
     */
    private void initManager() {
        // 初始化WakeLock
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm != null) {
            // Created only when PowerManager is available; otherwise wakeLock stays null.
            wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "sight:sightWakeLockTag");
        }
        // 加速度传感器
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (mSensorManager != null) {
            // mSensor is looked up only if the sensor service exists, and it can still be null on
            // a device without an accelerometer.
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void setUpListener() {
        mBinding.captureButton.setSupportCapture(true);
        // Only the capture callback does any work. The saved photo arrives later on an I/O thread,
        // so mIsPictureMode becomes true before the file exists.
        mBinding.captureButton.setCaptureListener(new CaptureButton.CaptureListener() {
            @Override
            public void capture() {
                takePicture();
                mIsPictureMode = true;
            }

            @Override
            public void deleteRecordResult() {

            }

            @Override
            public void determine() {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void getRecordResult() {

            }

            @Override
            public void quit() {

            }

            @Override
            public void record() {

            }

            @Override
            public void recordEnd(long time) {

            }

            @Override
            public void recordProgress(int time) {

            }

            @Override
            public void retryRecord() {

            }

            @Override
            public void scale(float zoom) {

            }

        });
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // Guards against a tap that comes before openCamera's callback has built the use case, or
        // after that callback failed.
        if (mImageCapture == null) {
            return;
        }
        // The name has millisecond resolution, so shots taken within the same second get
        // different file paths.
        final File file = createMediaFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), ".jpg");
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        // The result callbacks run on CameraX's I/O executor, so each view change is posted to the
        // main thread with runOnUiThread.
        mImageCapture.takePicture(outputOptions,
                CameraXExecutors.ioExecutor(),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        runOnUiThread(() -> {
                            // The result views are shown only on the branch where the output
                            // reports no saved URI; the path is then taken from the File this
                            // method created.
                            if (outputFileResults.getSavedUri() == null) {
                                Uri savedUri = Uri.fromFile(file);
                                LogUtils.e("onImageSaved", outputFileResults.getSavedUri(), savedUri.getPath().toString());
                                mBinding.ivImage.setVisibility(View.VISIBLE);
                                mBinding.ivRetry.setVisibility(View.VISIBLE);
                                mBinding.ivSubmit.setVisibility(View.VISIBLE);
                            }

                        });
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException e) {
                        runOnUiThread(() -> {
                            showToast("拍照失败");
                            // Failures are reported both as a toast and as a log entry that
                            // carries the ImageCapture error code.
                            LogUtils.e("ImageCaptureException onError==", e.getImageCaptureError());
                        });
                    }
                }
        );
    }

    /**
     * 相机初始化
     */
    private void openCamera() {
        mXExecutors = CameraXExecutors.ioExecutor();
        ListenableFuture<ProcessCameraProvider> providerListenableFuture = ProcessCameraProvider.getInstance(this);
        providerListenableFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // The listener runs only after the future has completed, so get() returns at
                    // once on the main thread. Its failures are caught below, leaving the use
                    // cases null.
                    mProcessCameraProvider = providerListenableFuture.get();
                    mPreview = getPreview();
                    mPreview.setSurfaceProvider(mBinding.preview.getSurfaceProvider());

                    // Below API R the ratio stays 0 and is passed as-is to both builders, because
                    // aspectRatio() needs WindowMetrics.
                    int aspectRatio = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        aspectRatio = aspectRatio();
                    }
                    // The preview view's current display rotation is given to both capture use
                    // cases as their target rotation.
                    int rotation = mBinding.preview.getDisplay().getRotation();
                    mImageCapture = new ImageCapture.Builder()
                            .setTargetAspectRatio(aspectRatio)
                            .setTargetRotation(rotation)
                            .build();
                    mVideoCapture = new VideoCapture.Builder()
                            .setTargetAspectRatio(aspectRatio)
                            .setTargetRotation(rotation)
                            .build();
                    // Any earlier bindings are cleared first, so binding the three use cases again
                    // with the same or a different selector starts from a clean state.
                    mProcessCameraProvider.unbindAll();
                    // Binding to this activity lets CameraX open and close the camera with the
                    // activity's lifecycle. The returned Camera is what initCameraListener reads.
                    mCamera = mProcessCameraProvider.bindToLifecycle(CameraRecordAc.this, mCameraSelector, mPreview, mImageCapture, mVideoCapture);
                    initCameraListener();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));

    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private int aspectRatio() {
        WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
        Rect bounds = metrics.getBounds();

        int width = bounds.width();
        int height = bounds.height();
        // Dividing the long side by the short side makes portrait and landscape give the same
        // value. For example, 1080x2400 gives about 2.222, which is 0.889 from 4:3 and 0.444 from
        // 16:9, so the method returns 16:9.
        double value = 1.0 * Math.max(width, height) / Math.min(width, height);
        double closest43Value = abs(value - RATIO_4_3_VALUE);
        double closest169Value = abs(value - RATIO_16_9_VALUE);

        // Ties go to 4:3. Any value up to the midpoint of about 1.556, such as a square window's
        // 1.0, also picks 4:3.
        if (closest43Value <= closest169Value) {
            return AspectRatio.RATIO_4_3;
        } else {
            return AspectRatio.RATIO_16_9;
        }
    }

    private void initCameraListener() {
        // Reads the zoom state from the bound camera's info; the returned value is not stored.
        mCamera.getCameraInfo().getZoomState();
    }

    private Preview getPreview() {
        return new Preview.Builder().build();
    }

    private File createMediaFile(String basePath, String suffix) {
        // The name is date, time and milliseconds in the form yyyyMMdd_HHmmss_SSS, followed by the
        // suffix. The directory is created first if it does not exist.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
        createDirs(basePath);
        return new File(basePath, name + suffix);
    }

    private boolean createDirs(String dirPath) {
        File dir = new File(dirPath);
        // When the path is missing or is not a directory, mkdirs is called and false is returned
        // whatever mkdirs reports. True means the directory was already there.
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
            return false;
        }
        return true;
    }

    private File getOutputDirectory(Context context) {
        Context appContext = context.getApplicationContext();
        // Prefers the first external media directory if it exists, and otherwise uses the app's
        // internal files directory.
        File[] mediaDirs = context.getExternalMediaDirs();
        File mediaDir = mediaDirs[0];
        if (mediaDir.exists())
            return mediaDir;
        return appContext.getFilesDir();
    }

}
