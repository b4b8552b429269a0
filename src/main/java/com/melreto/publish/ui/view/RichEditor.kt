package com.melreto.publish.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * wasabeef's RichEditor that can also jump to the end of the text.
 */
class RichEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : jp.wasabeef.richeditor.RichEditor(context, attrs, defStyleAttr) {

    fun scrollToBottom() {
        pageDown(true)
    }
}
