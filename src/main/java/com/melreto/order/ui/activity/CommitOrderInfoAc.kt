/*
 * An order-confirmation screen that loads one commodity or pre-order through CommitOrderInfoVM and
 * hands payment to that view model. setUpData copies the intent extras into the view model and
 * calls preLoad, and LiveData observers then fill in the provider header, prices, stage list and
 * address block. The remark and address dialogs write the user's choices back into the view model,
 * which goPay then reads. After each result the enabled state of the next button is recomputed
 * from the view model. EventBus events either reload the data or close the screen, and a failed
 * commodity request swaps the content for a sold-out page.
 */
package com.melreto.order.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.databinding.BaseLoadsirServiceSoldOutBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.setTotalPrice
import com.melreto.base.loadsir.ServiceSoldOutCallback
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.RemarkDialog
import com.melreto.core.utils.Util
import com.melreto.entity.event.mine.RefreshAddressListEvent
import com.melreto.entity.event.order.FinishCommitOrderEvent
import com.melreto.entity.mine.AddressDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdAcServiceInfoBinding
import com.melreto.order.ui.adapter.OrderStageAd
import com.melreto.order.ui.dialog.ManageAddressDialog
import com.melreto.order.viewmodel.CommitOrderInfoVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("废弃")
class CommitOrderInfoAc : BaseMVVMAc<OdAcServiceInfoBinding, CommitOrderInfoVM>() {

    /**
     * Stays null until initAdapter runs in setUpView, so a stage list that arrives before then is
     * ignored by the safe calls in the observers.
     */
    private var mAdapter : OrderStageAd ?= null
    /**
     * Scoped to the activity, so this screen and its dialogs share one view model instance.
     */
    override fun initViewModel(): CommitOrderInfoVM = getActivityScopeViewModel(CommitOrderInfoVM::class.java)

    override fun initViewBinding(): OdAcServiceInfoBinding = OdAcServiceInfoBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = R.id.llContent

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "订单确认"
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Path for the pending-commodity result, where both price fields show commodityPrice.
        mViewModel.pendingOrderCommodityResult.observe(this) { bean ->
            showContent()
            //---------------------------------服务商----------------------------
            mBinding.layoutServiceProviderInfo.apply {
                ivStoreLogo.loadStoreLogoCircleGlide(bean.logo, true)
                tvStoreName.text = bean.storeName
                //---------------------------------服务----------------------------
                ivServiceLogo.loadRoundGlide(bean.commodityPic,3.dpf,80.dpi,70)
                tvServiceName.text = bean.commodityTitle
                tvSpec.text = bean.commoditySpec
                tvPrice.setBigPrice(bean.commodityPrice, false, bean.type)
            }
            //--------------------------------订单总金额--------------------------------
            mBinding.textCommitPrice.setTotalPrice(bean.commodityPrice, false, 14, 15, 24, 24)
            //--------------------------------底部总金额--------------------------------
            mBinding.textTotalPrice.setPrice(bean.commodityPrice, false, 11, 16, 16, 16)
            //------------------------------适配器----------------------------------
            mAdapter?.setList(bean.orderStages)

            //填写地址信息--------
            addressShow(bean.isRequestAddress)
            //流程
            mBinding.layoutFlow.visibility = if (Util.isEmpty(bean.orderStages) || 1 == bean.orderStages.size) View.GONE else View.VISIBLE
            // The view model decides whether submission is allowed, since the address may still be
            // missing at this point.
            mBinding.btnNext.isEnabled = mViewModel.getBtnCommitStatus()
        }


