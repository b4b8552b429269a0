/*
 * Forward action from the message more-action menu. It asks BHForwardManager whether the message
 * type can be forwarded and, when it cannot, shows an alert with a single acknowledge button.
 */
package com.melreto.im.rongcloud.conversation.extension.component.moreaction

import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.rongcloud.feature.forward.BHForwardManager
import com.melreto.im.rongcloud.model.BHUiMessage

import io.rong.imlib.model.Message

/**
 * 转发消息
 */
class ForwardActionImpl: BHIMoreActionClickMethod{
    override fun methodAction(fragment: BHConversationFragment, uiMessage: BHUiMessage) {
        val message = uiMessage.message
        if (BHForwardManager.isSupportForwardMsg(message)) {
            val list: MutableList<Message> = ArrayList()
            list.add(message)
        } else {
            // Messages of an unsupported type end here, with only this notice.
            IOSAlertDialogEx().setMsg("不支持转发的消息类型")
                .setRightTxt("我知道了")
                .show()
        }
    }
}
