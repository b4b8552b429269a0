/*
 * Supplies the od_pop_flow_action layout to a partial-shadow popup and adds no other behaviour.
 */
package com.melreto.order.ui.adapter.orders

import android.content.Context

import com.melreto.order.R
import com.melreto.xpop.impl.PartShadowPopupView

class FlowActionPop(context: Context) : PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.od_pop_flow_action
    }
}
