package com.melreto.base.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.base.BHApp

/**
 * TextView in the app's regular font (MiSans-Normal). The font is loaded in the background at
 * start; a view made before it is ready keeps the default font.
 */
open class BHNormalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        runCatching { BHApp.normalTypeFont }.getOrNull()?.let { typeface = it }
    }
}
