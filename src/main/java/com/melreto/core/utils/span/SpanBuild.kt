package com.melreto.core.utils.span

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.text.style.MetricAffectingSpan
import android.widget.TextView
import com.melreto.core.utils.UIUtils

/**
 * Builds styled text piece by piece: each append starts a piece, and the setters after it style
 * that piece.
 */
class SpanBuild private constructor() {

    private val builder = SpannableStringBuilder()
    private var start = 0
    private val centered = mutableListOf<IntArray>()

    fun append(text: CharSequence): SpanBuild {
        start = builder.length
        builder.append(text)
        return this
    }

    fun appendImage(span: ImageSpan): SpanBuild {
        append(" ")
        return setSpan(span)
    }

    fun setTextSize(size: Int, isSp: Boolean): SpanBuild =
        setSpan(AbsoluteSizeSpan(if (isSp) UIUtils.sp2px(size) else size))

    /**
     * Centres the piece vertically on the surrounding text instead of sharing its baseline.
     */
    fun setTextAlignCenter(): SpanBuild {
        centered.add(intArrayOf(start, builder.length))
        return this
    }

    fun setSpan(span: Any): SpanBuild {
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * The text for textView; its text size is the one centred pieces line up with.
     */
    fun build(textView: TextView): CharSequence {
        val base = textView.paint.fontMetrics
        centered.forEach { builder.setSpan(CenterSpan(base), it[0], it[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return builder
    }

    private class CenterSpan(private val base: Paint.FontMetrics) : MetricAffectingSpan() {
        override fun updateMeasureState(tp: TextPaint) = shift(tp)
        override fun updateDrawState(tp: TextPaint) = shift(tp)
        private fun shift(tp: TextPaint) {
            val fm = tp.fontMetrics
            tp.baselineShift += ((base.ascent + base.descent - fm.ascent - fm.descent) / 2).toInt()
        }
    }

    companion object {
        @JvmStatic
        fun get() = SpanBuild()
    }
}
