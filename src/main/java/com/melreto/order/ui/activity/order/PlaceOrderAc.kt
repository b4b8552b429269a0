/*
 * Shows the order confirmation screen for one commodity and walks the user from address, remark
 * and coupon choice through order creation to payment. PlaceOrderVM loads either a pending-order
 * commodity or an existing order detail, and holds the address, remark and amounts. CouponsVM
 * holds coupons and the computed totals, and is handed to PlaceOrderVM in setUpData. Once the
 * commodity or order data is shown, the origin amount is recorded and coupons are preloaded; the
 * coupon totals then flow back into PlaceOrderVM as the after-coupon amount. A pre-order result
 * either opens the order detail directly or asks for a pay type, and payment results arrive as
 * EventBus events.
 */
package com.melreto.order.ui.activity.order

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.databinding.BaseLoadsirServiceSoldOutBinding
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.visible
import com.melreto.base.loadsir.ServiceSoldOutCallback
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.RemarkDialog
import com.melreto.base.ui.dialog.UseCouponDialog
import com.melreto.base.viewmodel.CouponsVM
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.entity.event.mine.RefreshAddressListEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.mine.AddressDTO
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdAcPlaceOrderBinding
import com.melreto.order.ui.adapter.OrderStageAd
import com.melreto.order.ui.dialog.ManageAddressDialog
import com.melreto.order.viewmodel.order.PlaceOrderVM
import com.melreto.pay.dialog.CoPayTypeDialog
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.melreto.dialogx.dialogs.BottomDialog

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 下单
 */
class PlaceOrderAc:BaseMVVMAc<OdAcPlaceOrderBinding,PlaceOrderVM>()  {


    /**
     * Adapter for the order stage list, created in setUpView and refilled by both data observers
     * through setNewInstance.
     */
    private lateinit var mAdapter: OrderStageAd

    /**
     * Coupon state shared with PlaceOrderVM; assigned in initViewModel, so any earlier access
     * would throw for an uninitialized lateinit.
     */
    lateinit var mCouponVM: CouponsVM

    override fun initViewModel(): PlaceOrderVM {

        // Both view models are activity-scoped, so the CouponsVM instance given to PlaceOrderVM is
        // the same one this screen observes.
        mCouponVM = getActivityScopeViewModel(CouponsVM::class.java)

        return getActivityScopeViewModel(PlaceOrderVM::class.java)

    }


