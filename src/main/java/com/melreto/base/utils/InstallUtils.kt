package com.melreto.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object InstallUtils {

    /** Opens this app's page in the phone's app market. */
    @JvmStatic
    fun gotoMarket(context: Context, packageName: String) {
        open(context, "market://details?id=$packageName")
    }

    /** Opens the app's download page (Tencent app store web page) in the browser. */
    @JvmStatic
    fun gotoBrowerPage(context: Context) {
        open(context, "https://a.app.qq.com/o/simple.jsp?pkgname=${context.packageName}")
    }

    private fun open(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
