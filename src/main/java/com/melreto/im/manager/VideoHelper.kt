/*
 * Opens the short-video player for a chat message in one of two ways. One builds an implicit VIEW
 * intent for a melreto scheme URI, limited to this app's package, and shows a toast when nothing
 * handles it. The other starts BHVideoPagerAc directly. Both pass the message and a mute flag as
 * extras.
 */
package com.melreto.im.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import com.melreto.im.rongcloud.activity.BHVideoPagerAc
import com.melreto.im.rongcloud.model.BHUiMessage
import com.talnono.toaster.Toaster

import io.rong.message.SightMessage

/***
 *  Des: 视频播放管理类
 *
 */
object VideoHelper {

    /**
     * 打开播放器
     * @param uiMessage 小视频消息
     */
    @JvmStatic
    fun gotoVideoPlayAc(context: Context, uiMessage: BHUiMessage, soundOff: Boolean) {
        val uri = Uri.Builder().apply {
            scheme("melreto")
            authority(context.packageName)
            appendPath("sight")
            appendPath("player")
        }.build().toString()

        // The cast throws unless the content is a SightMessage, so only short-video messages may
        // be passed here.
        val message = uiMessage.content as SightMessage
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uri)
        )
        intent.setPackage(context.packageName)
        intent.putExtra(
            "Message",
            uiMessage.message as Parcelable?
        )
        intent.putExtra(
            "Progress",
            uiMessage.progress
        )
        intent.putExtra(
            "SightMessage",
            message as Parcelable?
        )
        intent.putExtra("soundOff", soundOff)
        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // would throw when no player is registered.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toaster.showShort("未找到小视频播放组件")
        }
    }

    /**
     * This variant puts the message under the key "data" and passes no progress or SightMessage,
     * so its target reads different extras than the intent built in gotoVideoPlayAc.
     */
    @JvmStatic
    fun gotoVideoPlayAcExt(context: Context, uiMessage: BHUiMessage, soundOff: Boolean) {
        context.startActivity(Intent(context, BHVideoPagerAc::class.java).apply {
            putExtra("data",uiMessage.message as Parcelable?)
            putExtra("soundOff",soundOff)
        })
    }

}
