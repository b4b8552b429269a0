/*
 * Shares a web page to a WeChat chat or, when moments is true, to the timeline. share builds a
 * WXMediaMessage around the link and attaches a thumbnail, taken from the launcher icon or from
 * picUrl via Glide. sendAction then wraps the message in a SendMessageToWX request. Only the
 * missing-client path reports to the callback here, because onActivityResult does nothing.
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeiXinShared(key: String?, activity: Activity, callback: MelreToShared.SharedCallback, val moments: Boolean = false) : Shared(key, activity, callback) {

    private val mWXApi: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)

    private val thumbSize = 120

    /**
     * Registration runs once per instance, at construction, before any share.
     */
    init {
        mWXApi.registerApp("YOUR_WX_APP_ID")
    }

    override fun share(sharedDTO: SharedDTO) {
        if (!mWXApi.isWXAppInstalled) {
            ShareUtils.showToast(activity, "您当前设备未安装微信，请安装微信之后再进行操作")
            callback.onFail(-100)
            return
        }
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = sharedDTO.url
        val msg = WXMediaMessage(webpageObject)
        msg.title = sharedDTO.title
        msg.description = sharedDTO.des ?: ""

        // TextUtils.isEmpty makes both a null and an empty picUrl use the icon directly.
        if (TextUtils.isEmpty(sharedDTO.picUrl)) {
            msg.setThumbImage(ImageUtils.getBitmap(R.mipmap.ic_launcher))
            sendAction(msg)
        } else {
            Glide.with(activity).asBitmap().load(sharedDTO.picUrl).into(object : SimpleTarget<Bitmap>(thumbSize, thumbSize) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Same rule as the Weibo thumbnail: over 120 on either side becomes exactly
                    // 120x120, so 300x150 turns into 120x120; otherwise the bitmap is used
                    // unchanged.
                    val msgBmp = if (resource.height > thumbSize || resource.width > thumbSize) Bitmap.createScaledBitmap(resource, thumbSize, thumbSize, true) else resource
                    if (msgBmp == null) {
                        msg.setThumbImage(ImageUtils.getBitmap(R.mipmap.ic_launcher))
                    } else {
                        msg.setThumbImage(msgBmp)
                    }
                    sendAction(msg)
                }

                // A failed load still sends the message, with the icon as thumbnail.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    msg.setThumbImage(ImageUtils.getBitmap(R.mipmap.ic_launcher))
                    sendAction(msg)
                }
            })
        }
    }

    private fun sendAction(msg: WXMediaMessage) {
        val req = SendMessageToWX.Req()
        // The key becomes the request's transaction value, which identifies this request in the
        // response.
        req.transaction = key
        req.message = msg
        // moments picks the timeline scene; the default false sends to a chat.
        req.scene = if (moments) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        mWXApi.sendReq(req)
        // The host activity is finished right after the request is handed off, including on the
        // delayed Glide path.
        activity.finish()
    }

    override fun onActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?) {

    }

}
