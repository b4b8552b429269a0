/*
 * Reports original-image load progress, then completion or failure, against a parent view.
 */
package com.melreto.preview.view.listener

import android.view.View

interface OnOriginProgressListener {
    /**
     * 原图请求进度更新的回调
     */
    fun progress(parentView: View,progress: Int)

    /**
     * 原图返回并view加载完和加载失败
     */
    fun finish(parentView: View)
}
