/*
 * No-result search state; it shares EmptyCallback's base_loadsir_empty layout.
 */
package com.melreto.base.loadsir

import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 搜索无结果，提示文字由页面设置
class EmptySearchCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_empty
}
