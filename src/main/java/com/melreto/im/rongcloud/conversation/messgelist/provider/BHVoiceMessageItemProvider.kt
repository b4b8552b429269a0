/*
 * Draws a plain voice message. It inflates the voice layout, then passes its four views, the UI
 * message and the voice duration to BHHQVoiceMessageItemProvider.bindVoice. Plain and HQ voice
 * rows are therefore filled by one routine. getSummarySpannable gives a fixed voice string
 * resource.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.im.R
import com.melreto.im.databinding.ImItemVoiceMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent
import io.rong.message.VoiceMessage

/**
 * A plain voice message; drawn like the HQ one, played by a tap (handled by the message list).
 */
class BHVoiceMessageItemProvider : BHBaseMessageItemProvider<VoiceMessage>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemVoiceMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder, parentHolder: BHViewHolder, t: VoiceMessage, uiMessage: BHUiMessage,
        position: Int, list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemVoiceMessageBinding.bind(holder.itemView)
        // Only the duration comes from VoiceMessage here. Every other state that bindVoice uses
        // comes from uiMessage.
        BHHQVoiceMessageItemProvider.bindVoice(binding.rcVoice, binding.rcVoiceSend, binding.rcVoiceUnread, binding.rcDuration, uiMessage, t.duration)
    }

    /**
     * Returns false for every tap, so this provider starts no playback itself.
     */
    override fun onItemClick(
        holder: BHViewHolder, t: VoiceMessage, uiMessage: BHUiMessage, position: Int,
        list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean = false

    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is VoiceMessage

    override fun getSummarySpannable(context: Context, t: VoiceMessage): Spannable =
        SpannableString(context.getString(R.string.im_conversation_summary_content_voice))
}
