/*
 * Shows a question message as plain text. It uses the same auto-reply layout and the same summary
 * rule as BHQuestionAutoReplyMsgItemProvider and differs only in the message type it accepts. Taps
 * are consumed and do nothing.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.im.R
import com.melreto.im.conversation.templete.QuestionMsg
import com.melreto.im.databinding.ImItemStoreAutoReplyMsgBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent

class BHQuestionMsgItemProvider : BHBaseMessageItemProvider<QuestionMsg>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        // The layout is shared with the auto-reply provider, so a change to it affects both
        // message types.
        val binding = ImItemStoreAutoReplyMsgBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BHViewHolder(parent.context,binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: QuestionMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemStoreAutoReplyMsgBinding.bind(holder.itemView)
        binding.tvTitle.text = t.content
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        // Only QuestionMsg content is routed here. QuestionAutoReplyMsg goes to its own provider,
        // which has identical binding.
        return messageContent is QuestionMsg
    }

    override fun getSummarySpannable(context: Context, t: QuestionMsg?): Spannable {
        // Null input falls back to the question summary string; otherwise the summary is the
        // question's content.
        return SpannableString(if (t == null) context.getString(R.string.im_conversation_summary_content_question) else t.content)
    }

    override fun onItemClick(
        holder: BHViewHolder,
        msg: QuestionMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // Returning true consumes the tap, so nothing further handles it.
        return true
    }
}
