/*
 * Confirmation screen for placing an order on an operating activity, from choosing a set-meal
 * option to paying for it. The activity id from the intent is passed to the view model, which
 * loads the detail and holds the selected option, unit price, live hours, sessions and total
 * price. The screen only renders these through LiveData observers and forwards taps back to the
 * view model. Creating an order opens a pay-type dialog, and the chosen payment starts in the view
 * model. Alipay and WeChat results then arrive as EventBus events that either open the success
 * page or show a toast.
 */
package com.melreto.order.ui.activity.operate

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.dpi
import com.melreto.base.ext.dpf
import com.melreto.base.ext.color
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.RemarkDialog
import com.melreto.common.R
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.event.study.BackToHomeEvent
import com.melreto.entity.main.operate.OperateActivityDTO
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.CommonPayOrderDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.order.databinding.OdOperatePlaceOrderAcBinding
import com.melreto.order.ui.adapter.operate.OperateSpecAda
import com.melreto.order.viewmodel.operate.OperatePlaceOrderVM
import com.melreto.pay.dialog.CoPayTypeDialog
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 运营活动下单
 */
class PlaceOperateOrderAc : BaseMVVMAc<OdOperatePlaceOrderAcBinding, OperatePlaceOrderVM>() {

    //规格适配器
    private lateinit var mSpecAdapter: OperateSpecAda

    /**
     * The view model is fetched through an activity-scope helper, so every observer below reads
     * from this one instance.
     */
    override fun initViewModel(): OperatePlaceOrderVM = getActivityScopeViewModel(OperatePlaceOrderVM::class.java)

