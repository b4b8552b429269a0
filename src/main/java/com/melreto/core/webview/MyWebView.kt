/*
 * Subclasses the com.tencent.smtt.sdk WebView, forwarding each of its five constructors unchanged
 * to the matching super constructor, and its onDraw override only calls the parent, so drawing is
 * the same as in the base view.
 */
package com.melreto.core.webview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.tencent.smtt.sdk.WebView

class MyWebView : WebView{

    constructor(p0: Context?, p1: Boolean) : super(p0, p1)
    constructor(p0: Context?) : super(p0)
    constructor(p0: Context?, p1: AttributeSet?) : super(p0, p1)
    constructor(p0: Context?, p1: AttributeSet?, p2: Int): super(p0, p1, p2)
    constructor(p0: Context?, p1: AttributeSet?, p2: Int, p3: Boolean): super(p0, p1, p2, p3)

    override fun onDraw(p0: Canvas) {
        super.onDraw(p0)
    }
}
