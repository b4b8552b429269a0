/*
 * Shows a bottom sheet that lists coupons so the user can pick one, and passes the pick back to a
 * listener. The three chained setters only store the list, the preselected coupon and the listener
 * in fields. show reads those fields when the sheet binds its view, so they must be set before
 * show is called. While the sheet is open, the adapter holds the selection. The confirm button
 * reports the first selected item, or null if none is selected, and then dismisses the sheet.
 */
package com.melreto.base.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.R
import com.melreto.base.databinding.CoGetCouponDialogBinding
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.adapter.coupon.CouponUseItemAda
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration

class UseCouponDialog {
    private var mDatas: MutableList<CouponsItemDTO>? = null

    private var mSelectItem: CouponsItemDTO? = null

    private var mCallBack: ICallbackListener? = null

    fun setCallback(callback: ICallbackListener): UseCouponDialog {
        this.mCallBack = callback
        return this
    }

    fun setData(data: MutableList<CouponsItemDTO>?): UseCouponDialog {
        mDatas = data
        return this
    }

    fun setCurrentSelect(selectCouponItem: CouponsItemDTO?): UseCouponDialog {
        mSelectItem = selectCouponItem
        return this
    }

    fun show(activity: FragmentActivity) {
        val dialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.co_get_coupon_dialog) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = CoGetCouponDialogBinding.bind(v)
                binding.btNext.text = "确定"

                binding.ivClose.click {
                    dialog.dismiss()
                }
                val ada = CouponUseItemAda()
                ada.setNewInstance(mDatas)
                binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                binding.recyclerView.addItemDecoration(
                    RecyclerViewLinearItemDecoration.Builder(activity)
                        .color(activity.color(com.melreto.common.R.color.transparent))
                        .thickness(10.dpi).create()
                )
                binding.recyclerView.adapter = ada
                // The caller's coupon is marked only when one was set, so the sheet can open with
                // the current choice already selected.
                mSelectItem?.run {
                    ada.changeSelected(this)
                }
                // Tapping a row moves the selection to that row's item through the same
                // changeSelected path used for the preselection.
                ada.setOnItemClickListener { adapter, _, position ->
                    ada.changeSelected(ada.getItem(position))
                }
                binding.btNext.clickWithTrigger {
                    // The listener runs before dismiss and gets the still-showing dialog. If no
                    // listener was set, the choice is dropped silently.
                    mCallBack?.onCallback(dialog, ada.selected.firstOrNull())
                    dialog.dismiss()
                }
            }
        })
        dialog.setMaskColor(activity.color(com.melreto.common.R.color.color_CC000000))
        dialog.setAllowInterceptTouch(false)
        dialog.show(activity)
    }

    interface ICallbackListener {
        fun onCallback(dialog: BottomDialog, itemDTO: CouponsItemDTO?)
    }
}
