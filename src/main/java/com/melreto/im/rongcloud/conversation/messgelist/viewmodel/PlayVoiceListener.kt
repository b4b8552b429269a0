/*
 * Keeps a voice message's playing flag and burn-after-reading countdown in step with audio
 * playback. onStart marks the message playing and listened, and saves the listened status through
 * RongIMClient. For a received destruct message it also resets readTime and stops the countdown.
 * onStop and onComplete clear playing and restart the countdown for received destruct messages.
 * Only a completed play of any other message then asks the view model for the next HQ voice. Every
 * callback refreshes the single item.
 */
package com.melreto.im.rongcloud.conversation.messgelist.viewmodel

import android.net.Uri
import com.melreto.im.rongcloud.feature.destruct.BHDestructManager
import com.melreto.im.rongcloud.manager.BHIAudioPlayListener
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.utils.ExecutorHelper
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * 播放语音的监听器
 */
internal class PlayVoiceListener(
    private val uiMessage: BHUiMessage,
    private val viewModel: BHMessageViewModel,
    private val content: MessageContent
) : BHIAudioPlayListener {

    override fun onStart(uri: Uri) {
        uiMessage.playing = true
        val message = uiMessage.message
        // 设置为已听的消息属性
        message.receivedStatus.setListened()
        // The callback is null, so the result of saving the listened status is not observed here.
        RongIMClient.getInstance().setMessageReceivedStatus(message.messageId, message.receivedStatus, null)
        if (message.content.isDestruct && message.messageDirection == Message.MessageDirection.RECEIVE) {
            uiMessage.readTime = 0
            BHDestructManager.getInstance().stopDestruct(uiMessage.message)
        }
        viewModel.refreshSingleMessage(uiMessage)
    }

    override fun onStop(uri: Uri) {
        uiMessage.playing = false
        if (content.isDestruct && uiMessage.message.messageDirection == Message.MessageDirection.RECEIVE) {
            BHDestructManager.getInstance().startDestruct(uiMessage.message)
        }
        viewModel.refreshSingleMessage(uiMessage)
    }

    /**
     * After a received destruct message finishes, no next voice is searched for; the chain stops
     * at that message.
     */
    override fun onComplete(uri: Uri) {
        uiMessage.playing = false
        // 是接收到的阅后即焚消息，则启动焚毁，然后单点刷新即可
        if (content.isDestruct && uiMessage.message.messageDirection == Message.MessageDirection.RECEIVE) {
            BHDestructManager.getInstance().startDestruct(uiMessage.message)
            viewModel.refreshSingleMessage(uiMessage)
        } else {
            viewModel.refreshSingleMessage(uiMessage)
            // 正常播放完成后，继续播放下一个 高清语音消息
            ExecutorHelper.getInstance().mainThread().execute {
                viewModel.findNextHQVoice(uiMessage)
            }
        }
    }
}
