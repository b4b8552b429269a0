/*
 * Page state whose view is inflated from base_loadsir_empty_with_btn.
 */
package com.melreto.base.loadsir

import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 带操作按钮的空页面
class EmptyWithBtnActionCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_empty_with_btn
}
