// Stand-in for the QQ SDK's Tencent entry: shares hand the link as text to an installed QQ client.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;

public class Tencent {
    public static final int REQUEST_QQ_SHARE = 10103;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // Only the title, summary and target url are sent, as plain text. The bundle's image and
        // app name are ignored here, whereas the QQ SDK builds a link card from them.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(QQ_PACKAGE)
                .putExtra(Intent.EXTRA_SUBJECT, params.getString(QQShare.SHARE_TO_QQ_TITLE))
                .putExtra(Intent.EXTRA_TEXT, params.getString(QQShare.SHARE_TO_QQ_SUMMARY) + " "
                        + params.getString(QQShare.SHARE_TO_QQ_TARGET_URL));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onError(new UiError(-6, "QQ is not installed", appId));
            return;
        }
        activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE) return false;
        if (resultCode == Activity.RESULT_OK) listener.onComplete(null);
        else listener.onCancel();
        return true;
    }
}
