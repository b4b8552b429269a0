/*
 * Runs a payment screen that reads a price from the launching intent, shows it, and lets the user
 * choose Alipay or WeChat Pay through CommonPayVM. After initData the view model holds the price
 * in _totalPrice, and setUpData reads it back to fill both the pay layout and the large price
 * label. Payment outcomes arrive as EventBus events on the main thread. On cancel or failure a
 * toast is shown, and on success this class takes no action.
 */
package com.melreto.order.ui.activity

import com.alibaba.fastjson.JSON
import com.melreto.base.ext.gone
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.order.databinding.OdAcServicePayBinding
import com.melreto.order.viewmodel.CommonPayVM
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description : 已废弃 Common pay ac
 */

@Deprecated(message = "废弃")
class CommonPayAc : BaseMVVMAc<OdAcServicePayBinding, CommonPayVM>() {

    override fun initViewModel(): CommonPayVM
        = this.getActivityScopeViewModel(CommonPayVM::class.java)

    override fun initViewBinding(): OdAcServicePayBinding
        = OdAcServicePayBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "支付"
    }

    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun alipayResult(result: AliPayResult){

        // Logs the whole result as JSON at error level before branching, so every outcome, success
        // included, leaves a log entry.
        LogUtils.e("alipay支付结果" + JSON.toJSON(result))
        // Cancel is checked only after success is ruled out, and any non-success that is not a
        // cancel is reported as a failure.
        if (!result.aliPayIsSuc()) {
            if (result.aliPayIsCancel()) {
                showToast("用户取消支付")
            } else {
                //支付失败
                showToast("支付失败")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun wxpayResult(result: WxPayResult){
        if (!result.wxPayIsSuc()) {
            if (result.wxPayIsCancel()) {
                showToast("用户取消支付")
            } else {
                //支付失败
                showToast("支付失败")
            }
        }
    }

    override fun setUpData() {
        // The price comes from a string extra named price, and a missing extra or missing extras
        // hands null to initData.
        mViewModel.initData(intent?.extras?.getString("price"))
        // WeChat Pay is preselected before the user makes any choice.
        mBinding.layoutPay.setPayType(MelreToPayCons.wxPay)
        // If _totalPrice is null, neither the pay layout nor the price label is filled.
        mViewModel._totalPrice?.let {
            mBinding.layoutPay.setPrice(it)

            // Builds the label as a 22sp bold currency sign followed by the amount at 32sp bold,
            // so a price of 99.00 shows a small ¥ before a larger 99.00.
            SpanUtils.with(mBinding.textPrice)
                .append("¥")
                .setFontSize(22, true)
                .setBold()
                .append(it)
                .setBold()
                .setFontSize(32, true)
                .create()
        }
    }

    override fun setUpView() {
        // Hides the payment-time text, which nothing in this class fills.
        mBinding.textPayTime.gone()
    }

    override fun setUpListener() {
        // Each button hands this activity straight to the view model's pay method, with no order
        // request first, unlike the gift-pack flow.
        mBinding.layoutPay.setLister(object : MelreToPayListener {
            override fun commitAliPay() {
                mViewModel.aliPay(this@CommonPayAc)
            }

            override fun commitWxPay() {
                mViewModel.wxPay(this@CommonPayAc)
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()
    }

}
