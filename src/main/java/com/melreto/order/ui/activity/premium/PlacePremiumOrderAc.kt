/*
 * Confirms and pays for a premium order: commodities from an application-scope shared view model
 * fill a list, the user adjusts unit counts, a remark and a coupon, then a pre-order is created
 * and paid. The adapter reports price changes through a callback that sums the rows and passes the
 * total to the order and coupon view models. Coupon LiveData then drives the coupon row, the
 * discount label and the final total, which the order view model keeps as a string. After the
 * order is created, a zero total opens the result page directly; otherwise a pay-type dialog
 * starts Alipay or WeChat Pay, and their EventBus results close the screen on success.
 */
package com.melreto.order.ui.activity.premium

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.setCombinTotalPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.RemarkDialog
import com.melreto.base.ui.dialog.UseCouponDialog
import com.melreto.base.viewmodel.CouponsVM
import com.melreto.base.viewmodel.OrderPremiumShareVM
import com.melreto.common.R as CommonR
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.order.databinding.OdPlacePremiumOrderAcBinding
import com.melreto.order.databinding.OdPlacePremiumOrderFooterBinding
import com.melreto.order.ui.adapter.premium.PlacePremiumAda
import com.melreto.order.viewmodel.premium.PlacePremiumOrderVM
import com.melreto.pay.dialog.CoPayTypeDialog
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 下单界面
 */
