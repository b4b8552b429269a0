package com.melreto.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melreto.base.ui.BaseMVVMAc
import com.blankj.utilcode.util.NetworkUtils

/**
 * Network change broadcast registered by BaseMVVMAc: tells the activity whether it is online.
 */
class NetWorkStateWithAcBR(private var activity: BaseMVVMAc<*, *>?) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        activity?.onNetworkStatus(NetworkUtils.isConnected())
    }

    fun onDestroy() {
        activity = null
    }
}
