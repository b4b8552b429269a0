package com.melreto.core.webview

object WebViewUtils {

    /**
     * Wraps an HTML fragment in a page sized to the device width, with images shrunk to fit.
     */
    @JvmStatic
    fun getHtmlData(body: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            "<style>img{max-width:100% !important;height:auto !important;}body{margin:0;word-wrap:break-word;}</style>" +
            "</head><body>${body ?: ""}</body></html>"
}
