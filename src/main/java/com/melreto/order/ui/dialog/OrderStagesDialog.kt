/*
 * Shows an order's stages in a dialogx bottom sheet. This class wraps the sheet and is not itself
 * a dialog. The order detail is set with setData, and show then fills a stage adapter from it. The
 * sheet's bind callback wires up the total price, the close icon and the list.
 */
package com.melreto.order.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdDialogOrderStagesBinding
import com.melreto.order.ui.adapter.orders.OrderStagesAd
import com.blankj.utilcode.util.SpanUtils

class OrderStagesDialog {

    /**
     * This is assigned inside onBind, so it can only be read after the sheet's view has been
     * bound.
     */
    private lateinit var mBinding: OdDialogOrderStagesBinding

    private var _orderDetailDTO: OrderDetailDTO? = null

    /**
     * Must be called before show, because show reads the stages and amount only when it runs.
     */
    fun setData(data: OrderDetailDTO?): OrderStagesDialog{
        this._orderDetailDTO = data
        return this
    }

    fun show(context: Context){

        val stageAdapter = OrderStagesAd()
        // The adapter is filled here, before the dialog exists, and is attached to the list when
        // the view is bound.
        stageAdapter.setNewInstance(_orderDetailDTO?.orderStages)

        BottomDialog.build(object :OnBindView<BottomDialog>(R.layout.od_dialog_order_stages){
            override fun onBind(dialog: BottomDialog, v: View) {
                mBinding = OdDialogOrderStagesBinding.bind(v)
                mBinding.run {
                    // The total-price text is set only when the amount is non-null. Otherwise it
                    // keeps whatever the layout supplies.
                    _orderDetailDTO?.amount?.let {
                        SpanUtils.with(tvTotalPrice)
                            .setFontSize(11, true)
                            .append("¥")
                            .setFontSize(16, true)
                            .append(it)
                            .create()
                    }

                    ivClose.clickWithTrigger {
                        // Closes the dialog passed to onBind, which is the sheet this wrapper
                        // built.
                        dialog.dismiss()
                    }

                    recyclerView.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = stageAdapter
                    }
                }
            }
        }).apply {
            setAllowInterceptTouch(false)
        }.show()
    }

}
