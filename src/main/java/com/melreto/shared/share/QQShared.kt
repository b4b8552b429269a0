/*
 * Shares a link card to QQ through the Tencent SDK and reports the outcome on the SharedCallback
 * passed in at construction. share first checks that QQ is installed, then fills a Bundle and
 * starts the SDK. The result comes back through onActivityResult, which the host must forward
 * here. Tencent then calls onComplete, onError or onCancel on this listener, and each maps onto
 * the callback.
 */
package com.melreto.shared.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melreto.core.utils.file.FileUtils
import com.melreto.shared.MelreToShared
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.util.ShareUtils
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class QQShared(key: String?, activity: Activity, callback: MelreToShared.SharedCallback) : Shared(key, activity, callback), IUiListener {
    private val mTencent: Tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity, activity.packageName + ".FileProvider")

    override fun share(sharedDTO: SharedDTO) {

        // Without the QQ client the call fails at once with code -100 and the SDK is never
        // touched.
        if (!ShareUtils.isQQClientAvailable(activity)) {
            ShareUtils.showToast(activity, "您当前设备未安装QQ，请安装QQ之后再进行操作")
            callback.onFail(-100)
            return
        }

        val bundle = Bundle()
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)

        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, sharedDTO.title)
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, sharedDTO.des ?: "")//摘要
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, sharedDTO.url)//内容地址
        // Only a null picUrl falls back to icon.png under FileUtils.SAVE_PATH; an empty string is
        // passed through unchanged.
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, sharedDTO.picUrl ?: FileUtils.SAVE_PATH + "/icon.png")//图片地址
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用")
        mTencent.shareToQQ(activity, bundle, this)
    }

    override fun onActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?) {
        // Null request or result codes are turned into 0 before the SDK sees them.
        Tencent.onActivityResultData(requestCode ?: 0, resultCode ?: 0, data, this)
    }

    override fun onComplete(response: Any?) {
        this.callback.onSuccess()
    }

    override fun onError(error: UiError?) {
        // A missing UiError is reported as code 0.
        this.callback.onFail(error?.errorCode ?: 0)
    }

    override fun onCancel() {
        this.callback.onCancel()
    }

    /**
     * Warnings are ignored, so they never reach the callback.
     */
    override fun onWarning(warningCode: Int) {

    }


}
