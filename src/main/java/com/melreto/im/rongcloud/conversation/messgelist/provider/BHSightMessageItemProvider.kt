/*
 * Draws a short-video message: a cover image, the length as minutes and seconds, and a progress
 * view while the message is being sent. The progress view and the play icon are swapped by the
 * same SENDING check, so exactly one of them shows. The compress bar is hidden on every bind. A
 * tap opens the video player through VideoHelper, except while sending, when it is swallowed.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.base.ext.load
import com.melreto.im.R
import com.melreto.im.databinding.ImItemSightMessageBinding
import com.melreto.im.manager.VideoHelper
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.SightMessage
import java.util.Locale

/**
 * A short video: its cover and length; a tap opens the video pager.
 */
class BHSightMessageItemProvider : BHBaseMessageItemProvider<SightMessage>() {
    init {
        // Set at construction, so the flag is already off before any holder is created or bound.
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemSightMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder, parentHolder: BHViewHolder, t: SightMessage, uiMessage: BHUiMessage,
        position: Int, list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemSightMessageBinding.bind(holder.itemView)
        // The cover tries thumbUri first, then the local file, then the media URL, taking the
        // first non-null one.
        binding.rcSightThumb.load(t.thumbUri ?: t.localPath ?: t.mediaUrl)
        // The length is split into minutes and two-digit seconds. For example, 75 gives "1:15", 5
        // gives "0:05" and 600 gives "10:00". Locale.US keeps the digits ASCII.
        binding.rcSightDuration.text = String.format(Locale.US, "%d:%02d", t.duration / 60, t.duration % 60)
        val sending = uiMessage.message.sentStatus == Message.SentStatus.SENDING
        binding.rcSightProgress.visibility = if (sending) View.VISIBLE else View.GONE
        // Progress is passed on every bind, even when the view is gone, so it is current when
        // sending starts again.
        binding.rcSightProgress.setProgress(uiMessage.progress, true)
        binding.rcSightOperationIcon.visibility = if (sending) View.GONE else View.VISIBLE
        binding.compressVideoBar.visibility = View.GONE
    }

    override fun onItemClick(
        holder: BHViewHolder, t: SightMessage, uiMessage: BHUiMessage, position: Int,
        list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // A tap while sending returns true without opening anything, so the unfinished video
        // cannot be opened.
        if (uiMessage.message.sentStatus == Message.SentStatus.SENDING) return true
        VideoHelper.gotoVideoPlayAcExt(holder.context, uiMessage, false)
        // Returns true after starting the player, marking the tap as handled.
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is SightMessage

    override fun getSummarySpannable(context: Context, t: SightMessage): Spannable =
        SpannableString(context.getString(R.string.im_conversation_summary_content_sight))
}
