/*
 * Page state whose view is the base_loadsir_network_disable layout.
 */
package com.melreto.base.loadsir

import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 网络不可用提示
class NetWorkDisableCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_network_disable
}
