/*
 * Download-click callback: subclasses decide through isInterceptDownload whether to intercept, and
 * handle clicks.
 */
package com.melreto.preview.view.listener

import android.app.Activity
import android.view.View

abstract class OnDownloadClickListener {

    /**
     * 是否拦截
     */
    abstract fun isInterceptDownload():Boolean

    abstract fun onClick(activity: Activity, view: View,position:Int)
}
