/*
 * Shows a payment result screen with the paid price, built from the "price" and "id" intent
 * extras. The back icon is hidden. "Back home" posts a FinishCommitOrderEvent on EventBus and then
 * finishes the screen, and "detail" routes to the order detail page with the same id.
 */
package com.melreto.order.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.order.FinishCommitOrderEvent
import com.melreto.order.databinding.OdAcPayResultSuccessBinding
import com.melreto.order.viewmodel.PaySucVM
import org.greenrobot.eventbus.EventBus

/**
 * 服务商家支付金额
 */
class PayServiceSucAc : BaseMVVMAc<OdAcPayResultSuccessBinding, PaySucVM>() {

    /**
     * Both are filled in setUpData and read later in setUpView and the click handlers, so those
     * steps rely on setUpData having run first.
     */
    private var mOrderId: String? = null
    private var mPrice: String? = null

    override fun initViewModel(): PaySucVM {
        return getActivityScopeViewModel(PaySucVM::class.java)
    }

    override fun initViewBinding(): OdAcPayResultSuccessBinding {
        return OdAcPayResultSuccessBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mPrice = intent.getStringExtra("price")
        mOrderId = intent.getStringExtra("id")
    }

    override fun setUpView() {
        mBinding.run {
            toolbar.iconBack.visibility = View.GONE
            toolbar.textTitle.text = "支付结果"
            toolbar.textTitle.setTextColor(
                ContextCompat.getColor(this@PayServiceSucAc, com.melreto.common.R.color.color_03111B)
            )
            // A missing price extra leaves mPrice null, and the string template then renders the
            // text "null" after the currency sign.
            textPrice.text = "¥ $mPrice"
        }
    }

    override fun setUpListener() {
        mBinding.run {
            textBackHome.clickWithTrigger {
                // Subscribers to FinishCommitOrderEvent receive it before this activity finishes.
                EventBus.getDefault().post(FinishCommitOrderEvent())
                finishAcByRight()
            }
            textDetail.clickWithTrigger {
                val bundle = Bundle()
                // The id is passed through unchanged, null if the extra was absent, and this
                // screen stays open under the detail page.
                bundle.putString("id", mOrderId)
                RouterManager.navigation(this@PayServiceSucAc, "/order/orderDetailAc", bundle)
            }
        }
    }
}
