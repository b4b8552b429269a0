/*
 * Builds the message-list row for an HQ voice message and fills it from the message and its
 * BHUiMessage. The view is inflated through view binding, and on each bind it is bound again from
 * the holder's item view. The download spinner and error mark follow uiMessage.state. The
 * companion's bindVoice sets the icon, animation, unheard dot and length from plain views, so it
 * does not depend on this layout's binding class.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.im.R
import com.melreto.im.databinding.ImItemHqVoiceMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage

/**
 * An HQ voice message: its length, an unheard dot and the playing animation; a tap (handled by the message list)
 * plays it, fetching its file first when needed.
 */
class BHHQVoiceMessageItemProvider : BHBaseMessageItemProvider<HQVoiceMessage>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        // The parent is passed only for layout params; attachToParent is false because the list
        // attaches the row itself.
        val binding = ImItemHqVoiceMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder, parentHolder: BHViewHolder, t: HQVoiceMessage, uiMessage: BHUiMessage,
        position: Int, list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemHqVoiceMessageBinding.bind(holder.itemView)
        bindVoice(binding.rcVoice, binding.rcVoiceSend, binding.rcVoiceUnread, binding.rcDuration, uiMessage, t.duration)
        // State 2 (loading) shows the spinner and state 1 (failed) shows the error mark; states 0
        // and 3 hide both.
        binding.rcDownloadProgress.visibility = if (uiMessage.state == 2) View.VISIBLE else View.GONE
        binding.rcVoiceDownloadError.visibility = if (uiMessage.state == 1) View.VISIBLE else View.GONE
    }

    /**
     * Returns false without acting on the tap.
     */
    override fun onItemClick(
        holder: BHViewHolder, t: HQVoiceMessage, uiMessage: BHUiMessage, position: Int,
        list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean = false

    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is HQVoiceMessage

    override fun getSummarySpannable(context: Context, t: HQVoiceMessage): Spannable =
        SpannableString(context.getString(R.string.im_conversation_summary_content_voice))

    companion object {
        /** The voice icon on the sender's side (animated while playing), the unheard dot and the length. */
        fun bindVoice(
            receiveIcon: android.widget.ImageView, sendIcon: android.widget.ImageView, unread: View,
            duration: android.widget.TextView, uiMessage: BHUiMessage, seconds: Int
        ) {
            val send = uiMessage.message.messageDirection == Message.MessageDirection.SEND
            val icon = if (send) sendIcon else receiveIcon
            // Both icons are set on every bind, so a recycled row never keeps the other
            // direction's icon visible.
            receiveIcon.visibility = if (send) View.GONE else View.VISIBLE
            sendIcon.visibility = if (send) View.VISIBLE else View.GONE
            if (uiMessage.playing) {
                icon.setImageResource(if (send) R.drawable.im_an_voice_send else R.drawable.im_an_voice_receive)
                (icon.drawable as? AnimationDrawable)?.start()
            } else {
                // Setting the static frame replaces the animated drawable, so a row that stopped
                // playing shows no animation.
                icon.setImageResource(if (send) R.drawable.im_voice_send_play3 else R.drawable.im_voice_receive_play3)
            }
            // The dot shows only for received messages whose received status is not yet listened.
            unread.visibility = if (!send && !uiMessage.message.receivedStatus.isListened) View.VISIBLE else View.GONE
            // A duration of 7 shows as 7".
            duration.text = "$seconds\""
        }
    }
}
