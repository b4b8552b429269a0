/*
 * A payment screen for a service order with a deadline. setUpData resets the view model and loads
 * it with the order id, sequence, final payment time, commodity JSON and pre-order body from the
 * intent, and asks for a pre-order when one exists without items. The pay layout's buttons ask the
 * view model for an Alipay or WeChat order, and when that order arrives the matching payment is
 * launched with the stored price. Results come back as EventBus events: on success the view model
 * handles them and the screen closes, and on failure only a toast shows. A countdown toward the
 * final payment time ends the payment when it runs out.
 */
package com.melreto.order.ui.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.countDown
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.utils.Util
import com.melreto.entity.event.order.FinishCommitOrderEvent
import com.melreto.entity.event.order.FinishOrderDetailEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.order.databinding.OdAcServicePayBinding
import com.melreto.order.viewmodel.ServicePayVM
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/order/servicePay")
class ServicePayAc:BaseMVVMAc<OdAcServicePayBinding, ServicePayVM>() {
    /**
     * Raised by every countdown start. Each running countdown keeps the value it began with and
     * compares it against this field.
     */
    private var countDownGeneration = 0

    /**
     * Does nothing when the view model has no remaining seconds. Ticks every 1000 ms. On the
     * finishing tick it tells the order commit and order detail screens to close, passes timeout
     * handling to the view model, and closes this screen. Started from setUpView when a final
     * payment time exists, and again whenever pre-order data arrives; each start silences the
     * countdown started before it.
     */
    private fun startFinalPayCountDown() {
        val countDownSeconds = mViewModel.getCountDownSeconds() ?: return
        val generation = ++countDownGeneration
        lifecycleScope.countDown(
            countDownSeconds.toInt(),
            1000L
        ) {
            // Example: a first start captures 1, and when pre-order data restarts the countdown
            // the field becomes 2. The first countdown's later ticks then return here, and only
            // the second updates the text or triggers the timeout.
            if (generation != countDownGeneration) return@countDown
            mBinding.textPayTime.setText(mViewModel.formatCountDown(it))
            if (mViewModel.isCountDownFinished(it)) {
                EventBus.getDefault().post(FinishCommitOrderEvent())
                EventBus.getDefault().post(FinishOrderDetailEvent())
                mViewModel.onPayTimeout(this)
                finishAcByRight()
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "支付"
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.preOrderLiveData().observe(this) { preOrder ->
            startFinalPayCountDown()
        }
        //监听支付宝下单结果
        mViewModel.aliPayLiveData().observe(this) {
            // Without a price the order result is dropped and no payment is launched.
            val price = mViewModel.getPrice() ?: return@observe
            val orderInfo = it.orderInfo
            mViewModel.payByAli(
                this,
                price,
                orderInfo
            )
        }
        //监听微信下单结果
        mViewModel.wxPayLiveData().observe(this) {
            val price = mViewModel.getPrice() ?: return@observe
            mViewModel.payByWx(
                this,
                price
            )
        }
    }

    /**
     * Leaving through back also tells the order commit screen to finish, so it closes along with
     * this one.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(FinishCommitOrderEvent())
        super.onBackPressed()
    }

    override fun setUpData() {
        //在setUpData里拿到传参
        mViewModel.reset()
        mViewModel.setOrderId(intent.getStringExtra("id"))
        mViewModel.setOrderSeq(intent.getStringExtra("orderSeq"))
        mViewModel.setFinalPaymentTime(intent.getStringExtra("finalPaymentTime"))
        mViewModel.setCommodityData(intent.getStringExtra("data"))
        mViewModel.setPreOrderBody(intent.getStringExtra("preOrderBody"))
        // A pre-order is requested only when one is present but its item list is empty; its
        // arrival then restarts the countdown through the observer above.
        if (Util.isEmpty(mViewModel.getPreOrderItems()) && mViewModel.getPreOrder() != null) {
            mViewModel.requestPreOrder(mViewModel.getPreOrderRequest())
        }
    }

    override fun setUpView() {
        // WeChat Pay is preselected in the pay layout.
        mBinding.layoutPay.setPayType(MelreToPayCons.wxPay)
        mViewModel.getPrice()?.let { mBinding.layoutPay.setPrice(it) }
        mBinding.textPrice.text = "¥ ${mViewModel.getPrice()}"
        if (!Util.isEmpty(mViewModel.getFinalPaymentTime())) {
            startFinalPayCountDown()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(aliPayResult: AliPayResult) {
        LogUtils.e("alipay支付结果" + JSON.toJSON(aliPayResult))
        if (aliPayResult.aliPayIsSuc()) {
            mViewModel.onPaySuccess(this)
            finishAcByRight()
        } else {
            showToast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(wxPayResult: WxPayResult) {
        if (wxPayResult.wxPayIsSuc()) {
            mViewModel.onPaySuccess(this)
            finishAcByRight()
        } else {
            showToast("支付失败")
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setUpListener() {
        mBinding.layoutPay.setLister(object: MelreToPayListener{
            override fun commitAliPay() {
                mViewModel.requestAliPay(
                    mViewModel.getPayType()
                )
            }

            override fun commitWxPay() {
                mViewModel.requestWxPay(
                    mViewModel.getPayType()
                )
            }

        })
    }

    override fun initViewBinding(): OdAcServicePayBinding {
        return OdAcServicePayBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ServicePayVM {
        return getActivityScopeViewModel(ServicePayVM::class.java)
    }
}
