/*
 * Keeps one process-wide OSS client built from an STS token response. init creates the singleton
 * once, and its constructor stores the context, token and bucket name in static fields before
 * building the client. The client's credential provider reads those same static fields. getClient,
 * getHost and presigning depend on that shared state, so init must come first, and onDestory
 * clears it all so a later init starts again.
 */
package com.melreto.base.data.net.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.melreto.base.http.ServiceCreator;
import com.melreto.entity.oss.OSSTokenDTO;
import com.blankj.utilcode.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

/**
 * OSS管理类
 */

public class OSSManager {
    /**
     * Read from the "melreto.oss" system property when the class loads, with the Shanghai endpoint
     * as the fallback; setting the property later has no effect.
     */
    private static final String ENDPOINT = System.getProperty("melreto.oss", "oss-cn-shanghai.aliyuncs.com");
    private static final String ENDPOINT_IMAGE_AUDIT = "imageaudit.cn-shanghai.aliyuncs.com";

    private static Context mContext;
    private static OSSManager mOssManager;
    private static OSSClient mOssClient;
    private String bucket_name_manage = "";
    private static OSSTokenDTO mStsResp;

    private OSSManager(Context context, OSSTokenDTO ossResp) {
        mContext = context;
        mStsResp = ossResp;
        bucket_name_manage = ossResp.getBucketNameMap().getMelretoManageSystem();
        initOSSClient();
    }

    /**
     * Only the first call's arguments are used. Later calls return the existing instance and
     * ignore context and resp until onDestory resets the field.
     */
    public static OSSManager init(Context context, OSSTokenDTO resp) {
        if (mOssManager == null) {
            synchronized (OSSManager.class) {
                if (mOssManager == null) {
                    LogUtils.e("OSSManager 初始化...");
                    mOssManager = new OSSManager(context, resp);
                }
            }
        }
        return mOssManager;
    }

    /**
     * Builds the client only while the static field is null. The constructor ignores the returned
     * value and relies on the field instead.
     */
    private OSSClient initOSSClient() {
        if (mOssClient == null) {
            synchronized (OSSManager.class) {
                mOssClient = getOSSClient(ENDPOINT);
            }
        }
        return mOssClient;
    }

    private OSSClient getOSSClient(String endpoint) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
        // 使用自己的获取STSToken的类
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                // The SDK asks again once its token is near expiry; a fresh one is then fetched from the backend.
                if (getCachedToken() != null) {
                    // blockingFirst holds the SDK's calling thread until the backend answers, and
                    // an error from that request propagates out of this method. When no token is
                    // cached yet, the response passed to init is used as it is.
                    mStsResp = ServiceCreator.createWithRxJavaApi(OSSApi.class).getSecurityTokenWithRxJava().blockingFirst().getData();
                }
                return Observable.create(new Action1<Emitter<OSSFederationToken>>() {
                    @Override
                    public void call(Emitter<OSSFederationToken> emitter) {
                        emitter.onNext(new OSSFederationToken(mStsResp.getAccessKeyId(), mStsResp.getAccessKeySecret(),
                                mStsResp.getSecurityToken(), mStsResp.getExpiration()));
                        emitter.onCompleted();
                    }
                }, Emitter.BackpressureMode.DROP).toBlocking().first();
            }
        };
        return new OSSClient(mContext, endpoint, credentialProvider, conf);
    }
    //生成签名URL：设置签名URL相关信息
    private String getPresignConstrainedObjectURL(String objectKey) {
        // 生成GetObject的签名URL。
        String url = null;
        long expireTime = 0;
        try {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            Date date = simpleDate.parse(mStsResp.getExpiration());
            // The expiration's epoch seconds plus 18 hours (64800 s). For example, a parsed time
            // of 3,600,000 ms gives 3600 + 64800 = 68400. If parsing fails, expireTime stays 0 and
            // the URL is still requested.
            expireTime = (date.getTime() / 1000) + 3600 * 18;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            // A ClientException is printed and null is returned; getClient throws first if no
            // client exists.
            url = getClient().presignConstrainedObjectURL(bucket_name_manage, objectKey, expireTime);
        } catch (ClientException e) {
            e.printStackTrace();
        }
        return url;
    }
    public enum UploadType {

        reply("app/reply/"),//评论
        release("app/release/"),//发布
        person("app/person/"),//用户信息
        report("app/report/"),//举报
        idcard("app/idcard/"),//身份证
        storeCert("app/storeCert/"),//店铺资质
        singleChat("app/singleChat/"),//富文本
        commentPic("app/commentPic/"),//评价
        suggestion("app/suggestion/");//意见反馈

        String value;

        UploadType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public OSSClient getClient() {
        if (mOssClient == null) {
            throw new RuntimeException("OSSClient 没有被初始化");
        }
        return mOssClient;
    }

    public String getBucketName() {
        return bucket_name_manage;
    }

    public static String getHost() {
        return "http://" + mOssManager.bucket_name_manage + "." + ENDPOINT + "/";
    }

    /**
     * Random Byte
     */
    public static byte[] randomByte() {
        // Fills a 256-entry table with every byte value, then draws 12 distinct values from it by
        // a partial Fisher–Yates shuffle.
        byte bytes[] = new byte[256];

        for (int i = 0; i < 256; ++i) {
            bytes[i] = (byte) i;
        }

        byte data[] = new byte[12];
        Random random = new Random();
        int count = bytes.length;
        //打乱顺序放入数组
        for (int j = data.length; --j >= 0; ) {
            int index = random.nextInt(count);
            data[j] = bytes[index];
            // Moves the last unpicked entry into the slot just used and shrinks the range, so no
            // value is drawn twice. For example, with count 256 and index 5, data[11] becomes 5,
            // bytes[5] takes bytes[255], and 255 candidates remain.
            bytes[index] = bytes[--count];
        }
        return data;
    }

    /**
     * Nulls every static field, so getHost and getClient fail until init runs again with new
     * arguments.
     */
    public static void onDestory() {
        if (mOssClient != null) {
            mOssClient = null;
        }
        if(mOssManager != null) {
            mOssManager = null;
        }

        if(mContext != null) {
            mContext = null;
        }
        if(mStsResp != null) {
            mStsResp = null;
        }
    }

    public static String getEndpoint() {
        return ENDPOINT;
    }

    public static String getImageEndpoint() {
        return ENDPOINT_IMAGE_AUDIT;
    }
}
