package com.melreto.base.views

import android.content.Context
import android.util.AttributeSet

/**
 * Regular-font TextView whose text wraps over as many lines as it needs.
 */
class BHMultiLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : BHNormalTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = false
    }
}
