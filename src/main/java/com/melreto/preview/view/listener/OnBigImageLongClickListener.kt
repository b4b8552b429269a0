package com.melreto.preview.view.listener

import android.app.Activity
import android.view.View

/**
 * Callback for a long press on the full-size image at a page position.
 */
interface OnBigImageLongClickListener {
    /**
     * 长按大图回调
     * @param activity
     * @param view
     * @param position
     * @return true表示需要拦截接下来的操作。false表示不需要拦截
     */
    fun onLongClick(activity: Activity, view: View,position:Int): Boolean
}
