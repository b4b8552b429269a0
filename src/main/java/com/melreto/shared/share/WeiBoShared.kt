/*
 * Shares a web page card to Weibo. The constructor creates and registers the SDK client. share
 * builds a WebpageObject from the item and adds a thumbnail before sendAction hands the message to
 * the SDK. The thumbnail comes from the launcher icon or from picUrl loaded through Glide, so
 * sending may happen later, from the load callback. Results come back through onActivityResult,
 * which passes the intent to doResultIntent and so to onComplete, onError or onCancel here.
 */
package com.melreto.shared.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.melreto.common.R
import com.melreto.shared.MelreToShared
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.util.ShareUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback

class WeiBoShared(key: String?, activity: Activity, callback: MelreToShared.SharedCallback) : Shared(key, activity, callback), WbShareCallback {
    private val REDIRECT_URL = "http://www.sina.com"
    private val SCOPE = "email," +
            "direct_messages_read," +
            "direct_messages_write," +
            "friendships_groups_read," +
            "friendships_groups_write," +
            "statuses_to_me_read," +
            "follow_app_official_microblog," +
            "invitation_write"
    private val thumbSize = 120

    /**
     * This is created in the field initializer, so it already exists when the init block registers
     * it.
     */
    val mWbApi: IWBAPI = WBAPIFactory.createWBAPI(activity)

    init {
        val mAuthInfo = AuthInfo(activity, "YOUR_WEIBO_APP_KEY", REDIRECT_URL, SCOPE)
        mWbApi.registerApp(activity, mAuthInfo)
    }

    override fun share(sharedDTO: SharedDTO) {
        // A missing client shows a toast and fails with -100, the same code the QQ path uses.
        if (!mWbApi.isWBAppInstalled) {
            ShareUtils.showToast(activity, "您当前设备未安装微博，请安装微博之后再进行操作")
            callback.onFail(-100)
            return
        }
        val mediaObject = WebpageObject()
        // The sharer's key becomes the object's identify value; it may be null.
        mediaObject.identify = key
        mediaObject.title = sharedDTO.title
        mediaObject.description = sharedDTO.des ?: ""
        mediaObject.actionUrl = sharedDTO.url

        // The title also serves as the default post text.
        mediaObject.defaultText = sharedDTO.title

        // TextUtils.isEmpty treats both null and empty picUrl as missing, unlike the null-only
        // fallback used for des.
        if (TextUtils.isEmpty(sharedDTO.picUrl)) {
            mediaObject.thumbData = com.melreto.base.utils.ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(R.mipmap.ic_launcher), 32)
            sendAction(mediaObject)
        } else {
            Glide.with(activity).asBitmap().load(sharedDTO.picUrl).into(object : SimpleTarget<Bitmap>(thumbSize, thumbSize) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A bitmap over 120 on either side is scaled to exactly 120x120. For example,
                    // 240x120 is stretched to a square, while 100x80 is kept unchanged.
                    val msgBmp =
                            if (resource.height > thumbSize || resource.width > thumbSize) {
                                Bitmap.createScaledBitmap(resource, thumbSize, thumbSize, true)
                            } else resource
                    if (msgBmp == null) {
                        mediaObject.thumbData = com.melreto.base.utils.ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(R.mipmap.ic_launcher), 32)
                    } else {
                        mediaObject.thumbData = com.melreto.base.utils.ImageUtils.bitmap2Bytes(msgBmp, 32)
                    }
                    sendAction(mediaObject)
                }

                // A failed load still sends the share, using the icon thumbnail.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A picture that cannot be loaded falls back to the launcher icon thumbnail.
                    mediaObject.thumbData = com.melreto.base.utils.ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(R.mipmap.ic_launcher), 32)
                    sendAction(mediaObject)
                }
            })
        }
    }

    private fun sendAction(mediaObject: WebpageObject) {
        val message = WeiboMultiMessage()
        message.mediaObject = mediaObject
        mWbApi.shareMessage(activity, message, true)
    }

    override fun onActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?) {
        // Only the intent is used here; the request and result codes are ignored.
        mWbApi.doResultIntent(data, this)
    }

    override fun onComplete() {
        this.callback.onSuccess()
    }

    override fun onError(error: UiError?) {
        this.callback.onFail(error?.errorCode ?: 0)
    }

    override fun onCancel() {
        this.callback.onCancel()
    }


}
