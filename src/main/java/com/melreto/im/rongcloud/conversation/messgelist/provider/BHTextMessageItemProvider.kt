/*
 * Draws a text message in a text view built in code rather than from a layout. The view uses a
 * 15sp size, fixed padding and a capped width. Each bind sets the message text and turns web
 * addresses and phone numbers in it into links. getSummarySpannable uses the same text, or an
 * empty one when the content is null.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.base.ext.dpi
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/**
 * A text message: its text in the bubble, with web addresses and phone numbers as links.
 */
class BHTextMessageItemProvider : BHBaseMessageItemProvider<TextMessage>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val textView = AppCompatTextView(parent.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setPadding(12.dpi, 9.dpi, 12.dpi, 9.dpi)
            // Caps the width, so long text wraps inside the bubble instead of stretching the row.
            maxWidth = 240.dpi
        }
        return BHViewHolder(parent.context, textView)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder, parentHolder: BHViewHolder, t: TextMessage, uiMessage: BHUiMessage,
        position: Int, list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ) {
        (holder.itemView as AppCompatTextView).apply {
            text = t.content
            // Runs after text is set, because Linkify scans the current text and adds its link
            // spans there.
            Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            // Set after Linkify, so long clicks on this view stay off even when links were found.
            isLongClickable = false
        }
    }

    /**
     * Returns false for every tap. Taps on links are handled by the links themselves.
     */
    override fun onItemClick(
        holder: BHViewHolder, t: TextMessage, uiMessage: BHUiMessage, position: Int,
        list: MutableList<BHUiMessage>, listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean = false

    override fun isMessageViewType(messageContent: MessageContent): Boolean = messageContent is TextMessage

    override fun getSummarySpannable(context: Context, t: TextMessage): Spannable = SpannableString(t.content ?: "")
}
