/*
 * Kotlin extensions for Android UI code: they resolve colors and drawables from a Context, convert
 * dp and sp values held as Int, Float or Double into pixels through UIUtils, and read screen size
 * from an Activity's default display. The two character-count hints build SpannableStringBuilder
 * text from pieces colored by StringUtils.getSpannableString. A money Regex factory is also
 * provided. None of the functions keep any state.
 */
package com.melreto.base.ext

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.melreto.common.R
import com.melreto.core.utils.UIUtils
import com.melreto.widget.dialog.StatusBarUtils
import com.melreto.widget.pickers.util.StringUtils

/**
 * ContextCompat.getColor resolves the color resource to a color int for this context.
 */
inline fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this,id)

fun Context.drawable(@DrawableRes drawableId: Int) = UIUtils.getDrawable(this, drawableId)

val Int.dpi: Int get() = UIUtils.dip2px(this)
val Int.dpf: Float get() = UIUtils.dip2px(this).toFloat()
val Int.spi: Int get() = UIUtils.sp2px(this)
val Int.spf: Float get() = UIUtils.sp2px(this).toFloat()

val Float.dpi: Int get() = UIUtils.dip2px(this)
val Float.dpf: Float get() = UIUtils.dip2px(this).toFloat()
val Float.spi: Int get() = UIUtils.sp2px(this)
val Float.spf: Float get() = UIUtils.sp2px(this).toFloat()

/**
 * Double values are narrowed to Float first, so they use the Float overloads of UIUtils.
 */
val Double.dpi: Int get() = UIUtils.dip2px(this.toFloat())
val Double.dpf: Float get() = UIUtils.dip2px(this.toFloat()).toFloat()
val Double.spi: Int get() = UIUtils.sp2px(this.toFloat())
val Double.spf: Float get() = UIUtils.sp2px(this.toFloat()).toFloat()

/**
 * Builds "length/maxLimit". Once length reaches or passes maxLimit, the count is colored
 * color_F30707 and the limit color_03111B; otherwise both parts use color_97A3B7. For example, 5
 * characters with a limit of 5 gives "5/5" in the first pair of colors.
 */
fun Context.changeTxtMaxSizeTip(content: String, maxLimit: Int): SpannableStringBuilder {
    val length = content.length
    val sizeTxt = SpannableStringBuilder()
    val spSize = if (length >= maxLimit) StringUtils.getSpannableString(length.toString(), color(R.color.color_F30707)) else StringUtils.getSpannableString(length.toString(), color(R.color.color_97A3B7))
    val spMaxLimit = if (length >= maxLimit) StringUtils.getSpannableString("/$maxLimit", color(R.color.color_03111B)) else StringUtils.getSpannableString("/$maxLimit", color(R.color.color_97A3B7))
    sizeTxt.append(spSize).append(spMaxLimit)
    return sizeTxt
}

/**
 * Shows only the remaining count, maxLimit - length. For example, a limit of 200 with 180
 * characters gives "20". Only a remainder of exactly zero gets color_F94B4B; every other value
 * uses color_97A3B7.
 */
fun Context.changeInputMaxSizeTip(content: String, maxLimit: Int): SpannableStringBuilder {
    val length = content.length
    val sizeTxt = SpannableStringBuilder()
    val spSize = if (maxLimit - length == 0) StringUtils.getSpannableString((maxLimit - length).toString(), color(R.color.color_F94B4B))
    else StringUtils.getSpannableString((maxLimit - length).toString(), color(R.color.color_97A3B7))
    sizeTxt.append(spSize)
    return sizeTxt
}

/**
 * Allows 1 to maxLength integer digits and an optional dot followed by up to digits decimals. With
 * maxLength 8 and digits 2, "12." and "12.34" match, but "12.345" and ".5" do not.
 */
fun EditText.getMoneyRegex(maxLength: Int, digits: Int): Regex {
    return "^([0-9]{1,$maxLength})(\\.(\\d){0,$digits})?$"
        .toRegex()
}

/**
 * The receiver must be an Activity, because it is cast to reach its window manager's default
 * display.
 */
fun Context.getScreenWidth():Int{
    val localDisplayMetrics = DisplayMetrics()
    (this as Activity).windowManager.defaultDisplay.getMetrics(localDisplayMetrics)
    return localDisplayMetrics.widthPixels
}

/**
 * Has the same Activity precondition. The result is the display height minus the status bar height
 * that StatusBarUtils reports for the context argument, for example 2340 - 80 = 2260.
 */
fun Context.getScreenHeight(context: Context):Int{
    val localDisplayMetrics = DisplayMetrics()
    (this as Activity).windowManager.defaultDisplay.getMetrics(localDisplayMetrics)
    return localDisplayMetrics.heightPixels-StatusBarUtils.getHeight(context)
}
