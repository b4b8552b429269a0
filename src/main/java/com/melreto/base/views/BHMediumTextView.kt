package com.melreto.base.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.base.BHApp

/**
 * TextView in the app's medium font (MiSans-Medium). The font is loaded in the background at start;
 * a view made before it is ready keeps the default font.
 */
open class BHMediumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        runCatching { BHApp.mediumTypeFont }.getOrNull()?.let { typeface = it }
    }
}
