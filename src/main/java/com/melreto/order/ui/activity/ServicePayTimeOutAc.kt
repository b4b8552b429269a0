package com.melreto.order.ui.activity

import binding.ActivityServicePayTimeOutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.load
import com.melreto.base.ext.loadCircle
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.order.OrderCommodityDTO
import com.blankj.utilcode.util.d
import viewmodel.ServicePayTimeOutViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows an order whose payment time ran out. The commodity card, price and order number come from
 * the "orderSeq" and "data" extras.
 */
@Route(path = "/order/servicePayTimeOut")
class ServicePayTimeOutAc:BaseMVVMAc<ActivityServicePayTimeOutBinding, ServicePayTimeOutViewModel>() {

    private var orderSeq:String?=null
    private var orderCommodity:OrderCommodityDTO?=null
    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "支付"
    }

    override fun setUpData() {
        //在setUpData里拿到传参
        orderSeq = intent.getStringExtra("orderSeq")
        // orderCommodity may end up null. The card fields then show blank through safe calls, and
        // the price label reads "¥ null".
        orderCommodity = JSON.parseObject(intent.getStringExtra("data"),OrderCommodityDTO::class.java)
    }

    override fun setUpView() {
        mBinding.layoutServiceProviderInfo.iconLogo.loadCircle(orderCommodity?.logo)
        mBinding.layoutServiceProviderInfo.tvStoreName.text = orderCommodity?.storeName
        mBinding.layoutServiceProviderInfo.mainLogo.load(orderCommodity?.commodityPic)
        mBinding.layoutServiceProviderInfo.tvCommodityTitle.text = orderCommodity?.commodityTitle
        mBinding.layoutServiceProviderInfo.tvCommodityPrice.text = orderCommodity?.commodityPrice
        mBinding.layoutServiceProviderInfo.tvCommoditySpec.text = orderCommodity?.commoditySpec

        mBinding.tvPrice.text = "¥ ${orderCommodity?.commodityPrice}"
        mBinding.tvOrderSeq.text = orderSeq
        d.k("订单ID${orderSeq}")
    }

    /**
     * Any successful Alipay or WeChat result posted while this screen is registered closes it. A
     * failure keeps it open with a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(aliPayResult: AliPayResult) {
        d.k("alipay支付结果"+JSON.toJSON(aliPayResult))
        if (aliPayResult.aliPayIsSuc()) {
            finishAcByRight()
        } else {
            showToast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(wxPayResult: WxPayResult) {
        d.k("微信支付结果"+JSON.toJSON(wxPayResult))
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
        // The finish button only closes the screen and starts no payment.
        mBinding.btnFinish.clickWithTrigger {
            finishAcByRight()
        }
    }

    override fun initViewBinding(): ActivityServicePayTimeOutBinding {
        return ActivityServicePayTimeOutBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ServicePayTimeOutViewModel {
        return getActivityScopeViewModel(ServicePayTimeOutViewModel::class.java)
    }
}