    override fun initViewBinding(): OdAcPlaceOrderBinding {
        return OdAcPlaceOrderBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.llContent
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "订单确认"
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(data: RefreshAddressListEvent) {
        mViewModel.preLoad()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        LogUtils.e("alipay支付结果" + JSON.toJSON(result))

        if (result.aliPayIsSuc()) {
            //支付成功
            mViewModel.goPaySuc(this)
            finishAcByRight()
        } else if (result.aliPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {

        if (result.wxPayIsSuc()) {
            //支付成功
            mViewModel.goPaySuc(this)
            finishAcByRight()


        } else if (result.wxPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }


    override fun setUpData() {


        // With no extras, neither view model is initialized. "id" goes to both view models,
        // "orderId" only to PlaceOrderVM, and the coupon view model is linked only after both have
        // their data.
        intent.extras?.let { bundle ->
            val id = bundle.getString("id")
            val key = bundle.getString("key")
            mViewModel.initData(id,key,bundle.getString("orderId"))
            mCouponVM.initData(id)
            mViewModel.setCouponViewModel(mCouponVM)
        }

    }

    override fun setUpView() {

        mAdapter = OrderStageAd()
        mBinding.recyclerViewFlow.apply {
            layoutManager = LinearLayoutManager(this@PlaceOrderAc)
            adapter = mAdapter

        }
    }

    override fun setUpListener() {


        mBinding.textOrder.clickWithTrigger {

            // The dialog opens prefilled with the current remark; a confirmed text is written to
            // both the view and PlaceOrderVM so they stay the same.
            RemarkDialog(this).setTtitle("备注")
                .setContent(mBinding.textRemark.text.toString())
                .setLister(
                    object : RemarkDialog.Lister {
                        override fun getText(info: String) {
                            mBinding.textRemark.setText(info)
                            mViewModel.setRemark(info)
                        }
                    }
                ).show()
        }

        mBinding.btnNext.clickWithTrigger {
            // The created order comes back through preCreateOrderResult, which decides between
            // paying and going straight to the order detail.
            mViewModel.preOrder()
        }


        mBinding.layoutAddAddress.clickWithTrigger {
            showAddressDialog()
        }

        mBinding.layoutAddressDetail.clickWithTrigger {
            showAddressDialog()
        }

        // The coupon dialog opens on the available coupons and the current pick; a chosen item,
        // possibly null, is stored and the amount recalculated, which feeds the coupon observers
        // below.
        mBinding.llCouponArea.click {

           UseCouponDialog().setCallback(object :UseCouponDialog.ICallbackListener{
                override fun onCallback(dialog: BottomDialog, couponsItemDTO: CouponsItemDTO?) {
                    mCouponVM.selectCouponItem(couponsItemDTO)
                    mCouponVM.calculateAmount()

                }

           }).setData(mCouponVM.getAvaliableCouponsDTO()?.toMutableList())
                .setCurrentSelect(mCouponVM.getSelectCouponsItemDTO())
                .show(this)


        }


    }

    /**
     * Both the add prompt and the filled address block open this same dialog.
     */
    private fun showAddressDialog() {
        ManageAddressDialog(this)
            .setData(mViewModel.addressListDTO?.toMutableList())
            .setCheckAddress(mViewModel.checkAddressDTO)
            .setCheckLister(object : ManageAddressDialog.CheckAddressLister {
                override fun checkLister(dto: AddressDTO) {
                    // Picking an address swaps the prompt for the detail block, stores the pick,
                    // fills its text and enables the next button directly, without consulting
                    // btnCommitStatus.
                    mBinding.layoutAddAddress.visibility = android.view.View.GONE
                    mBinding.layoutAddressDetail.visibility = android.view.View.VISIBLE
                    mViewModel.changeAddressDTO(dto)
                    fillAddressView()
                    mBinding.btnNext.isEnabled = true

                }

                override fun addAddressLister() {
                    RouterManager.navigation(this@PlaceOrderAc, "/mine/createEditAddress")
                }

                override fun editAddressLister(id: String) {
                    mViewModel.gotoEditAddressDetail(this@PlaceOrderAc, id)

                }
            }).show()
    }

    override fun observableLiveData() {
        super.observableLiveData()


        // A null pick shows the unavailable state only when there are no usable coupons; with
        // coupons it shows the enabled row with a blank price.
        mCouponVM.selectCouponItemLivedata.observe(this){ couponsItemDTO ->

            if (couponsItemDTO==null){
                val list = mCouponVM.getAvaliableCouponsDTO()
                if (list==null||list.isEmpty()){
                    notAvailableCouponView()
                }else{
                    showAvailableCouponView(couponsItemDTO)
                }
            }else{
                showAvailableCouponView(couponsItemDTO)
            }

        }





        mCouponVM.maxDiscountLivedata.observe(this) {
            // The discount label adds the coupon discount and the first-reduction value, then
            // rounds to two places half-down, e.g. 10 plus 2.005 gives "已优惠¥12.00".
            val firstReducePriceDTO = mCouponVM.getFirstReducePriceDTO()

            mBinding.tvDiscountPrice.text = "已优惠¥${ it.add(firstReducePriceDTO).setScale(2,BigDecimal.ROUND_HALF_DOWN)}"
        }


        mCouponVM.totalOrderAmount.observe(this) {
            // The total is kept as its toString form, which the pre-order observer compares
            // against "0", and both price views show the same value.
            mViewModel.setTotalAfterAmount(it.toString())
            mBinding.textCommitPrice1.setPrice(it.toString(),false,rmbSize = 15, priceOneSize = 24, dotPrice = 16, priceTwoSize = 16)
            mBinding.textCommitPrice2.setPrice(it.toString(),false,rmbSize = 15, priceOneSize = 24, dotPrice = 16, priceTwoSize = 16)
        }

        mCouponVM.avaliableCouponsResult.observe(this){
            // Only the empty case is handled here; a non-empty list is left to the selection
            // observer.
            if (it==null||it.isEmpty()){
                notAvailableCouponView()
            }
        }

        mCouponVM.firstReductionResult.observe(this){

            // The reduction row shows only for a non-empty discountValue, e.g. "5" gives "-¥5".
            if (it.discountValue!=null&&it.discountValue?.isNotEmpty() == true){
                mBinding.llReduce.visible()
                mBinding.tvReducePrice.text = "-¥${it.discountValue}"
            }else{
                mBinding.llReduce.gone()
            }
            // The origin amount reaches CouponsVM only after the first-reduction result arrives.
            mCouponVM.setOrderAmount( mViewModel._totalOriginAmount)

            updateShowTotalView()
        }


        mViewModel.preCreateOrderResult.observe(this){
            // Only an after-coupon amount that is exactly the string "0" skips payment; the screen
            // then opens the created order's detail and closes.
            if (mViewModel._totalAfterAmount=="0"){
                 ARouter.getInstance()
                    .build("/order/orderDetailAc")
                    .withString("id", it?.orderId)
                    .navigation(this) { result: ActivityResult ->

                    }

                finishAcByRight()
            }else{
                // Any other amount opens the pay type dialog with Alipay preselected; each choice
                // asks PlaceOrderVM for that channel's payment data.
                CoPayTypeDialog()
                    .setPayType(MelreToPayCons.aliPay)
                    .setListener(object : MelreToPayListener{
                        override fun commitWxPay() {
                            mViewModel.wxPayCloud()
                        }

                        override fun commitAliPay() {
                            mViewModel.aliPayCloud()
                        }

                    }).show(this)
            }



        }


        mViewModel.wxpayResult.observe(this) {
            //微信支付
            mViewModel.launcherWxPay(this)
        }

        mViewModel.alipayResult.observe(this) {
           //阿里支付
            mViewModel.launcherAliPay(this,it.orderInfo)
        }

        mViewModel.pendingOrderCommodityResult.observe(this) {

            // Content is shown even for a null result, in which case the rest of the screen is
            // left unfilled.
            showContent()
            if (it != null) {

                mBinding.layoutServiceProviderInfo.ivStoreLogo.loadStoreLogoCircleGlide(it.logo,true)
                mBinding.layoutServiceProviderInfo.tvStoreName.text = it.storeName


                mBinding.layoutServiceProviderInfo.ivServiceLogo.loadRoundGlide(it.commodityPic,6.dpf)
                mBinding.layoutServiceProviderInfo.tvServiceName.text = it.commodityTitle
                mBinding.layoutServiceProviderInfo.tvSpec.text = it.commoditySpec
                mBinding.layoutServiceProviderInfo.tvPrice.setBigPrice(it.commodityPrice,false,it.type)

                mBinding.textTotalPrice.setBigPrice(it.commodityPrice,false,it.type)

                mBinding.textCommitPrice1.setPrice(it.commodityPrice, false, rmbSize = 15, priceOneSize = 24, dotPrice = 16, priceTwoSize = 16)
                mBinding.textCommitPrice2.setPrice(it.commodityPrice, false, rmbSize = 15, priceOneSize = 24, dotPrice = 16, priceTwoSize = 16)
                // The commodity price becomes the origin amount that the first-reduction observer
                // later gives to CouponsVM.
                mViewModel.setTotalOriginAmount(it.commodityPrice)


                mAdapter.setNewInstance(it.orderStages)

                showAddressView(it.isRequestAddress)
                // The stage flow is hidden for no stages or a single one; two or more stages show
                // it.
                if (it.orderStages.isNullOrEmpty() || it.orderStages.size == 1) {
                    mBinding.layoutFlow.gone()
                } else {
                    mBinding.layoutFlow.visible()
                }

                // The button state comes from PlaceOrderVM, so a required but missing address can
                // keep it disabled.
                mBinding.btnNext.isEnabled = mViewModel.btnCommitStatus


                //初次下单预加载优惠信息
                mCouponVM.preLoad()


            }
        }

        mViewModel.addressResult.observe(this) {


            // An address load only re-evaluates whether the next button is enabled.
            mBinding.btnNext.isEnabled = mViewModel.btnCommitStatus

        }


        mViewModel.requestActionLiveData.observe(this) {
            // Only a failed pending-commodity request is handled: its message is shown, the next
            // button hidden and the sold-out page shown; other request results are ignored here.
            if (it.type == "melreto-enterprise-service/api-common/v1/store/getPendingOrderCommodity" && !it.isSucess) {
                showToast(it.msg)

                mBinding.btnNext.gone()

                showSoldOut()

            }
        }

        // Fills the screen from an existing order; unlike the commodity path, the first commit
        // price shows the order amount and the second the commodity price, and the need details
        // are shown.
        mViewModel.orderDetailResult.observe(this) {

            showContent()
            if (it != null) {

                mBinding.layoutServiceProviderInfo.ivStoreLogo.loadStoreLogoCircleGlide(it.storeLogo,true)
                mBinding.layoutServiceProviderInfo.tvStoreName.text = it.storeName


                mBinding.layoutServiceProviderInfo.ivServiceLogo.loadRoundGlide(it.commodityPic,6.dpf)
                mBinding.layoutServiceProviderInfo.tvServiceName.text = it.commodityTitle
                mBinding.layoutServiceProviderInfo.tvSpec.text = it.commoditySpec
                mBinding.layoutServiceProviderInfo.tvPrice.setBigPrice(it.commodityPrice,false,it.type)

                mBinding.textTotalPrice.setBigPrice(it.commodityPrice,false,it.type)

                mBinding.textCommitPrice1.setPrice(it.amount, false, rmbSize = 15, priceOneSize = 24, dotPrice = 16, priceTwoSize = 16)
                mBinding.textCommitPrice2.setPrice(it.commodityPrice, false, rmbSize = 15, priceOneSize = 24, dotPrice = 16, priceTwoSize = 16)


                mAdapter.setNewInstance(it.orderStages)


                showAddressView(it.isRequestAddress)
                showNeedDetailView(it.needDetail)

                if (it.orderStages.isNullOrEmpty() || it.orderStages.size == 1) {
                    mBinding.layoutFlow.gone()
                } else {
                    mBinding.layoutFlow.visible()
                }

                mBinding.btnNext.isEnabled = mViewModel.btnCommitStatus

                // As in the commodity path, the commodity price is the origin amount for coupon
                // calculation.
                mViewModel.setTotalOriginAmount(it.commodityPrice)


                //初次下单预加载优惠信息
                mCouponVM.preLoad()

            }
        }


    }

    /**
     * Enables the coupon row, shows the picked coupon's discount or a blank price for no pick,
     * then refreshes which total area is shown.
     */
    private fun showAvailableCouponView(couponsItemDTO: CouponsItemDTO?) {
        mBinding.ivArrowAnchor.visible()
        mBinding.tvNotAvailableCouponAnchor.gone()
        mBinding.llCouponArea.isEnabled = true
        if (couponsItemDTO==null){
            mBinding.tvCouponPrice.text = ""
        }else{
            mBinding.tvCouponPrice.text = "-¥${couponsItemDTO.discountCouponPrice}"
        }
        updateShowTotalView()
    }

    private fun updateShowTotalView() {
        // The areas are swapped with invisible rather than gone, so both keep their space in the
        // layout.
        if (mCouponVM.hasCouponPrice()){
            mBinding.llNoCouponPriceArea.invisible()
            mBinding.llHasCouponPriceArea.visible()
        }else{
            mBinding.llNoCouponPriceArea.visible()
            mBinding.llHasCouponPriceArea.invisible()
        }
    }


    private fun notAvailableCouponView() {
        // Disables the coupon row so the coupon dialog cannot open when nothing is usable.
        mBinding.ivArrowAnchor.invisible()
        mBinding.tvCouponPrice.text = ""
        mBinding.tvNotAvailableCouponAnchor.visible()
        mBinding.llCouponArea.isEnabled = false
        updateShowTotalView()
    }

    private fun showNeedDetailView(needDetail: OrderDetailDTO.NeedDetail?)  {

        // A null need detail leaves the section as it is; a present one shows the phone, the
        // budget highlighted in color and the content, and hides the divider line.
        if (needDetail != null) {
            mBinding.layoutServiceDetailInfo.root.visible()
            mBinding.layoutServiceDetailInfo.textMobile.text = "联系电话:  ${needDetail.contactPhone}"
            SpanUtils.with(mBinding.layoutServiceDetailInfo.textPrice)
                .append("预算金额")
                .append(" ¥${needDetail.budgetAmount}")
                .setForegroundColor(color(com.melreto.common.R.color.color_FD4437))
               .create()

            mBinding.layoutServiceDetailInfo.textServiceDes.text = needDetail.content

            mBinding.line.gone()
        }


    }

    private fun showAddressView(request: Boolean) {
        // When no address is required the whole address section is removed.
        if (request) {
            // When an address is required, the add prompt shows until an address is picked or a
            // default one exists.
            if (mViewModel.checkAddressDTO == null) {
                mBinding.layoutAddress.visible()
                mBinding.layoutAddressDetail.gone()
            } else {
                mBinding.layoutAddressDetail.visible()
                mBinding.layoutAddAddress.gone()
                fillAddressView()
            }
        } else {
            mBinding.layoutAddress.visibility = android.view.View.GONE
        }

    }

    private fun fillAddressView() {
        // Does nothing when no address is checked.
        mViewModel.checkAddressDTO?.let {
            mBinding.textName.text = it.receiveName
            mBinding.textMobile.text = it.mobile
            mBinding.textAddress.text = it.address
        }

    }

    private fun showSoldOut() {


        // Registers the sold-out page, whose back button acts as system back, and shows it;
        // without a load service nothing happens.
        mBaseLoadService?.setCallBack(ServiceSoldOutCallback::class.java) { _, view ->
            BaseLoadsirServiceSoldOutBinding.bind(view).back.clickWithTrigger {
                onBackPressed()
            }
        }?.showCallback(ServiceSoldOutCallback::class.java)
    }


}
