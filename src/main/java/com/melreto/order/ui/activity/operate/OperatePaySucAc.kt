/*
 * Shows a payment-success screen. It hands the id, price and type from the intent extras to the
 * view model. It then fills the toolbar and labels and renders the price. Its two buttons either
 * open the matching order detail screen or post a back-to-home event, and both then close this
 * screen. The button handlers and the price display read the values the view model holds after
 * initData.
 */
package com.melreto.order.ui.activity.operate

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.navigateToOrderDetail
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.study.BackToHomeEvent
import com.melreto.order.databinding.OdAcPayResultSuccessBinding
import com.melreto.order.viewmodel.operate.OperatePaySucVM
import com.blankj.utilcode.util.SpanUtils
import org.greenrobot.eventbus.EventBus

class OperatePaySucAc :
    BaseMVVMAc<OdAcPayResultSuccessBinding, OperatePaySucVM>() {
    override fun initViewModel(): OperatePaySucVM =
        getActivityScopeViewModel(OperatePaySucVM::class.java)

    override fun initViewBinding(): OdAcPayResultSuccessBinding =
        OdAcPayResultSuccessBinding.inflate(layoutInflater)

    override fun setUpData() {
        // With no extras on the intent, initData is never called and the view model's fields stay
        // as they are.
        intent.extras?.apply {
            val id = getString("id")
            val price = getString("price")
            val type = getString("type")
            mViewModel.initData(id, price, type)
        }
    }

    override fun setUpView() {
        mBinding.textDetail.text = "查看订单"
        mBinding.toolbar.iconBack.run {
            this.visibility = View.VISIBLE
            this.click {
                finishAcByRight()
            }
        }
        mBinding.toolbar.textTitle.text = "支付结果"
        mBinding.toolbar.textTitle.setTextColor(
            ContextCompat.getColor(
                this,
                com.melreto.common.R.color.color_03111B
            )
        )
    }

    override fun setUpListener() {
        mBinding.textDetail.clickWithTrigger {
            // Without an order type the order is an operate order, otherwise a premium one
            if (mViewModel._orderType.isNullOrBlank()) {
                // Both branches pass the same stored order id; only the destination route differs.
                ARouter.getInstance()
                        .build("/order/OperateOrderDetailAc")
                        .withString("id", mViewModel._orderId).navigation(this){
                }
            } else {
                ARouter.getInstance().navigateToOrderDetail(
                        this,
                    "/order/PremuimOrderDetailAc",
                    mViewModel._orderId
                )

            }
            // Closing right after starting navigation means pressing back on the detail screen
            // skips this result page.
            finishAcByRight()
        }
        mBinding.textBackHome.clickWithTrigger {
            // This screen only posts the event and closes; subscribers elsewhere decide how to
            // return home.
            EventBus.getDefault().post(BackToHomeEvent())
            finishAcByRight()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // If no price was passed, textPrice is left unchanged. In SpanUtils each size or bold call
        // styles the most recently appended text, and true means the size is in sp. For example,
        // "19.90" renders as a 22sp "¥" followed by a bold 32sp "19.90".
        mViewModel._price?.let {
            SpanUtils.with(mBinding.textPrice)
                .append("¥")
                .setFontSize(22, true)
                .append(it)
                .setFontSize(32, true)
                .setBold()
                .create()
        }
    }
}
