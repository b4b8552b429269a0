/*
 * Request-failed page state drawn from the base_loadsir_error layout.
 */
package com.melreto.base.loadsir

import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 请求失败，点击重新加载
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_error
}