class PlacePremiumOrderAc :
    BaseMVVMAc<OdPlacePremiumOrderAcBinding, PlacePremiumOrderVM>() {

    /**
     * Null until initFooterView runs during setUpData; the coupon view helpers use ?. so they do
     * nothing before then.
     */
    private var mFooterBinding: OdPlacePremiumOrderFooterBinding? = null
    /**
     * Assigned in setUpData; setUpListener and the commodity observer read it, so reading it
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: PlacePremiumAda

    //1.0 涉及到页面数据共享
    private lateinit var mOrderPremiumShareVM: OrderPremiumShareVM

    //2.0 优惠券
    lateinit var mCouponVM: CouponsVM

    /**
     * The shared view model comes from application scope, so its commodity list and totals outlive
     * this activity; the other two are activity-scoped. Both fields are set here before setUpData
     * reads them.
     */
    override fun initViewModel(): PlacePremiumOrderVM {
        mOrderPremiumShareVM = getApplicationScopeViewModel(OrderPremiumShareVM::class.java)
        mCouponVM = getActivityScopeViewModel(CouponsVM::class.java)
        return getActivityScopeViewModel(PlacePremiumOrderVM::class.java)
    }

    override fun initViewBinding(): OdPlacePremiumOrderAcBinding {
        return OdPlacePremiumOrderAcBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "订单确认"
    }

    override fun setUpView() {
    }

    /**
     * The coupon view model is handed to the order view model and flagged as combined before
     * preLoad starts its loading.
     */
    override fun setUpData() {
        mViewModel.initData()
        mViewModel.setCouponViewModel(mCouponVM)
        mCouponVM.setHasCombineCommodity(true)
        mCouponVM.preLoad()

        mAdapter = PlacePremiumAda()
        // The footer, holding the remark and coupon rows, is added before the adapter is attached
        // to the list.
        mAdapter.addFooterView(initFooterView())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(this)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .thickness(10.dpi)
                .color(mBinding.recyclerView.context.color(CommonR.color.transparent))
                .create()
        )
        mBinding.recyclerView.adapter = mAdapter
    }

    /**
     * 显示footer
     */
    private fun initFooterView(): View {
        // Inflated against the root for layout params but not attached, because the adapter adds
        // it as a footer.
        mFooterBinding =
            OdPlacePremiumOrderFooterBinding.inflate(layoutInflater, mBinding.root, false)
        mFooterBinding?.apply {
            // The dialog opens with the current remark text, and the result is written both to the
            // TextView and to the view model.
            llRemark.click {
                RemarkDialog(this@PlacePremiumOrderAc)
                    .setTtitle("备注")
                    .setContent(tvRemark.text.toString())
                    .setLister(object : RemarkDialog.Lister {
                        override fun getText(info: String) {
                            tvRemark.text = info
                            mViewModel.setRemark(info)
                        }
                    }).show()
            }
            // --------- 选择优惠券
            llCouponArea.clickWithTrigger {
                // The dialog gets a copy of the available coupons and the current selection; each
                // choice, null included, is stored and then calculateAmount is called.
                UseCouponDialog()
                    .setCallback(object : UseCouponDialog.ICallbackListener {
                        override fun onCallback(dialog: BottomDialog, itemDTO: CouponsItemDTO?) {
                            mCouponVM.selectCouponItem(itemDTO)
                            mCouponVM.calculateAmount()
                        }
                    })
                    .setData(mCouponVM.getAvaliableCouponsDTO()?.toMutableList())
                    .setCurrentSelect(mCouponVM.getSelectCouponsItemDTO())
                    .show(this@PlacePremiumOrderAc)
            }
        }
        return mFooterBinding!!.root
    }

    override fun setUpListener() {
        mAdapter.setOnPriceChangeCallback(object : PlacePremiumAda.OnPriceChangeCallback {
            override fun onCalculateTotalPrice() {
                val data = mAdapter.data
                var totalAmount = BigDecimal.ZERO
                data.forEach {
                    val dataBd: BigDecimal? = it.calTotalPrice?.toBigDecimal() ?: BigDecimal.ZERO
                    totalAmount = totalAmount.add(dataBd)
                }
                val total = totalAmount.setScale(2, RoundingMode.HALF_DOWN)?.toDouble().toString()
                // This pre-coupon total goes to the order view model, to the coupon view model as
                // both commodities and order amount, and to both price labels.
                mViewModel.setTotalBeforeAmount(total)
                LogUtils.e("总计：$total")
                mCouponVM.setCommodities(mAdapter.data)
                mBinding.tvTotalPrice1.setCombinTotalPrice(total)
                mBinding.tvTotalPrice2.setCombinTotalPrice(total)
                mCouponVM.setOrderAmount(total)
            }

            // Only the first price entry and its first unit change; num is the step. Adding raises
            // actionNum by num; removing never goes below one step. With num 1: actionNum 2 goes
            // to 3 or 1, and at 1 removing stays at max(0,1)=1. A total above limitNum shows a
            // toast and leaves actionNum unchanged.
            override fun onChangeMainUnit(position: Int, item: ServiceItemDTO, action: Boolean) {
                val pricingDTO = item.pricing.prices?.get(0) ?: return
                pricingDTO.units?.firstOrNull()?.let { dto ->
                    //主单位最少保留一份
                    val total = if (action) dto.actionNum + dto.num
                    else Math.max(dto.actionNum - dto.num, dto.num)
                    //限制
                    dto.limitNum?.let { limitNum ->
                        if (total > limitNum) {
                            Toaster.show("超过上限")
                            return
                        }
                    }
                    dto.actionNum = total
                    pricingDTO.units[0] = dto
                    pricingDTO.units = pricingDTO.units
                    item.pricing.prices?.set(0, pricingDTO)
                    // Payload 2 asks the adapter for a partial rebind of that row instead of a
                    // full one.
                    mAdapter.notifyItemChanged(position, 2)
                } ?: Toaster.show("单位列表为空")
            }

            // Works like onChangeMainUnit but on the unit at childPosition, and the count may drop
            // to zero: actionNum 1 with num 2 becomes max(-1,0)=0. An empty unit list shows a
            // toast; an out-of-range childPosition returns silently.
            override fun onChangeUnit(
                parentPosition: Int,
                itemParent: ServiceItemDTO,
                childPosition: Int,
                action: Boolean
            ) {
                val pricingDTO = itemParent.pricing.prices?.get(0) ?: return
                pricingDTO.units?.let {
                    val dto = if (it.isEmpty()) {
                        Toaster.show("单位列表为空")
                        return
                    } else {
                        it.getOrNull(childPosition) ?: return
                    }
                    val total = if (action) dto.actionNum + dto.num
                    else Math.max(dto.actionNum - dto.num, 0) //最少为0
                    //限制
                    dto.limitNum?.let { limitNum ->
                        if (total > limitNum) {
                            Toaster.show("超过上限")
                            return
                        }
                    }
                    dto.actionNum = total
                    it[childPosition] = dto
                    pricingDTO.units = it
                    itemParent.pricing.prices?.set(0, pricingDTO)
                    mAdapter.notifyItemChanged(parentPosition, 2)
                } ?: Toaster.show("单位列表为空")
            }
        })
        // The pre-order is built from the adapter rows as they are now, with the counts edited
        // above.
        mBinding.btnAction.clickWithTrigger {
            mViewModel.generatePreOrder(mAdapter.data)
        }
    }

    //----------------------- 优惠券区域展示：1.列表为空，不显示选择区域，只显示不可使用状态 2.金额为空，不显示价格，显示箭头选择区域
    private fun showAvailableCouponView(itemDTO: CouponsItemDTO?) {
        // Used when coupons exist: the area stays clickable with its arrow, and a null selection
        // only clears the price text.
        mFooterBinding?.apply {
            llCouponArea.isEnabled = true
            ivArrowAnchor.visible()
            tvNotAvailableCouponAnchor.gone()
            if (itemDTO == null) {
                tvCouponPrice.text = ""
            } else {
                tvCouponPrice.text = "-¥${itemDTO.getDiscountCouponPrice()}"
            }
        }
    }

    /**
     * 无可用优惠券
     */
    private fun notAvailableCouponView() {
        // Disabling the area stops its click handler from opening the coupon dialog.
        mFooterBinding?.apply {
            llCouponArea.isEnabled = false
            ivArrowAnchor.invisible()
            tvCouponPrice.text = ""
            tvNotAvailableCouponAnchor.visible()
        }
    }

    /**
     * 1.0 区分 有无优惠券展示
     */
    private fun updateShowTotalView() {
        // Invisible rather than gone, so the other price area keeps its layout space when swapped.
        if (mCouponVM.hasCouponPrice()) {
            mBinding.llNoCouponPriceArea.invisible()
            mBinding.llHasCouponPriceArea.visible()
        } else {
            mBinding.llNoCouponPriceArea.visible()
            mBinding.llHasCouponPriceArea.invisible()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        //1.选择可用优惠券 根据第一个展示：显示，不可用
        mCouponVM.selectCouponItemLivedata.observe(this) {
            // A null selection shows the "not available" state only when the available list is
            // null or empty; otherwise the area stays selectable.
            if (null == it) {
                if (mCouponVM.getAvaliableCouponsDTO().isNullOrEmpty())
                    notAvailableCouponView()
                else
                    showAvailableCouponView(it)
            } else {
                showAvailableCouponView(it)
            }
            updateShowTotalView()
        }

        //2.已优惠金额（选择优惠券 + 第一个优惠条件）
        mCouponVM.maxDiscountLivedata.observe(this) {
            // The label adds the first reduction to the coupon discount, for example 5 plus 3.005
            // gives 8.005, which HALF_DOWN shows as 8.00.
            val priceDTO = mCouponVM.getFirstReducePriceDTO()
            mBinding.tvDiscountPrice.text =
                "已优惠¥${it.add(priceDTO).setScale(2, RoundingMode.HALF_DOWN)}"
        }

        //3.选择优惠券后总价格
        mCouponVM.totalOrderAmount.observe(this) {
            // Stored as a string; createOrderResult later compares it with "0".
            mViewModel.setTotalAfterAmount(it.toString())
            LogUtils.e("mCouponVM $it")
            mBinding.apply {
                tvTotalPrice1.setCombinTotalPrice(it)
                tvTotalPrice2.setCombinTotalPrice(it)
            }
        }
        //4.可用优惠券为空
        mCouponVM.avaliableCouponsResult.observe(this) {
            if (it.isNullOrEmpty()) {
                notAvailableCouponView()
            }
        }
        //5.第一个减免金额
        mCouponVM.firstReductionResult.observe(this) {
            mFooterBinding?.apply {
                if (it.discountValue.isNullOrEmpty()) {
                    llReduce.gone()
                } else {
                    llReduce.visible()
                    tvReducePrice.text = "-¥${it.discountValue}"//第一个优惠推荐价格
                }
            }
            // When the first reduction arrives, the coupon order amount is set again from the
            // original total that was kept at setTotalOriginAmount.
            mCouponVM.setOrderAmount(mViewModel._totalOriginAmount)
            updateShowTotalView()
        }


        //1.0 数据共享观察
        mOrderPremiumShareVM.commodityListLiveData.observe(this) {
            // More than one commodity marks the list as combined; the list is copied into the
            // adapter before all prices are recalculated.
            mAdapter.apply {
                this.setHasCombine(it.size > 1)
                this.setNewInstance(it?.toMutableList())
                this.calculateAllPrice()
            }
            mCouponVM.setCommodities(it)
        }
        mOrderPremiumShareVM.totalAmountLiveData.observe(this) {
            LogUtils.e("mOrderPremiumShareVM $it")
            mBinding.apply {
                tvTotalPrice1.setCombinTotalPrice(it)
                tvTotalPrice2.setCombinTotalPrice(it)
            }
            // Kept so the first-reduction observer can reset the coupon order amount from it.
            mViewModel.setTotalOriginAmount(it)
        }
        //2.0 生成订单返回，并与支付
        mViewModel.createOrderResult.observe(this) {
            // The check compares strings, so only the exact text "0" skips payment; any other
            // value, "0.0" included, opens the pay dialog.
            if (mViewModel._totalAfterAmount == "0") {
                gotoResultAc()
                finishAcByRight()
            } else {
                CoPayTypeDialog()
                    .setPayType(MelreToPayCons.aliPay)
                    .setListener(object : MelreToPayListener {
                        override fun commitAliPay() {
                            mViewModel.aliPayCloud()
                        }

                        override fun commitWxPay() {
                            mViewModel.wxPayCloud()
                        }
                    })
                    .show(this)
            }
        }
        //2.1 微信支付返回
        mViewModel.wxpayResult.observe(this) {
            // Runs once the server returns WeChat payment data; the outcome comes back through
            // wxpayResult.
            mViewModel.launcherWxPay(this)
        }
        mViewModel.alipayResult.observe(this) {
            // Passes the returned order info to the Alipay launcher; the outcome comes back
            // through alipayResult.
            mViewModel.launcherAliPay(this, it.orderInfo)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The shared extras are cleared here and on window detach, so clearExtra can run twice,
        // each time tagged with its caller.
        mOrderPremiumShareVM.clearExtra("onDestroy")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mOrderPremiumShareVM.clearExtra("onDetachedFromWindow")
    }

    override fun isRegisterEventBus(): Boolean {
        // Returning true registers this activity with EventBus so the two @Subscribe methods get
        // payment results.
        return true
    }

    /**
     * 支付宝结果处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        // Delivered on the main thread so it can start an activity or show a toast. Only success
        // leaves the screen; cancel and failure only show a toast and keep the order screen open.
        LogUtils.e("alipay支付结果${JSON.toJSON(result)}")
        if (result.aliPayIsSuc()) {
            //去结果页
            gotoResultAc()
            finishAcByRight()
        } else if (result.aliPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }

    /**
     * 微信支付结果处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {
        // Same handling as alipayResult: success opens the result page and finishes, other
        // outcomes only show a toast.
        if (result.wxPayIsSuc()) {
            //去结果页
            gotoResultAc()
            finishAcByRight()
        } else if (result.wxPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }

    /**
     * 进结果页
     */
    private fun gotoResultAc() {
        // Passes the pre-order amount, the order id and a fixed type "1"; the first two are read
        // through ?. and may be null.
        ARouter.getInstance()
            .build("/order/OperatePaySucAc")
            .withString("price", mViewModel._preOrderBody?.amount)
            .withString("id", mViewModel.preOrderDTO?.orderId)
            .withString("type", "1")
            .navigation(this) {
                //返回结果无需处理
            }
    }
}
