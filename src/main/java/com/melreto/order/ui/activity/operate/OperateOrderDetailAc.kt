/*
 * Shows the detail screen of an operate order. It reads an id from the launching Intent, hands it
 * to OperateOrderDetailVM, and redraws the status text, commodity card, order info and buttons
 * every time orderDetailResult emits. Button taps go to the view model, which starts payment
 * through its wxpayResult and alipayResult LiveData; this screen turns those emissions into
 * launcher calls. Payment outcomes come back as EventBus events on the main thread, and a success
 * calls preLoad(false) on the view model. Each fill method does nothing for a null detail, except
 * the status color, which falls back to red.
 */
package com.melreto.order.ui.activity.operate

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.visible
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.utils.date.DateUtils
import com.melreto.common.R
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.order.databinding.OdOperateDetailAcBinding
import com.melreto.order.helper.OrderHelper
import com.melreto.order.viewmodel.operate.OperateOrderDetailVM
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OperateOrderDetailAc : BaseMVVMAc<OdOperateDetailAcBinding ,
        OperateOrderDetailVM>() {

    /**
     * The observers, listeners and event handlers below all reach this one view model instance
     * through mViewModel.
     */
    override fun initViewModel() =
        getActivityScopeViewModel(OperateOrderDetailVM::class.java)

    override fun initViewBinding() = OdOperateDetailAcBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "订单详情"
    }

    override fun setUpData() {
       // If the Intent carries no extras, initData is never called and nothing loads; if the "id"
       // key is missing, initData receives null.
       intent.extras?.apply {
           mViewModel.initData(getString("id"))
       }
    }

    override fun setUpView() {

    }

    override fun setUpListener() {
        mBinding.btnAction.clickWithTrigger {
            mViewModel.mainBtnClickAction(this)
        }
        mBinding.btnMore.clickWithTrigger {
            mViewModel.moreBtnClickAction(this, mBinding.btnMore)
        }
        // Uses the loaded detail's relationId as the "id" extra; before a detail has loaded,
        // getOrderDetailDTO() may be null, and then the extra is null too.
        mBinding.llServiceInfo.root.clickWithTrigger {
            ARouter.getInstance().build("/main/OperateActivityPageAc")
                .withString("id", mViewModel.getOrderDetailDTO()?.relationId)
                .navigation(this) {

                }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        with(mViewModel){
            // The emitted value is ignored here; any emission just calls launcherWxPay.
            wxpayResult.observe(this@OperateOrderDetailAc){
                mViewModel.launcherWxPay(this@OperateOrderDetailAc)
            }
            alipayResult.observe(this@OperateOrderDetailAc){
                // Unlike the WeChat path, the Alipay launcher needs the orderInfo carried by the
                // emitted value.
                mViewModel.launcherAliPay(this@OperateOrderDetailAc,it.orderInfo)
            }
            // Each emission repaints every section, so any later emission, such as one following
            // preLoad(false), refreshes the whole screen in place.
            orderDetailResult.observe(this@OperateOrderDetailAc){
               mBinding.tvOrderStatus.text=it.orderStatus
                fillOrderStatusTxtColor(it)
                fillCommodityInfo(it)
                fillOrderInfoView(it)
                fillButtonStatusView(it)
            }
        }
    }


    /**
     * Checks the states in priority order (refund, cancelled, completed live order, unpaid or
     * failed, waiting confirmation), and the first match sets the buttons. A return inside apply
     * leaves the whole function, and return@apply leaves the lambda, which is the function's last
     * statement, so both end the work. Example: a live order that is complete hides btnAction and
     * llAutoTime before any payment check runs.
     */
    private fun fillButtonStatusView(dto: OrderDetailDTO?) {
        val binding = mBinding
        dto?.apply {
            // Refunded or refunding: only offer contacting customer service
            if (isRefundSuc() || isRefundIng()) {
                binding.btnMore.gone()
                binding.btnAction.apply {
                    text = "联系客服"
                    visible()
                    background =
                        DrawableCreator.Builder().setCornersRadius(20.dpf)
                            .setSolidColor(this@OperateOrderDetailAc.color(R.color.transparent))
                            .setStrokeWidth(1f)
                            .setStrokeColor(this@OperateOrderDetailAc.color(R.color.color_03111B)).build()
                    setTextColor(this@OperateOrderDetailAc.color(R.color.color_03111B))
                }
                return
            }

            // A cancelled order is the only case that shows btnMore next to the outlined action
            // button.
            if (isPayCancle()) {
                binding.btnMore.visible()
                binding.btnAction.apply {
                    text = "删除订单"
                    visible()
                    background =
                        DrawableCreator
                            .Builder()
                            .setCornersRadius(20.dpf)
                            .setSolidColor(this@OperateOrderDetailAc.color(R.color.transparent))
                            .setStrokeWidth(1f)
                            .setStrokeColor(this@OperateOrderDetailAc.color(R.color.color_03111B))
                            .build()
                    setTextColor(this@OperateOrderDetailAc.color(R.color.color_03111B))
                }
                return
            }

            // Only a live order that is also complete stops here; a complete order that is not
            // live falls through, and unless isWaitQuery() is true its action button is hidden at
            // the end.
            if (isLiveOrder()) {
                if (isOrderComplete()) {
                    binding.btnAction.gone()
                    binding.llAutoTime.gone()
                    return
                }
            }

            // btnMore is not touched in this branch or any later one, so it keeps whatever
            // visibility the layout or an earlier emission gave it.
            if (isWaitPay() || isPayFail()) {
                binding.btnAction.apply {
                    text = "立即支付"
                    visible()
                    background =
                        DrawableCreator
                            .Builder()
                            .setSolidColor(this@OperateOrderDetailAc.color(R.color.color_FD4437))
                            .setCornersRadius(20.dpf)
                            .build()
                    setTextColor(this@OperateOrderDetailAc.color(com.melreto.order.R.color.white))
                }

            } else {
                if (isWaitQuery()) {
                    // Both sub-cases of waiting for confirmation show a filled red button with
                    // different labels, and only the last-stage case shows the auto-confirm
                    // countdown.
                    if (!isUserConfirmIsLastStage()) {
                        binding.btnAction.apply {
                            text = "阶段完成"
                            visible()
                            background =
                                DrawableCreator
                                    .Builder()
                                    .setSolidColor(this@OperateOrderDetailAc.color(R.color.color_FD4437))
                                    .setCornersRadius(20.dpf)
                                    .build()
                            setTextColor(this@OperateOrderDetailAc.color(com.melreto.order.R.color.white))
                        }
                        return@apply
                    } else {
                        // The other sub-case never touches llAutoTime, so the row keeps its
                        // previous visibility there.
                        showAutoConfirmTime(this)

                        binding.btnAction.apply {
                            text = "确认完成"
                            visible()
                            background =
                                DrawableCreator
                                    .Builder()
                                    .setSolidColor(this@OperateOrderDetailAc.color(R.color.color_FD4437))
                                    .setCornersRadius(20.dpf)
                                    .build()
                            setTextColor(this@OperateOrderDetailAc.color(com.melreto.order.R.color.white))
                        }
                        return@apply
                    }
                }
                // Fallback for every state not matched above: the action button is hidden.
                binding.btnAction.apply {
                    gone()
                }
            }
           
        }
    }

    private fun showAutoConfirmTime(dto: OrderDetailDTO) {
        dto.apply {
            // A result of exactly "0" hides the row; any other string is shown as the red middle
            // segment of the spanned sentence.
            val time = DateUtils.diffCountDown(userAutoConfirmTime,false)
            if (time == "0"){
                mBinding.llAutoTime.gone()
            }else{
                mBinding.llAutoTime.visible()
                SpanUtils.with(mBinding.tvAutoTime)
                    .append("直播已服务完成，订单将于")
                    .append(time)
                    .setForegroundColor(color(R.color.color_FD4437))
                    .append("后自动确认")
                    .create()

            }
        }
    }


    /**
     * Waiting-pay, servicing, refund-success and waiting-query orders get red; complete, cancelled
     * and all other states get grey; a null item gets red. Example: an order that is only
     * refunding matches none of the red checks, so it is shown grey.
     */
    private fun fillOrderStatusTxtColor(item: OrderDetailDTO?) {
        val color = if (item != null) {
            if (item.isWaitPay()) {
                R.color.color_FD4437
            } else if (item.isServiceing()) {
                R.color.color_FD4437
            } else if (item.isRefundSuc()) {
                R.color.color_FD4437
            } else if (item.isWaitQuery()) {
                R.color.color_FD4437
            } else if (item.isOrderComplete()) {
                R.color.color_6C6E6F
            } else if (item.isPayCancle()) {
                R.color.color_6C6E6F
            } else R.color.color_6C6E6F

        } else {
            R.color.color_FD4437
        }
        mBinding.tvOrderStatus.setTextColor(color(color))
    }


    /**
     * Order number and create time are always set; the pay time and remark rows are hidden
     * together with their label anchors (tvOrderAnchor3 and tvOrderAnchor5) when empty, so no
     * label appears without a value.
     */
    private fun fillOrderInfoView(item: OrderDetailDTO?) {
        item?.apply {
            val orderInfoView = mBinding.llOrderInfo
            orderInfoView.tvOrderNo.text = orderSeq
            orderInfoView.tvCreateTime.text = createTime
            if (payTime.isNullOrEmpty()) {
                orderInfoView.tvPayTime.gone()
                orderInfoView.tvOrderAnchor3.gone()
            } else {
                orderInfoView.tvPayTime.visible()
                orderInfoView.tvOrderAnchor3.visible()
                orderInfoView.tvPayTime.text = payTime
            }

            if (remark.isNullOrEmpty()) {
                orderInfoView.tvRemark.gone()
                orderInfoView.tvOrderAnchor5.gone()
            } else {
                orderInfoView.tvRemark.visible()
                orderInfoView.tvOrderAnchor5.visible()
                orderInfoView.tvRemark.text = remark
            }

        }
    }

    private fun fillCommodityInfo(item: OrderDetailDTO?) {
        item?.apply {
            val service = mBinding.llServiceInfo
            // Store logo and name are fixed resources, not taken from the detail.
            service.ivStoreLogo.setImageResource(R.drawable.co_ic_offcial_store_logo)
            service.tvStoreName.text = "官方自营"
            service.ivLogo.loadRoundGlide(commodityPic, 6.dpf)
            service.tvTitle.text = commodityTitle
            // When activityPageSelect is null, tvSpec and tvSpecNums keep their earlier text.
            // Example: theNumberOfShow = 3 gives "x3场".
            activityPageSelect?.apply {
                service.tvSpec.text =
                    "$optionName$setMealSelectValue" + "元/小时\n每场直播${duration}小时"
                service.tvSpecNums.text = "x${theNumberOfShow}场"
            }
            // The same amount is drawn twice, at the card's smaller font sizes and at the larger
            // sizes of the total line.
            service.tvPrice.setPrice(
                amount,false,
                rmbSize = 11,
                priceOneSize = 16,
                priceTwoSize = 12
            )
            mBinding.tvTotal.setPrice(
                amount,false,
                rmbSize = 15,
                priceOneSize = 24,
                priceTwoSize = 16
            )
            // Hiding the arrow and disabling clickView turns off the card's inner click area; the
            // root listener set in setUpListener stays active and still navigates.
            service.ivArrow.gone()
            service.clickView.isEnabled = false
            service.clickView.isClickable = false
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, where the toasts and the dialog dismissal happen. On success it
     * notifies OrderHelper with the current order id, closes the view model's pay dialog if it
     * exists and calls preLoad(false). A cancel and any other failure get separate toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        if (result.aliPayIsSuc()) {
            OrderHelper.notifyPaySuccess(mViewModel._orderId)
            mViewModel._payDialog?.dismiss()
            mViewModel.preLoad(false)

        } else if (result.aliPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }


    /**
     * Handles WeChat results the same way as the Alipay handler, with the same success steps and
     * the same two failure toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {
        if (result.wxPayIsSuc()) {
            OrderHelper.notifyPaySuccess(mViewModel._orderId)
            mViewModel._payDialog?.dismiss()
            mViewModel.preLoad(false)
        }else if (result.wxPayIsCancel()) {
            showToast("用户取消支付")
        }else{
            showToast("支付失败")
        }
    }
}
