/*
 * Shows an automatic reply to a question as a single line of text in the store auto-reply layout.
 * This class does not change the base bubble setting, unlike the order and service providers. The
 * list summary shows the reply text, and taps are consumed without doing anything.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.im.R
import com.melreto.im.conversation.templete.QuestionAutoReplyMsg
import com.melreto.im.databinding.ImItemStoreAutoReplyMsgBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent

class BHQuestionAutoReplyMsgItemProvider : BHBaseMessageItemProvider<QuestionAutoReplyMsg>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        // The same layout is inflated by BHQuestionMsgItemProvider, so a change to it affects both
        // message types.
        val binding = ImItemStoreAutoReplyMsgBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BHViewHolder(parent.context,binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: QuestionAutoReplyMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemStoreAutoReplyMsgBinding.bind(holder.itemView)
        // Only content is shown; the message's other fields are not used.
        binding.tvTitle.text = t.content
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is QuestionAutoReplyMsg
    }

    override fun getSummarySpannable(context: Context, t: QuestionAutoReplyMsg?): Spannable {
        // When there is no message, the shared question summary string is shown; otherwise the
        // summary is the content itself.
        return SpannableString(if (t == null) context.getString(R.string.im_conversation_summary_content_question) else t.content)
    }

    override fun onItemClick(
        holder: BHViewHolder,
        msg: QuestionAutoReplyMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // Returning true marks the tap as handled, even though nothing happens.
        return true
    }

}
