/*
 * Stateless screen-measurement helpers: display width, height and aspect ratio from the system
 * display metrics, dp/px conversion rounded to the nearest integer using the system density,
 * status-bar height from the platform dimension resource, and a view's top or bottom edge in
 * window coordinates. The methods share no state, and each one reads current metrics on every
 * call.
 */
package com.melreto.preview.tools.ui

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View

object PhoneUtil {

    /**
     * 获取手机的虚拟宽度
     * 此方法无法获取手机虚拟按键区域的宽度
     * 也无法获得因虚拟按键存在但处于隐藏状态
     * 从而使得物理宽度大于虚拟宽度部分的宽度
     */
    fun getPhoneWid(context: Context):Int{
        // The context argument is unused; the value comes from the system Resources rather than
        // the caller's.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * 获取手机的虚拟高度
     * 此方法无法获取手机虚拟按键区域的高度
     * 也无法获得因虚拟按键存在但处于隐藏状态
     * 从而使得物理高度大于虚拟高度部分的高度
     */
    fun getPhoneHei(context: Context):Int{
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Float division, e.g. 2400 / 1080 ≈ 2.22; a zero width would give Infinity or NaN instead of
     * throwing.
     */
    fun getPhoneRatio(context: Context):Float = getPhoneHei(context).toFloat() / getPhoneWid(context).toFloat()

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dp(pxValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds positive values, e.g. 100px at density 3.0 → 33.33 +
        // 0.5 → 33dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp(缩放像素) 的单位 转成为 px(像素)
     */
    fun dp2px(dipValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, so the result stays 0.
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
            Log.e("PhoneUtil", "getStatusBarHeight: $result")
        }
        return result
    }


    /**
     * 获取某个view在屏幕中的相对位置
     * @param view
     * @return
     */
    fun getViewInScreenHeight(view: View): Int {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Bottom edge in window coordinates, e.g. top 200 + height 150 = 350.
        val y = location[1] + view.height
        Log.e("PhoneUtil",
            "getViewInScreenHeight:" + y + "view.height:" + view.height)
        return y
    }

    /**
     * 获取传过来的view在屏幕中的坐标
     *
     * @param view
     * @return 左上角的坐标屏幕中的相对位置
     */
    fun getViewTop(view: View): Int {
        var top = 0
        val location = IntArray(2)
        view.getLocationInWindow(location)
        top = location[1]
        return top
    }

}
