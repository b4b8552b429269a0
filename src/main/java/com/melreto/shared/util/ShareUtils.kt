/*
 * Small Android helpers: a short toast, and an install check that lists every installed package
 * and looks for either of two package names.
 */
package com.melreto.shared.util

import android.content.Context
import android.widget.Toast

object ShareUtils {

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * True when QQ or TIM is installed.
     */
    @JvmStatic
    fun isQQClientAvailable(context: Context): Boolean {
        val installed = context.packageManager.getInstalledPackages(0).map { it.packageName }
        return "com.tencent.mobileqq" in installed || "com.tencent.tim" in installed
    }
}
