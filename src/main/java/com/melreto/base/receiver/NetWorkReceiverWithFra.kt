package com.melreto.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melreto.base.ui.BaseMVVMFra
import com.blankj.utilcode.util.NetworkUtils

/**
 * Network change broadcast registered by BaseMVVMFra: tells the fragment whether it is online.
 */
class NetWorkReceiverWithFra(private val fragment: BaseMVVMFra<*, *>) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        fragment.onNetworkStatus(NetworkUtils.isConnected())
    }
}
