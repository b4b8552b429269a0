/*
 * Page state whose view is the base_loadsir_network_normal layout.
 */
package com.melreto.base.loadsir

import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 网络已恢复提示
class NetWorkNormalCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_network_normal
}
