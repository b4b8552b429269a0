/*
 * Supplies the service-sold-out layout as a load-state view for the Callback base and answers
 * false to every reload event.
 */
package com.melreto.base.loadsir

import android.content.Context
import android.view.View
import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

//service sold out
class ServiceSoldOutCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_service_sold_out

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return false
    }
}
