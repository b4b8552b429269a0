/*
 * A tab label made of two overlapping text views, one styled as selected and one as unselected,
 * always holding the same text. Selection swaps which view is VISIBLE and sets the other to
 * INVISIBLE rather than GONE. FrameLayout still measures INVISIBLE children, so the tab keeps the
 * size of its larger view and does not change width when the bold selected style appears. The
 * setters return this so they can be chained, and init applies the default size, bold and colours.
 */
package com.melreto.base.ui.tab

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.common.R

class CustomTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs){

    private val mSelectedView: TextView = AppCompatTextView(context)
    private val mUnSelectedView: TextView = AppCompatTextView(context)
    private var text: String? = null

    init {
        // The tab starts in the unselected state.
        mSelectedView.visibility = View.INVISIBLE
        addView(mSelectedView)
        addView(mUnSelectedView)

        // selectedPx defaults to px, so this one value sizes both views.
        this.setTextSize(15.dpf)
        this.setSelectedBold(true)
        // The unselected colour comes first, then the selected one.
        this.setTextColor(R.color.color_575E6C, R.color.color_03111B)
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot sit inside a chain.
     */
    fun setSingleLine() {
        mSelectedView.setSingleLine()
        mSelectedView.maxLines = 1
        mUnSelectedView.setSingleLine()
        mUnSelectedView.maxLines = 1
    }

    /**
     * Only the selected view's typeface changes; the unselected view keeps the default.
     */
    fun setSelectedBold(bold:Boolean):CustomTabView {
        if(bold) {
            mSelectedView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else {
            mSelectedView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        return this
    }

    /**
     * Both values are raw pixels because of COMPLEX_UNIT_PX.
     */
    fun setTextSize(px:Float, selectedPx : Float = px) : CustomTabView {
        mUnSelectedView.setTextSize(TypedValue.COMPLEX_UNIT_PX,px)
        mSelectedView.setTextSize(TypedValue.COMPLEX_UNIT_PX,selectedPx)
        return this
    }

    fun setTextColor(@ColorRes unSelected : Int, @ColorRes selected: Int) : CustomTabView {
        mSelectedView.setTextColor(context.color(selected))
        mUnSelectedView.setTextColor(context.color(unSelected))
        return this
    }

    /**
     * The string is also kept in a field, so getText returns it without reading either view.
     */
    fun setText(text : String?) : CustomTabView {
        this.text = text
        mUnSelectedView.text = text
        mSelectedView.text = text
        return this
    }

    fun getText() : String? {
        return this.text
    }

    /**
     * Setting both visibilities on every call keeps exactly one view showing, whatever the
     * previous state was.
     */
    fun selected(selected:Boolean):CustomTabView {
        if(selected) {
            mUnSelectedView.visibility = View.INVISIBLE
            mSelectedView.visibility = View.VISIBLE
        }else {
            mUnSelectedView.visibility = View.VISIBLE
            mSelectedView.visibility = View.INVISIBLE
        }
        return this
    }
}
