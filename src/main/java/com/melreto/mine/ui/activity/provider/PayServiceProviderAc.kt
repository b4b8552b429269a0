/*
 * Confirms and pays the deposit needed to open a store as a service provider. Startup registers
 * WeChat, reads "id" and "storeId", requests the deposit amount and selects WeChat as the default.
 * Picking a method submits a certification body for that method, and the storeCertResult observer
 * then starts the payment. Payment outcomes arrive as EventBus events on the main thread. Success
 * opens the success screen, asks for a user-info refresh and closes; failure shows a toast.
 */
package com.melreto.mine.ui.activity.provider

import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.mine.RefreshUserInfoEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.mine.databinding.MineAcPayBusineseInfoBinding
import com.melreto.mine.viewmodel.provider.PayServiceProviderVM
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   :成为服务商支付确认订单
 */
class PayServiceProviderAc : BaseMVVMAc<MineAcPayBusineseInfoBinding, PayServiceProviderVM>() {
    override fun initViewModel(): PayServiceProviderVM {
        return getActivityScopeViewModel(PayServiceProviderVM::class.java)
    }

    override fun initViewBinding(): MineAcPayBusineseInfoBinding {
        return MineAcPayBusineseInfoBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mViewModel.registerWx()
        // getStringExtra returns null when an extra is missing, and that null is stored as is.
        mViewModel.categoryId = intent.getStringExtra("id")
        mViewModel.storeId = intent.getStringExtra("storeId")
        mViewModel.getEarnestMoney()
        mBinding.layoutPay.setPayType(MelreToPayCons.wxPay)//默认使用微信支付
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "审核"
    }

    override fun setUpView() {

    }

    override fun setUpListener() {
        mBinding.layoutPay.setLister(object : MelreToPayListener {
            override fun commitAliPay() {
                mViewModel.storeCert(mViewModel.getStoreCertBody(MelreToPayCons.aliPay))
            }

            override fun commitWxPay() {
                mViewModel.storeCert(mViewModel.getStoreCertBody(MelreToPayCons.wxPay))
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // One amount feeds both the pay widget's price and the tip sentence.
        mViewModel.earnestMoneyResult.observe(this, {
            mBinding.layoutPay.setPrice(it)
            mBinding.textTip.text = "需缴纳${it}保证金缴纳后店铺才能开通"
        })
        // Payment starts only once the certification request has produced a result, which is then
        // passed to pay.
        mViewModel.storeCertResult.observe(this, {
            mViewModel.pay(this, it)
        })
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * The success screen is launched before this activity finishes, so the user moves forward
     * rather than back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        if (result.aliPayIsSuc()) {
            mViewModel.goPaySuccessAc(this)
            EventBus.getDefault().post(RefreshUserInfoEvent())
            finishAcByRight()
        } else {
            showToast("支付失败")
        }
    }

    /**
     * Same handling as the Alipay result, applied to WeChat results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {
        if (result.wxPayIsSuc()) {
            mViewModel.goPaySuccessAc(this)
            EventBus.getDefault().post(RefreshUserInfoEvent())
            finishAcByRight()
        } else {
            showToast("支付失败")
        }
    }
}
