/*
 * Reads the active network from ConnectivityManager. isOnline reports whether any network is
 * connected and isWiFi whether a connected Wi-Fi network is active; both return false when there
 * is no active network.
 */
package com.melreto.preview.tools.common

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    private fun manager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isOnline(context: Context): Boolean = manager(context).activeNetworkInfo?.isConnected == true

    fun isWiFi(context: Context): Boolean =
        manager(context).activeNetworkInfo?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true
}
