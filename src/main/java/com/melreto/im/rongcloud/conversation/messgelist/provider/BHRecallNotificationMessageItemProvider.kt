/*
 * Shows a recall notice, both as a row in the message list and as the conversation summary. The
 * row reuses getSummarySpannable, so the two always read the same. getSummarySpannable picks one
 * of two string resources by comparing the notice's operatorId with the current user id from
 * RongIMClient. The row uses the information-notification layout with its edit control hidden.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.im.R
import com.melreto.im.databinding.ImItemInformationNotificationMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MessageContent
import io.rong.message.RecallNotificationMessage

/**
 * What a recalled message leaves behind: "you recalled a message" or "a message was recalled".
 */
class BHRecallNotificationMessageItemProvider : BHBaseNotificationMessageItemProvider<RecallNotificationMessage>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemInformationNotificationMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder, parentHolder: BHViewHolder, t: RecallNotificationMessage, uiMessage: BHUiMessage,
        position: Int, list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemInformationNotificationMessageBinding.bind(holder.itemView)
        // Takes the text from getSummarySpannable with the holder's context, so the row and the
        // summary cannot drift apart.
        binding.rcMsg.text = getSummarySpannable(holder.context, t)
        // Hidden on every bind, so only the notice text ever shows in this layout for a recall.
        binding.rcEdit.visibility = View.GONE
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is RecallNotificationMessage

    /**
     * An operatorId equal to the current user id gives the "you recalled" wording. Any other
     * operator gets the general wording.
     */
    override fun getSummarySpannable(context: Context, t: RecallNotificationMessage): Spannable = SpannableString(
        context.getString(
            if (t.operatorId == RongIMClient.getInstance().currentUserId) R.string.im_you_recalled_a_message
            else R.string.im_recalled_a_message
        )
    )
}
