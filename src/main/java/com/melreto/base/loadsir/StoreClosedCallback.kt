/*
 * Supplies the store-closed layout as a load-state view for the Callback base and answers false to
 * every reload event.
 */
package com.melreto.base.loadsir

import android.content.Context
import android.view.View
import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

//store closed 店铺已关闭
class StoreClosedCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_store_closed

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return false
    }
}
