/*
 * Page state whose view is inflated from base_loadsir_empty_with_demands.
 */
package com.melreto.base.loadsir

import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 需求空页面
class EmptyWithDemandCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_empty_with_demands
}
