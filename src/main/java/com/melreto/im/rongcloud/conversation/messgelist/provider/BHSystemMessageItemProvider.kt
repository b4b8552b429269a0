/*
 * Shows a system message as a card with its title, its content and a send time formatted from the
 * message's sentTime, without a content bubble. Taps are absorbed without action, and the
 * conversation summary is the plain message content.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.im.conversation.templete.SystemMsg
import com.melreto.im.databinding.ImItemSystemMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.utils.BHRongDateUtils
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.model.MessageContent

class BHSystemMessageItemProvider : BHBaseMessageItemProvider<SystemMsg>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val context = parent.context

        val binding = ImItemSystemMessageBinding.inflate(LayoutInflater.from(context), parent, false)

        return BHViewHolder(context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: SystemMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        LogUtils.e(t.toString())
        val binding = ImItemSystemMessageBinding.bind(holder.itemView)
        binding.tvContent.text = t.content
        binding.tvMsgTitle.text = t.msgTitle
        // The time comes from uiMessage.sentTime rather than from the SystemMsg payload, and is
        // formatted by the shared conversation date helper relative to the holder's context.
        binding.tvPushTime.text = BHRongDateUtils.getConversationFormatDate(uiMessage.sentTime, holder.context)
    }

    override fun onItemClick(
        holder: BHViewHolder,
        t: SystemMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // Tapping a system message triggers nothing; true is returned unconditionally.
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is SystemMsg
    }

    /**
     * The message parameter here is non-null, so the summary is always the content, with no
     * fallback string as in the store auto-reply provider.
     */
    override fun getSummarySpannable(context: Context, t: SystemMsg): Spannable {
        return SpannableString(t.content)
    }

    /**
     * Bubble drawing is turned off through this override, unlike the other two providers, which
     * clear mConfig.showContentBubble in init.
     */
    override fun showBubble(): Boolean {
        return false
    }

}
