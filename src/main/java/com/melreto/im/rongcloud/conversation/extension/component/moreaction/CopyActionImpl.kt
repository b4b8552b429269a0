/*
 * Copies a message's text to the clipboard from the more-action menu, for plain text and reference
 * messages only, and shows a toast before copying.
 */
package com.melreto.im.rongcloud.conversation.extension.component.moreaction

import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.rongcloud.model.BHUiMessage
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.ClipboardUtils

import io.rong.imlib.model.Conversation
import io.rong.message.RecallNotificationMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage

class CopyActionImpl : BHIMoreActionClickMethod {
    override fun methodAction(fragment: BHConversationFragment, uiMessage: BHUiMessage) {
        // Messages in encrypted conversations, burn-after-reading content and every other message
        // type fall through with no toast and no copy.
        val message = uiMessage.message
        // 阅后即焚和加密会话禁止复制
        if ((message.content is TextMessage || message.content is ReferenceMessage)
            && message.conversationType !== Conversation.ConversationType.ENCRYPTED
            && !message.content.isDestruct
        ) {
            if (message.content is RecallNotificationMessage) {
                return
            }
            // Text messages copy their content and reference messages copy their editSendText; in
            // both cases the toast is shown before the copy call.
            if (message.content is TextMessage) {
                val textContent = message.content as TextMessage
                Toaster.showShort("已复制")
                ClipboardUtils.copyText(textContent.getContent())
            } else if (message.content is ReferenceMessage) {
                val referenceMessage =
                    message.content as ReferenceMessage
                Toaster.showShort("已复制")
                ClipboardUtils.copyText(referenceMessage.editSendText)
            }
        }
    }
}
