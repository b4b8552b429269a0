/*
 * Takes a WebView from WebViewManager and makes it the only full-size child of the given
 * container.
 */
package com.melreto.core.webview

import android.view.ViewGroup
import com.tencent.smtt.sdk.WebView

/**
 * Puts a WebView from WebViewManager into a container, filling it.
 */
class WebViewHelper private constructor(container: ViewGroup) {

    private val webView: WebView = WebViewManager.obtain(container.context)

    /**
     * A view can have only one parent, so the WebView is first detached from any earlier
     * container.
     */
    init {
        (webView.parent as? ViewGroup)?.removeView(webView)
        container.removeAllViews()
        container.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun getWebView(): WebView = webView

    companion object {
        @JvmStatic
        fun with(container: ViewGroup) = WebViewHelper(container)
    }
}
