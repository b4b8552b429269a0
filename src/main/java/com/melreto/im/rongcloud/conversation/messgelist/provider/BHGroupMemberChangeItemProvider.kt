/*
 * Handles group member-change notices in the message list. isMessageViewType claims
 * GroupMemberChangeMsg, and onCreateMessageContentViewHolder inflates the same group-notification
 * layout that dismissal notices use, wrapping its root in a BHViewHolder.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.im.conversation.templete.GroupMemberChangeMsg
import com.melreto.im.databinding.ImItemGroupInformationNotificationMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 群提醒消息
 */
internal class BHGroupMemberChangeItemProvider : BHBaseNotificationMessageItemProvider<GroupMemberChangeMsg>() {

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BHViewHolder {
        // attachToRoot is false because the list attaches the returned row itself. Passing parent
        // still lets the layout's own layout params apply.
        val binding = ImItemGroupInformationNotificationMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    /**
     * The type check is the only matching rule, so subclasses of GroupMemberChangeMsg are routed
     * here too.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is GroupMemberChangeMsg

    override fun getSummarySpannable(context: Context, t: GroupMemberChangeMsg): Spannable
        = SpannableString("")

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: GroupMemberChangeMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: List<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
    }
}
