/*
 * Renders a group-dismissal notice in the conversation message list. The provider claims
 * GroupDismissMsg by type and inflates the shared group-notification layout. On each bind it
 * writes the message content into rc_msg, and the same content becomes the conversation-list
 * summary.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.im.R
import com.melreto.im.conversation.templete.GroupDismissMsg
import com.melreto.im.databinding.ImItemGroupInformationNotificationMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 群提醒消息
 */
internal class BHGroupDismissChangeItemProvider : BHBaseNotificationMessageItemProvider<GroupDismissMsg>() {

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BHViewHolder {
        // Inflated with attachToRoot false, so the list attaches the returned row itself rather
        // than this call.
        val binding = ImItemGroupInformationNotificationMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: GroupDismissMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
       // Rows are recycled, so each bind overwrites the text with the current message's content.
       holder.getView<AppCompatTextView>(R.id.rc_msg).text = t.content
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is GroupDismissMsg

    /**
     * A null message falls back to a fixed notice that the group chat has been dismissed.
     * Otherwise the summary is the message content as plain, unstyled text.
     */
    override fun getSummarySpannable(context: Context, t: GroupDismissMsg?): Spannable
        = if (t == null) SpannableString("当前群聊已解散") else SpannableString(t.content)
}
