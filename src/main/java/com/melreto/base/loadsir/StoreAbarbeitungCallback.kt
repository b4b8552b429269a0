/*
 * Supplies the store-abarbeitung layout as a load-state view for the Callback base and answers
 * false to every reload event it gets.
 */
package com.melreto.base.loadsir

import android.content.Context
import android.view.View
import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

//store abarbeitung 店铺在忙,店铺忙碌中
class StoreAbarbeitungCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_store_abarbeitung

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return false
    }
}
