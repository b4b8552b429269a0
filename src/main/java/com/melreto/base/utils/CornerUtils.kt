package com.melreto.base.utils

import android.graphics.drawable.GradientDrawable

object CornerUtils {

    /** A solid rectangle of the given colour with all corners rounded by radius (pixels). */
    @JvmStatic
    fun cornerDrawable(bgColor: Int, radius: Float): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = radius
            setColor(bgColor)
        }
    }
}
