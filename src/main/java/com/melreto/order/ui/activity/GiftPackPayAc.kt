/*
 * Runs checkout for a gift package: it reads a price and order data from the intent, shows the
 * order amount, and lets the user pick Alipay or WeChat Pay. Picking a method calls buyGiftPackage
 * on GiftPackPayVM, whose wxpayResult or alipayResult LiveData then triggers the matching payment
 * call from the observers here. The final outcome returns as an EventBus event on the main thread.
 * On success the activity sets RESULT_OK, opens the success screen through the view model and
 * closes itself, while cancel or failure only shows a toast.
 */
package com.melreto.order.ui.activity

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.gone
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.order.databinding.OdAcServicePayBinding
import com.melreto.order.viewmodel.GiftPackPayVM
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description :  礼包支付
 */

class GiftPackPayAc : BaseMVVMAc<OdAcServicePayBinding, GiftPackPayVM>() {

    override fun initViewModel(): GiftPackPayVM
        = this.getActivityScopeViewModel(GiftPackPayVM::class.java)

    override fun initViewBinding(): OdAcServicePayBinding
        = OdAcServicePayBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "支付"
    }

    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun alipayResult(result: AliPayResult){

        LogUtils.e("alipay支付结果" + JSON.toJSON(result))
        if (result.aliPayIsSuc()) {
            // RESULT_OK is set before finishing so that a caller that started this screen for a
            // result can see the purchase succeeded.
            setResult(Activity.RESULT_OK)
            mViewModel.gotoPaySucAc(this)
            finishAcByRight()
        } else if (result.aliPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            //支付失败
            showToast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun wxpayResult(result: WxPayResult){
        if (result.wxPayIsSuc()) {
            setResult(Activity.RESULT_OK)
            mViewModel.gotoPaySucAc(this)
            finishAcByRight()
        } else if (result.wxPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            //支付失败
            showToast("支付失败")
        }
    }

    override fun setUpData() {

        // Both extras go to initData together, and if the intent has no extras initData is not
        // called here at all.
        intent?.extras?.let {
            mViewModel.initData(it.getString("price"), it.getString("data"))
        }

        mBinding.layoutPay.setPayType(MelreToPayCons.wxPay)

        // The shown amount is taken from orderBody rather than directly from the price extra, and
        // a null orderBody or amount leaves both the pay layout price and the label unset.
        mViewModel.orderBody?.amount?.let {
            mBinding.layoutPay.setPrice(it)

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
        mBinding.textPayTime.gone()
    }

    override fun setUpListener() {
        // The pay buttons only request the order with the chosen method, and the actual payment
        // call waits for the matching LiveData below.
        mBinding.layoutPay.setLister(object : MelreToPayListener {
            override fun commitAliPay() {
                mViewModel.buyGiftPackage(MelreToPayCons.aliPay)
            }

            override fun commitWxPay() {
                mViewModel.buyGiftPackage(MelreToPayCons.wxPay)
            }
        })

        // The emitted value is not passed on, and wxPay receives only this activity.
        mViewModel.wxpayResult.observe(this) {
            mViewModel.wxPay(this)
        }

        // Unlike WeChat Pay, Alipay needs the orderInfo from the emitted result, which is passed
        // to aliPay together with this activity.
        mViewModel.alipayResult.observe(this) {
            mViewModel.aliPay(this, it.orderInfo)
        }
    }
}
