/*
 * Keeps the start icon, the end icon and the background in step through one method, refreshIcons.
 * It runs after each text change, each focus change and each change of either flag. clearShown
 * decides whether the icon is drawn, and onTouchEvent asks it too, so a touch only acts on the
 * icon while it shows.
 */
package com.melreto.widget.editext

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.melreto.widget.R

/**
 * Edit box with a clear icon at its end while it holds text (never with awaysNoneClear, only while
 * focused after setFoucsShowClearIcon(true)). Tapping the icon empties the box and calls the
 * listener given to setLister. It can show a search icon at its start, and its background follows
 * focus (focusBg / unfocusBg).
 */
open class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    var awaysNoneClear: Boolean = false
        set(value) {
            field = value
            refreshIcons()
        }
    private var focusOnly = false
    private val searchIconVisible: Boolean
    private val focusBg: Drawable?
    private val unfocusBg: Drawable?
    private val clearIcon = ContextCompat.getDrawable(context, R.drawable.co_ic_clean_input)
    private var lister: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditTextStyle)
        // The setter runs refreshIcons before searchIconVisible and the backgrounds are read; the
        // call at the end of init repeats it with all values in place.
        awaysNoneClear = a.getBoolean(R.styleable.ClearEditTextStyle_awaysNoneClear, false)
        searchIconVisible = a.getBoolean(R.styleable.ClearEditTextStyle_searchIconVisible, false)
        focusBg = a.getDrawable(R.styleable.ClearEditTextStyle_focusBg)
        unfocusBg = a.getDrawable(R.styleable.ClearEditTextStyle_unfocusBg)
        a.recycle()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = refreshIcons()
        })
        refreshIcons()
    }

    fun setFoucsShowClearIcon(focusOnly: Boolean) {
        this.focusOnly = focusOnly
        refreshIcons()
    }

    fun setLister(lister: () -> Unit) {
        this.lister = lister
    }

    private fun clearShown() =
        !awaysNoneClear && !text.isNullOrEmpty() && (!focusOnly || hasFocus()) && isEnabled

    private fun refreshIcons() {
        // Only swaps the background when at least one focus drawable was given, so a box without
        // them keeps its theme background; if only one was given, the other state gets none.
        if (focusBg != null || unfocusBg != null) background = if (hasFocus()) focusBg else unfocusBg
        val search = if (!searchIconVisible) null else ContextCompat.getDrawable(
            context, if (hasFocus()) R.drawable.co_ic_search_black_input else R.drawable.co_ic_search_grey_input
        )
        setCompoundDrawablesRelativeWithIntrinsicBounds(search, null, if (clearShown()) clearIcon else null, null)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        refreshIcons()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = clearIcon
        // The hit area is the whole end padding strip: on a 300 px wide left-to-right box with 60
        // px total right padding, any x from 240 counts.
        val onIcon = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= totalPaddingLeft
        else event.x >= width - totalPaddingRight
        if (icon != null && clearShown() && onIcon) {
            // Consuming every event over the shown icon keeps the base class from moving the
            // cursor there; the box is emptied only on release.
            if (event.action == MotionEvent.ACTION_UP) {
                // setText runs the text watcher, which hides the icon before the listener is
                // called.
                setText("")
                lister?.invoke()
            }
            return true
        }
        return super.onTouchEvent(event)
    }
}