    override fun initViewBinding(): OdOperatePlaceOrderAcBinding  = OdOperatePlaceOrderAcBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "订单确认"
    }

    override fun setUpData() {
        //活动id
        intent.extras?.let {
            // initData runs only when the intent has extras; a missing "id" key is passed on as
            // null.
            mViewModel.initData(it.getString("id"))
        }
        //规格进行操作
        mSpecAdapter = OperateSpecAda()
    }

    override fun setUpView() {
         // These starting counts, 1 session and 3 live hours, only fill the fields; later values
         // come from sessionLiveData and liveHourLiveData.
         mBinding.llSession.etNums.setText("1")
         mBinding.llLiveTime.etNums.setText("3")
        //规格
         mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
         // The divider adds 8dp of transparent spacing after every item, including the last, and
         // none before the first.
         mBinding.recyclerView.addItemDecoration(RecyclerViewLinearItemDecoration.Builder(this).lastLineVisible(true).firstLineVisible(false).thickness(8.dpi).color(this.color(R.color.transparent)).create())
         mBinding.recyclerView.adapter = mSpecAdapter
    }

    override fun setUpListener() {
        //执行操作
        mSpecAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedItem = mSpecAdapter.getItem(position)
            // The adapter marks the tapped item first, then its option id and price go to the view
            // model, which holds the values used for pricing and ordering.
            mSpecAdapter.changeSelected(selectedItem)
            mViewModel.apply {
                changeMealOptionId(selectedItem.operateActivityOptionsId)
                changeUnitPrice(selectedItem.optionValue)
            }
        }
        //提交订单
        mBinding.btnAction.clickWithTrigger {
            // Whatever tvRemark shows is sent as the remark, including an empty string when none
            // was entered.
            mViewModel.createOperateActivityOrder(mBinding.tvRemark.text.toString())
        }

        //点击备注按钮
        mBinding.tvRemark.click {
            // The dialog opens with the current remark and writes the edited text back into
            // tvRemark, where the submit button reads it.
            RemarkDialog(this)
                    .setTtitle("备注")
                    .setContent(mBinding.tvRemark.text.toString())
                    .setLister(object : RemarkDialog.Lister {
                        override fun getText(info: String) {
                            mBinding.tvRemark.text = info
                        }
                    }).show()
        }
        //加减逻辑
          mBinding.llLiveTime.apply {
               // true selects the live-hours counter and false the session counter; the second
               // flag chooses add or subtract, so each button maps to one view model call.
               btSub.click { computeAction(true,false) }
               btAdd.click { computeAction(true,true) }
          }
         mBinding.llSession.apply {
              btSub.click { computeAction(false,false) }
              btAdd.click { computeAction(false,true) }
         }
    }
   //加减操作
    private fun computeAction(isLiveTime:Boolean,isAdd:Boolean){
        if(isLiveTime){
            mViewModel.changeLiveHour(isAdd)
        }else{
            mViewModel.changeSession(isAdd)
        }
    }

    override fun observableLiveData(){
        super.observableLiveData()
        mViewModel.apply {
            //微信支付
            wxpayResult.observe(this@PlaceOperateOrderAc, Observer { _: WxPayDTO? ->
                launcherWxPay(this@PlaceOperateOrderAc)
            })
            //支付宝支付
            alipayResult.observe(this@PlaceOperateOrderAc, Observer { result: AliPayDTO ->
                launcherAliPay(this@PlaceOperateOrderAc, result.orderInfo)
            })

            //下单成功
            createOrderResult.observe(this@PlaceOperateOrderAc, Observer { _: CommonPayOrderDTO? ->
                CoPayTypeDialog()
                        .setPayType(MelreToPayCons.aliPay)
                        .setListener(object : MelreToPayListener{
                            // The dialog opens with Alipay preselected. Either choice asks the
                            // view model to start that payment, and its result returns through
                            // alipayResult or wxpayResult above.
                            override fun commitAliPay() {
                                aliPayCloud()
                            }
                            override fun commitWxPay() {
                                wxPayCloud()
                            }

                        })
                        .show(this@PlaceOperateOrderAc)
            })
            // A null detail or option list gives the adapter a null list. The first option is
            // selected only when data exists, and its id and price are pushed below so a total
            // shows before any tap.
            detailResult.observe(this@PlaceOperateOrderAc, Observer { detail: OperateActivityDTO? ->
              mSpecAdapter.setNewInstance(detail?.options?.setMeal)
                if (mSpecAdapter.data.isNotEmpty()) mSpecAdapter.changeSelectedFirst()
              mBinding.apply {
                  // The store logo and name are fixed values here; nothing in the detail sets
                  // them.
                  ivStoreLogo.setImageResource(R.drawable.co_ic_offcial_store_logo)
                  tvStoreName.text = "官方自营"
                  ivLogo.loadRoundGlide(detail?.activityLogo, 6.dpf)
                  tvTitle.text = detail?.activityName
                  //计算默认价格
                      detail?.options?.setMeal?.takeIf { it.isNotEmpty() }?.let {
                          mViewModel.apply {
                              changeMealOptionId(it[0]?.operateActivityOptionsId)
                              changeUnitPrice(it[0]?.optionValue)
                          }
                      }
              }
            })
            //直播时长变化
            liveHourLiveData.observe(this@PlaceOperateOrderAc, Observer { liveHour: String? ->
               mBinding.llLiveTime.etNums.setText(liveHour)
            })
            //节次变化
            sessionLiveData.observe(this@PlaceOperateOrderAc, Observer { session: String? ->
                mBinding.llSession.etNums.setText(session)
            })

            //计算总价格
            currentTotalPriceLiveData.observe(this@PlaceOperateOrderAc, Observer { totalPrice: String? ->
                mBinding.tvTotal.setPrice(totalPrice, false, 15, 24, priceTwoSize = 16)
                // tvTotalLitter shows the raw string with a ¥ prefix, for example "¥99.00" from
                // "99.00", with no formatting.
                mBinding.tvTotalLitter.text = "¥$totalPrice"
            })
        }
    }
    /**
     * 接收支付宝信息
     * @param result 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        // On success the screen opens the result page and then finishes. A cancel or a failure
        // only shows a toast and keeps the screen open, so the user can pay again.
        LogUtils.e("alipay支付结果" + JSON.toJSON(result))
        if (result.aliPayIsSuc()) {
            gotoResultAc()
            finishAcByRight()
        } else {
            if (result.aliPayIsCancel()) {
                showToast("用户取消支付")
            } else {
                showToast("支付失败")
            }
        }
    }

    /**
     * 接收微信支付结果信息
     * @param result 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {
        // WeChat results follow the same success, cancel and failure branches as Alipay, but are
        // not logged.
        if (result.wxPayIsSuc()) {
            gotoResultAc()
            finishAcByRight()
        } else {
            if (result.wxPayIsCancel()) {
                showToast("用户取消支付")
            } else {
                showToast("支付失败")
            }
        }
    }

    /**
     * 回到首页时关闭当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackHome(event: BackToHomeEvent) {
        // Any BackToHomeEvent closes this screen, whatever the payment state.
        finishAcByRight()
    }

    private fun gotoResultAc(){
        // The success page gets the view model's current total string and the order id; the id is
        // null when getCommonPayOrderDTO returns null.
        ARouter.getInstance().build("/order/OperatePaySucAc")
            .withString("price", mViewModel._currentTotalPrice)
            .withString("id", mViewModel.getCommonPayOrderDTO()?.orderId)
            .navigation(this) { }
    }

    override fun isRegisterEventBus(): Boolean = true
}
