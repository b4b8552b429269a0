/*
 * Page state whose view is the base_loadsir_empty layout.
 */
package com.melreto.base.loadsir

import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 空页面，点击重新加载
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_empty
}
