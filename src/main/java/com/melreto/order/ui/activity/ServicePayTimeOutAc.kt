/*
 * Shows an order whose payment time ran out. Its sequence number and the commodity parsed from the
 * intent's JSON fill the store, service, price and spec views. The screen also listens for Alipay
 * and WeChat payment results on the main thread, closing on success and showing a toast on
 * failure, and its back button closes it.
 */
package com.melreto.order.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.load
import com.melreto.base.ext.loadCircle
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.order.OrderCommodityDTO
import com.melreto.base.mvvm.EmptyVM
import com.melreto.order.databinding.OdAcPayTimeOutBinding
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/order/servicePayTimeOut")
class ServicePayTimeOutAc:BaseMVVMAc<OdAcPayTimeOutBinding, EmptyVM>() {

    /**
     * setUpView reads both fields, so it relies on setUpData having filled them.
     */
    private var orderSeq:String?=null
    private var orderCommodity:OrderCommodityDTO?=null
    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "支付"
    }

    override fun setUpData() {
        //在setUpData里拿到传参
        orderSeq = intent.getStringExtra("orderSeq")
        // If the data extra parses to null, every safe call below passes null instead of failing.
        orderCommodity = JSON.parseObject(intent.getStringExtra("data"),OrderCommodityDTO::class.java)
    }

    override fun setUpView() {
        mBinding.layoutServiceProviderInfo.ivStoreLogo.loadCircle(orderCommodity?.logo)
        mBinding.layoutServiceProviderInfo.tvStoreName.text = orderCommodity?.storeName
        mBinding.layoutServiceProviderInfo.ivServiceLogo.load(orderCommodity?.commodityPic)
        mBinding.layoutServiceProviderInfo.tvServiceName.text = orderCommodity?.commodityTitle
        mBinding.layoutServiceProviderInfo.tvPrice.text = orderCommodity?.commodityPrice
        mBinding.layoutServiceProviderInfo.tvSpec.text = orderCommodity?.commoditySpec

        // The price is shown twice: raw in the header and here with a ¥ prefix, so "88" becomes "¥
        // 88".
        mBinding.textPrice.text = "¥ ${orderCommodity?.commodityPrice}"
        mBinding.textOrder.text = orderSeq
        LogUtils.e("订单ID${orderSeq}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(aliPayResult: AliPayResult) {
        LogUtils.e("alipay支付结果"+JSON.toJSON(aliPayResult))
        // Unlike the payment screen, success here only closes this screen, and no view model is
        // told.
        if (aliPayResult.aliPayIsSuc()) {
            finishAcByRight()
        } else {
            showToast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(wxPayResult: WxPayResult) {
        LogUtils.e("微信支付结果"+JSON.toJSON(wxPayResult))
        if (wxPayResult.wxPayIsSuc()) {
            finishAcByRight()
        } else {
            showToast("支付失败")
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    override fun setUpListener() {
        mBinding.btnBack.clickWithTrigger {
            finishAcByRight()
        }
    }

    override fun initViewBinding(): OdAcPayTimeOutBinding {
        return OdAcPayTimeOutBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): EmptyVM {
        return getActivityScopeViewModel(EmptyVM::class.java)
    }
}
