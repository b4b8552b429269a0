/*
 * Draws a reply message: the reply's own text, and above it the quoted message's sender and
 * content. Each bind first hides the quoted-picture and quoted-file views, then shows only the one
 * that fits the quoted content's type. Any other quoted type is written as text through the
 * conversation config's message summary. The sender name comes from BHRongUserInfoManager by the
 * reference's userId. getSummarySpannable shows only the reply's text, never the quote.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.gone
import com.melreto.base.ext.load
import com.melreto.base.ext.visible
import com.melreto.im.databinding.ImItemReferenceMessageBinding
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent
import io.rong.message.FileMessage
import io.rong.message.ImageMessage
import io.rong.message.ReferenceMessage

/**
 * A reply: the quoted message (its sender and text, picture or file) above the reply's text.
 */
class BHReferenceMessageItemProvider : BHBaseMessageItemProvider<ReferenceMessage>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemReferenceMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder, parentHolder: BHViewHolder, t: ReferenceMessage, uiMessage: BHUiMessage,
        position: Int, list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemReferenceMessageBinding.bind(holder.itemView)
        val quoted = t.referenceContent
        // A sender with no known user info gets an empty name, so the quote line starts with ":"
        // alone.
        val name = BHRongUserInfoManager.getInstance().getUserInfo(t.userId)?.name ?: ""
        binding.tvSendMessage.text = t.editSendText
        // Both quote views are hidden before the when, so a reused holder that last showed a
        // picture or a file does not keep it for a text quote.
        binding.ivReferenceImage.gone()
        binding.layoutReferenceFile.root.gone()
        when (quoted) {
            is ImageMessage -> {
                binding.tvReferenceTxt.text = "$name:"
                binding.ivReferenceImage.visible()
                // Unlike the picture row, this prefers mediaUrl and uses localPath only when the
                // URL is null.
                binding.ivReferenceImage.load(quoted.mediaUrl ?: quoted.localPath)
            }
            is FileMessage -> {
                binding.tvReferenceTxt.text = "$name:"
                binding.layoutReferenceFile.root.visible()
                binding.layoutReferenceFile.rcMsgTvFileName.text = quoted.name
                // quoted.size is formatted by the platform Formatter into a readable size in the
                // holder context's units.
                binding.layoutReferenceFile.rcMsgTvFileSize.text = android.text.format.Formatter.formatFileSize(holder.context, quoted.size)
            }
            else -> binding.tvReferenceTxt.text =
                "$name: ${BHRongConfigCenter.conversationConfig().getMessageSummary(holder.context, quoted)}"
        }
    }

    override fun onItemClick(
        holder: BHViewHolder, t: ReferenceMessage, uiMessage: BHUiMessage, position: Int,
        list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean = false

    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is ReferenceMessage

    /**
     * A reply with no text gives an empty summary.
     */
    override fun getSummarySpannable(context: Context, t: ReferenceMessage): Spannable = SpannableString(t.editSendText ?: "")
}