        //需求的--------------
        mViewModel.orderDetailResult.observe(this) {
            // Path for an existing order: the header is built the same way, but the totals use
            // amount instead of commodityPrice, and a need-detail block may also be shown.
            showContent()
            //---------------------------------服务商----------------------------
            mBinding.layoutServiceProviderInfo.apply {
                ivStoreLogo.loadStoreLogoCircleGlide(it.storeLogo, true)
                tvStoreName.text = it.storeName
                //---------------------------------服务----------------------------
                ivServiceLogo.loadRoundGlide(it.commodityPic,3.dpf)
                tvServiceName.text = it.commodityTitle
                tvSpec.text = it.commoditySpec
                tvPrice.setBigPrice(it.commodityPrice, false, it.type)
            }
            //--------------------------------订单总金额--------------------------------
            mBinding.textCommitPrice.setTotalPrice(it.amount, false, 14, 15, 24, 24)
            //--------------------------------底部总金额--------------------------------
            mBinding.textTotalPrice.setPrice(it.amount, false, 11, 16, 16, 16)
            //------------------------------适配器----------------------------------
            mAdapter?.setList(it.orderStages)
            //填写地址信息--------
            addressShow(it.isRequestAddress)

            // Fills the address fields whenever a default exists, even when addressShow has hidden
            // the address section.
            if (!Util.isEmpty(mViewModel.getDefaultAddress())){
                initAddressView(mViewModel.getDefaultAddress())
            }

            //需求的信息--------
            if (!Util.isEmpty(it.needDetail)) {
                // This branch runs only after Util.isEmpty has reported needDetail as non-empty,
                // and the non-null assertions below depend on that check.
                mBinding.layoutServiceDetailInfo.root.visibility = View.VISIBLE
                mBinding.layoutServiceDetailInfo.textMobile.text = "联系电话:  " + it.needDetail!!.contactPhone
                mBinding.layoutServiceDetailInfo.textPrice.text = getPrice(it.needDetail!!.budgetAmount)
                mBinding.layoutServiceDetailInfo.textServiceDes.text = it.needDetail!!.content
                // Hides the divider once the need-detail card is on screen.
                mBinding.line.visibility  = View.GONE
            }
            //流程
            mBinding.layoutFlow.visibility = if (Util.isEmpty(it.orderStages) || 1 == it.orderStages.size) View.GONE else View.VISIBLE
            mBinding.btnNext.isEnabled = mViewModel.getBtnCommitStatus()
        }

