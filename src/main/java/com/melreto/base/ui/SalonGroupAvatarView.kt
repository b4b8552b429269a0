/*
 * Horizontal row of avatars. It reads radius, stroke colour and stroke width once from XML, with
 * defaults of 10dp, white and 1dp. Each load clears the row and adds one image view per URL, up to
 * three.
 */
package com.melreto.base.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.melreto.base.R
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadCircle

/**
 * A row of overlapping round member avatars (the first MAX_COUNT), each ringed with the stroke
 * colour; attributes sa_avatar_radius, sa_avatar_stroke_color, sa_avatar_stroke_width.
 */
class SalonGroupAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_COUNT = 3
    }

    private val avatarRadius: Float
    private val strokeColor: Int
    private val strokeWidth: Float

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.SalonGroupAvatarView)
        avatarRadius = a.getDimension(R.styleable.SalonGroupAvatarView_sa_avatar_radius, 10.dpf)
        strokeColor = a.getColor(R.styleable.SalonGroupAvatarView_sa_avatar_stroke_color, Color.WHITE)
        strokeWidth = a.getDimension(R.styleable.SalonGroupAvatarView_sa_avatar_stroke_width, 1.dpf)
        a.recycle()
    }

    fun load(avatars: List<String?>) {
        removeAllViews()
        // Each view is a square twice the radius, truncated to whole pixels: a radius of 10.5px
        // gives 21.
        val size = (avatarRadius * 2).toInt()
        avatars.take(MAX_COUNT).forEachIndexed { index, url ->
            val imageView = AppCompatImageView(context)
            // Each avatar after the first gets a negative start margin of a third of the size to
            // overlap the previous one. With size 40, -40/3 is -13 in integer division.
            addView(imageView, LayoutParams(size, size).apply { if (index > 0) marginStart = -size / 3 })
            imageView.loadCircle(url, strokeWidth = strokeWidth, strokeColor = strokeColor)
        }
    }
}
