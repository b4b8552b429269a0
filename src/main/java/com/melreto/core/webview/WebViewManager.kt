package com.melreto.core.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import com.tencent.smtt.sdk.WebView

/**
 * Keeps one WebView built ahead of time (when the main thread is idle), so the first page that
 * needs one doesn't pay for creating it.
 */
object WebViewManager {

    private var cached: WebView? = null

    @JvmStatic
    fun prepare(context: Context) {
        val app = context.applicationContext
        Looper.myQueue().addIdleHandler {
            if (cached == null) cached = MyWebView(MutableContextWrapper(app))
            false
        }
    }

    /**
     * Hands out the prepared WebView, now bound to context, or a new one.
     */
    @JvmStatic
    fun obtain(context: Context): WebView {
        val webView = cached ?: return MyWebView(context)
        cached = null
        (webView.context as? MutableContextWrapper)?.baseContext = context
        return webView
    }

    @JvmStatic
    fun destroy() {
        cached?.destroy()
        cached = null
    }
}
