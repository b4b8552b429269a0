/*
 * Handles the delete entry of a message's more-action menu. It first stops audio playback if the
 * message is the voice clip now playing. It then asks for confirmation and deletes the message
 * remotely only when the right-hand button is tapped.
 */
package com.melreto.im.rongcloud.conversation.extension.component.moreaction

import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.rongcloud.manager.BHAudioPlayManager
import com.melreto.im.rongcloud.model.BHUiMessage

import io.rong.message.HQVoiceMessage
import io.rong.message.VoiceMessage

class DeleteActionImpl : BHIMoreActionClickMethod {
    override fun methodAction(fragment: BHConversationFragment, uiMessage: BHUiMessage) {
        val message = uiMessage.message
        if (message.content is VoiceMessage) {
            val content = message.content
            val audioUri = (content as VoiceMessage).uri
            val playingUri = BHAudioPlayManager.getInstance().getPlayingUri()
            // Playback is stopped before the dialog opens, so it stays stopped even if the user
            // then cancels.
            if (playingUri == audioUri) {
                BHAudioPlayManager.getInstance().stopPlay()
            }
        } else if (message.content is HQVoiceMessage) {
            val playingUri = BHAudioPlayManager.getInstance().getPlayingUri()
            val content = message.content
            // HQ voice messages are matched by their local path, not by a uri.
            if (playingUri == (content as HQVoiceMessage).getLocalPath()) {
                BHAudioPlayManager.getInstance().stopPlay()
            }
        }
        IOSAlertDialogEx().setTitle("确定删除该消息?")
            .setLeftTxt("取消")
            .setRightTxt("确定")
            .setRightClickListener {
                // Deletes just this one message in its own conversation, with no result callback.
                BHIMCenter.getInstance().deleteRemoteMessages(
                    uiMessage.message.conversationType,
                    uiMessage.message.targetId,
                    arrayOf(message),
                    null
                )
            }
            .show()
    }
}
