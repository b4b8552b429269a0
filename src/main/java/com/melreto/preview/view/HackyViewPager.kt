/*
 * A ViewPager that catches IllegalArgumentException raised while deciding whether to intercept a
 * touch, and then declines to intercept it.
 */
package com.melreto.preview.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 在onInterceptTouchEvent里面拦截一下报错，防止抛出异常。
 */
class HackyViewPager : ViewPager {

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        //捕获非正常异常
        try {
            return super.onInterceptTouchEvent(ev)
        } catch(ex:IllegalArgumentException){
        }
        // Reached only after the exception; returning false leaves the event to the child views.
        return false
    }
}
