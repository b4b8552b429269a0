/*
 * Network error state; it shares ErrorCallback's base_loadsir_error layout.
 */
package com.melreto.base.loadsir

import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 网络错误，点击重新加载
class NetErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_error
}