        // An address change only re-checks the button state, and the address views are left
        // untouched.
        mViewModel.addressResult.observe(this) {
            mBinding.btnNext.isEnabled = mViewModel.getBtnCommitStatus()
        }
        //请求响应--------
        mViewModel.requestActionLiveData.observe(this) { event ->
            if (event.type == "melreto-enterprise-service/api-common/v1/store/getPendingOrderCommodity"){
                // Reached only for the getPendingOrderCommodity request, which is matched by its
                // API path. On failure the button is hidden so no order can be submitted from the
                // sold-out page.
                if (!event.isSucess){
                    showToast(event.msg)
                    mBinding.btnNext.gone()
                    showSoldOut()
                }
            }
        }
    }

    /**
     * Colours the currency sign and the amount. The prefix before ¥ has six characters, so the
     * span starts at index 6. For price "100" the text is ten characters long and indices 6 to 10
     * cover "¥100".
     */
    private fun getPrice(price : String) : SpannableStringBuilder{
        val text = "预算金额: ¥" + price
        val ssBuilder = SpannableStringBuilder(text)
        val ssColor = ForegroundColorSpan(ContextCompat.getColor(this,com.melreto.common.R.color.color_F30707))
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the colour and
        // text appended at its end does not.
        ssBuilder.setSpan(ssColor,6, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ssBuilder
    }

    /**
     * When an address is required, it shows either the "add" entry or the filled detail view,
     * depending on whether the view model has a default address. Otherwise the whole section is
     * hidden.
     */
    private fun addressShow(requestAddress : Boolean) {
        if (requestAddress){
            mBinding.layoutAddress.visibility = View.VISIBLE
            if (Util.isEmpty(mViewModel.getDefaultAddress())){
                mBinding.layoutAddAddress.visibility = View.VISIBLE
                mBinding.layoutAddressDetail.visibility  = View.GONE
            }else{
                mBinding.layoutAddressDetail.visibility  = View.VISIBLE
                mBinding.layoutAddAddress.visibility = View.GONE
                initAddressView(mViewModel.getDefaultAddress())
            }
        }else{
            mBinding.layoutAddress.visibility = View.GONE
        }
    }

    /**
     * Uses safe calls, so a null address clears all three fields instead of throwing.
     */
    private fun initAddressView(dto: AddressDTO?){
        mBinding.textName.text = dto?.receiveName
        mBinding.textMobile.text = dto?.mobile
        mBinding.textAddress.text = dto?.address
    }


    /**
     * Each extra may be null. preLoad starts the loading that the observers above react to.
     */
    override fun setUpData() {
        mViewModel.commodityId = intent.getStringExtra("id")
        mViewModel.priceKey = intent.getStringExtra("key")
        mViewModel.preOrderId = intent.getStringExtra("orderId")
        mViewModel.preLoad()
    }

    override fun setUpView() {
        initAdapter()
    }

    override fun setUpListener() {
        mBinding.textOrder.clickWithTrigger {
            // The dialog opens with the current remark already filled in. On confirm, both the
            // visible text and the view model's remark are updated so the two stay in step.
            RemarkDialog(this).setTtitle("备注").setContent(mBinding.textRemark.text.toString()).setLister(object : RemarkDialog.Lister{
                override fun getText(info: String) {
                    mBinding.textRemark.text = info
                    mViewModel.remark = info
                }

            }).show()
        }

        mBinding.btnNext.clickWithTrigger {
            // Payment is delegated entirely to the view model, which gets this activity as its
            // context.
            mViewModel.goPay(this)
        }

        // The empty state and the filled state open the same address dialog.
        mBinding.layoutAddAddress.clickWithTrigger {
            showAddressDialog()
        }

        mBinding.layoutAddressDetail.clickWithTrigger {
            showAddressDialog()
        }
    }


    private fun showAddressDialog() {
        // toMutableList hands the dialog a new list instead of the view model's own, and the
        // currently checked address is passed in so the dialog can mark it.
        ManageAddressDialog(this).setData(mViewModel.getAddressData()?.toMutableList()).setCheckAddress(mViewModel.getCheckAddressData()).setCheckLister(object : ManageAddressDialog.CheckAddressLister{
            override fun checkLister(dto: AddressDTO) {
                mBinding.layoutAddAddress.visibility = View.GONE
                mBinding.layoutAddressDetail.visibility  = View.VISIBLE
                // Selecting an address switches to the detail view and stores the choice in the
                // view model.
                mViewModel.checkAddress = dto
                initAddressView(dto)
                // Enables the button directly instead of asking getBtnCommitStatus.
                mBinding.btnNext.isEnabled = true
            }

            override fun addAddressLister() {
                // Adding and editing addresses are left to the view model's navigation helpers.
                mViewModel.goCreateEditAddress(this@CommitOrderInfoAc)
            }

            override fun editAddressLister(id: String) {
                mViewModel.gotoEditAddressDetail(this@CommitOrderInfoAc,id)
            }
        }).show()
    }

    private fun initAdapter() {
        mAdapter = OrderStageAd()
        mBinding.rv.apply {
            adapter = mAdapter
            // A vertical linear list of order stages.
            layoutManager = LinearLayoutManager(this@CommitOrderInfoAc)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(data: RefreshAddressListEvent) {
        // Repeats the same load that setUpData starts, so address changes made elsewhere are
        // picked up.
        mViewModel.preLoad()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payTimeOutEvent(data: FinishCommitOrderEvent) {
        // Closes the screen when a FinishCommitOrderEvent arrives on the main thread.
        finishAcByRight()
    }

    private fun showSoldOut(){
        // Binds the sold-out page's back button to onBackPressed, then shows that page. If
        // mBaseLoadService is null, nothing happens.
        mBaseLoadService?.setCallBack(ServiceSoldOutCallback::class.java){ _, view ->
            BaseLoadsirServiceSoldOutBinding.bind(view).back.clickWithTrigger { onBackPressed() }
        }?.showCallback(ServiceSoldOutCallback::class.java)
    }

    override fun isRegisterEventBus(): Boolean = true

}
