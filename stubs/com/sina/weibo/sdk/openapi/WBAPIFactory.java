// Stand-in for the Weibo SDK's WBAPIFactory: shares hand the page as text to an installed Weibo client.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    static final int REQUEST_SHARE = 10001;
    static final String WEIBO_PACKAGE = "com.sina.weibo";

    public static IWBAPI createWBAPI(Context context) {
        Context app = context.getApplicationContext();
        return new IWBAPI() {
            private AuthInfo authInfo;

            @Override
            public void registerApp(Context c, AuthInfo info) {
                authInfo = info;
            }

            @Override
            public boolean isWBAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                // clientOnly is ignored, and only defaultText and actionUrl go to Weibo as plain
                // text. The Weibo SDK instead shares the whole web page card, with its title,
                // description and thumbnail.
                activity.startActivityForResult(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .setPackage(WEIBO_PACKAGE)
                        .putExtra(Intent.EXTRA_TEXT, message.mediaObject.defaultText + " " + message.mediaObject.actionUrl),
                        REQUEST_SHARE);
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (authInfo == null) callback.onError(new UiError(-1, "app not registered"));
                else if (data == null) callback.onCancel();
                else callback.onComplete();
            }
        };
    }
}
