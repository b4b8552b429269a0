/*
 * Shows a bottom dialog listing coupons that can each be received, backed by CouponsVM. An item's
 * btNext calls receiveCoupon with the item and its row index; the dialog watches the view model's
 * requestActionLiveData and, on a matching successful result, marks that row received and redraws
 * it. The main btNext runs the optional callback with the dialog and then dismisses it, while
 * ivClose only dismisses. Data, view model and callback are read when the layout is bound, so they
 * must be set before show.
 */
package com.melreto.main.ui.dialog.coupon

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.R
import com.melreto.base.databinding.CoGetCouponDialogBinding
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.adapter.coupon.CouponAvaliableItemAda
import com.melreto.base.viewmodel.CouponsVM
import com.melreto.core.event.ResultEvent
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration

/**
 *    desc   : 领取优惠券
 */
class GetCouponDialog {

    /**
     * onCallback has an empty default body, so an implementer may omit it.
     */
    interface ICallbackListener {
        fun onCallback(dialog: BottomDialog) {}
    }

    private var mData: MutableList<CouponsItemDTO>? = null

    private var mViewModel: CouponsVM? = null

    fun attachViewModel(viewModel: CouponsVM) : GetCouponDialog {
        this.mViewModel = viewModel
        return this
    }

    private var mCallBack: ICallbackListener? = null
    fun setCallback(callback: ICallbackListener) : GetCouponDialog {
        this.mCallBack = callback
        return this
    }

    fun setData(data: MutableList<CouponsItemDTO>?) : GetCouponDialog {
        this.mData = data
        return this
    }

    fun show(activity: FragmentActivity) {
            val dialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.co_get_coupon_dialog) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val binding = CoGetCouponDialogBinding.bind(v)
                    binding.apply {
                        ivClose.click {
                            dialog.dismiss()
                        }

                        btNext.clickWithTrigger {
                            // The callback gets the dialog before it is dismissed, so it can still
                            // act on it.
                            mCallBack?.onCallback(dialog)
                            dialog.dismiss()
                        }

                        val mCouponAda = CouponAvaliableItemAda()
                        mCouponAda.setUseShow(true)
                        mCouponAda.hasNewTag(false)
                        recyclerView.apply {
                            layoutManager = LinearLayoutManager(activity)
                            // A transparent 10.dpi divider only adds spacing between the coupon
                            // rows.
                            addItemDecoration(
                                RecyclerViewLinearItemDecoration.Builder(activity)
                                    .color(activity.color(com.melreto.common.R.color.transparent))
                                    .thickness(10.dpi)
                                    .create()
                            )
                            adapter = mCouponAda
                        }
                        // The list is given after the adapter is attached; a row's position here
                        // is the index later sent to receiveCoupon.
                        mCouponAda.setNewInstance(mData)
                        mCouponAda.setOnItemChildClickListener { _, view, position ->
                            when (view.id) {
                                com.melreto.main.R.id.btNext -> {
                                    val item = mCouponAda.getItem(position)
                                    // Without an attached view model the tap does nothing, and no
                                    // result arrives.
                                    mViewModel?.receiveCoupon(item, position)
                                }
                                else -> {
                                }
                            }
                        }

                        // Only successful results of the receive request count. data must be the
                        // Int index given to receiveCoupon, or the cast throws. The observer is bound
                        // to the activity's lifecycle and is removed once the dialog's views leave
                        // the window, when it is dismissed.
                        val receiveObserver = Observer<ResultEvent<Any>> {
                            if (it.isSucess && it.type == "melreto-enterprise-service/api-common/v1/couponUser/receive") {
                                val index = it.data as Int
                                // For example, receiveCoupon(item, 3) whose result carries 3 marks
                                // the fourth row received and redraws only that row.
                                mCouponAda.getItem(index).setHasReceived(true)
                                mCouponAda.notifyItemChanged(index)
                            }
                        }
                        // Both this call and the removal below are null-safe, so with no view
                        // model nothing is observed or removed.
                        mViewModel?.requestActionLiveData?.observe(activity, receiveObserver)
                        v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(view: View) {}
                            override fun onViewDetachedFromWindow(view: View) {
                                mViewModel?.requestActionLiveData?.removeObserver(receiveObserver)
                            }
                        })
                    }
                }
            })
            dialog.maskColor = activity.color(com.melreto.common.R.color.color_CC000000)
            dialog.isAllowInterceptTouch = false
            // All options are set before show, so the first display already uses them.
            dialog.show(activity)

    }
}
