/*
 * Recalls the user's own message from the more-action menu after a chain of guards: the network
 * must be available, isSupportMessageType must accept the message's type and state, and no more
 * than 60 seconds may have passed by server-corrected time. isSupportMessageType also applies the
 * configured recall switch and interval, so a message must fit both the configured window and the
 * fixed 60-second one. A file message has its upload cancelled before the recall request goes out.
 * Failures show a toast or a dialog, but a message rejected by isSupportMessageType is ignored
 * with no feedback.
 */
package com.melreto.im.rongcloud.conversation.extension.component.moreaction

import android.content.res.Resources

import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.rongcloud.conversation.messgelist.viewmodel.BHMessageViewModel
import com.melreto.im.rongcloud.model.BHUiMessage
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils

import io.rong.common.RLog
import io.rong.imlib.RongIMClient
import io.rong.imlib.location.message.RealTimeLocationStartMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UnknownMessage
import io.rong.imlib.publicservice.message.PublicServiceMultiRichContentMessage
import io.rong.imlib.publicservice.message.PublicServiceRichContentMessage
import io.rong.message.HandshakeMessage
import io.rong.message.NotificationMessage
import io.rong.message.RecallNotificationMessage

class RecallActionImpl : BHIMoreActionClickMethod {

    private var messageViewModel: BHMessageViewModel? = null

    private val TAG = "RecallActionImpl"

    override fun methodAction(fragment: BHConversationFragment, uiMessage: BHUiMessage) {
        if (messageViewModel == null) {
            messageViewModel = fragment.getFragmentScopeViewModel(BHMessageViewModel::class.java)
        }
        LogUtils.e(TAG, "撤回...")
        // Only NETWORK_UNAVAILABLE stops here. Other statuses go on to the recall call, whose
        // onError shows the failure toast.
        if (BHIMCenter.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
            Toaster.showShort("无网络，撤回失败")
            return
        }
        val deltaTime = RongIMClient.getInstance().getDeltaTime()
        // The local clock minus the delta reported by RongIMClient estimates server time, which is
        // the clock that sentTime is compared against.
        val serverTime = System.currentTimeMillis() - deltaTime
        val message = uiMessage.message
        if (isSupportMessageType(message)) {
            // This fixed 60000 ms limit sits on top of the configured one. With an interval of 120
            // s, a message sent 90 s ago passes isSupportMessageType (90000 <= 120000) but fails
            // here and gets the timeout dialog.
            if (serverTime - message.sentTime <= 60000) {

                // isSupportMessageType lets file messages through while still SENDING, so their
                // OSS upload is cancelled before the recall.
                if (uiMessage.message.objectName == "RC:FileMsg") {
                    val result = BHIMCenter.getInstance().cancelOssUpload(message)
                    LogUtils.e(TAG, result)
                }

                //撤回消息
                BHIMCenter.getInstance().recallMessage(
                    uiMessage.message,
                    null,
                    object : RongIMClient.ResultCallback<RecallNotificationMessage>() {
                        override fun onSuccess(recallNotificationMessage: RecallNotificationMessage) {
                            LogUtils.e(TAG, "撤回成功..")
                        }

                        override fun onError(e: RongIMClient.ErrorCode) {
                            LogUtils.e(
                                TAG,
                                e.code,
                                e.getMessage()
                            )
                            Toaster.showShort("撤回失败，请检查网络连接")
                        }
                    }
                )
            } else {
                IOSAlertDialogEx().setTitle("提示")
                    .setMsg("该消息超过撤回时间，不能被撤回。")
                    .setRightTxt("确定")
                    .show()
            }
        }
    }

    private fun isSupportMessageType(message: Message): Boolean {
        var isSupport = true
        // Notification, handshake, public-service rich content, real-time location start and
        // unknown contents are rejected outright, as are cancelled messages and encrypted
        // conversations.
        if (message.content is NotificationMessage || message.content is HandshakeMessage || message.content is PublicServiceRichContentMessage || message.content is RealTimeLocationStartMessage || message.content is UnknownMessage || message.content is PublicServiceMultiRichContentMessage || message.sentStatus === Message.SentStatus.CANCELED || message.conversationType === Conversation.ConversationType.ENCRYPTED) {
            return false
        }
        val deltaTime = RongIMClient.getInstance().getDeltaTime()
        val serverTime = System.currentTimeMillis() - deltaTime
        var canRecall = false
        var interval = -1
        // A file message only has to be not FAILED; every other type must also be past SENDING.
        canRecall = if (message.objectName == "RC:FileMsg") {
            message.sentStatus !== Message.SentStatus.FAILED
        } else {
            (message.sentStatus !== Message.SentStatus.SENDING
                    && message.sentStatus !== Message.SentStatus.FAILED)
        }
        var isConfigRecallEnable = false
        // If reading the config throws NotFoundException, the enable flag stays false or the
        // interval stays -1. Either one fails the final check, since interval -1 would need an
        // elapsed time of at most -1000 ms.
        try {
            isConfigRecallEnable =
                BHRongConfigCenter.conversationConfig().rc_enable_recall_message
            interval =
                BHRongConfigCenter.conversationConfig().rc_message_recall_interval
        } catch (e: Resources.NotFoundException) {
            RLog.e(TAG, "rc_message_recall_interval not configure in rc_config.xml")
            e.printStackTrace()
        }
        // The message passes only when all of these hold: the send state is recallable, recall is
        // enabled in config, the elapsed time is within interval seconds, the current user is the
        // sender, and the conversation is not customer service, public service, system or
        // chatroom. Example: with interval 30, a message sent 45 s ago gives 45000 > 30000, so it
        // is rejected.
        if (!(canRecall && isConfigRecallEnable && serverTime - message.sentTime <= interval * 1000 && message.senderUserId == RongIMClient.getInstance().currentUserId && message.conversationType !== Conversation.ConversationType.CUSTOMER_SERVICE && message.conversationType !== Conversation.ConversationType.APP_PUBLIC_SERVICE && message.conversationType !== Conversation.ConversationType.PUBLIC_SERVICE && message.conversationType !== Conversation.ConversationType.SYSTEM && message.conversationType !== Conversation.ConversationType.CHATROOM)) {
            isSupport = false
        }
        return isSupport
    }
}
