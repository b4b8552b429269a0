/*
 * Sets an unread-count badge on a TextView; the static showUnreadView forwards to the extension.
 */
package com.melreto.base.ui

import android.view.View
import android.widget.TextView

/**
 * Unread badges: hidden at 0, the count up to 99, "99+" above.
 */
object RedDotUtil {

    @JvmStatic
    fun showUnreadView(view: TextView, num: Int) {
        view.showUnreadView(num)
    }

    /**
     * Renamed on the JVM because its (TextView, int) signature would clash with the static
     * showUnreadView.
     */
    @JvmName("showUnread")
    fun TextView.showUnreadView(num: Int) {
        // Negative counts are hidden as well.
        if (num <= 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = if (num > 99) "99+" else num.toString()
        }
    }
}
