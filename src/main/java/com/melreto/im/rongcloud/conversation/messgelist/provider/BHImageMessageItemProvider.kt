/*
 * Draws a picture message in the message list. onCreateMessageContentViewHolder inflates the
 * picture layout once per holder, and bindMessageContentViewHolder fills it on every bind. The
 * picture comes from the message's local file while that file still exists, else from its media
 * URL. A progress overlay is shown only while the message's sent status is SENDING.
 * getSummarySpannable gives a fixed string resource and ignores the picture itself.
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
import com.melreto.im.databinding.ImImageMessageItemBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage

/**
 * A picture: the local file while it uploads (with the upload's percent), else the uploaded one.
 */
class BHImageMessageItemProvider : BHBaseMessageItemProvider<ImageMessage>() {
    init {
        // Set at construction, so the flag is already off before any holder is created or bound.
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImImageMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder, parentHolder: BHViewHolder, t: ImageMessage, uiMessage: BHUiMessage,
        position: Int, list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImImageMessageItemBinding.bind(holder.itemView)
        // The local file is used only when localPath and its path are non-null and the file is on
        // disk. A local file that was removed after upload, or a message received from another
        // user without a local copy, falls back to mediaUrl.
        binding.rcImage.load(t.localPath?.takeIf { it.path?.let { p -> java.io.File(p).exists() } == true } ?: t.mediaUrl)
        val sending = uiMessage.message.sentStatus == Message.SentStatus.SENDING
        binding.rlProgress.visibility = if (sending) View.VISIBLE else View.GONE
        // Written on every bind, even when the overlay is hidden. A progress of 0 reads "0%".
        binding.tvProgress.text = "${uiMessage.progress}%"
    }

    /**
     * Returns false for every tap without acting on it.
     */
    override fun onItemClick(
        holder: BHViewHolder, t: ImageMessage, uiMessage: BHUiMessage, position: Int,
        list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean = false

    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is ImageMessage

    override fun getSummarySpannable(context: Context, t: ImageMessage): Spannable =
        SpannableString(context.getString(R.string.im_conversation_summary_content_image))
}
