package com.melreto.preview.view.listener

import android.app.Activity
import android.view.View

/**
 * 点击大图的回调，这里没有预定义操作，需要开发者自己实现。
 */
interface OnBigImageClickListener {
    /**
     * 点击大图回调
     * @param activity
     * @param view
     * @param position
     */
    fun onClick(activity: Activity, view: View,position:Int)

}
