/*
 * Gathers the data for an order-confirmation screen and hands it on to payment. preLoad requests
 * the user's selectable addresses, then either a pending-order commodity (when preOrderId is
 * empty) or the detail of an existing pre-order, and publishes each result through its LiveData.
 * The private getOrderDetail() hides that split by returning one OrderCommodityDTO from whichever
 * source applies; goPay, getBtnCommitStatus and getPreOrderBody all build on it. The address used
 * falls back from checkAddress to the server's default address. commodityId, priceKey and
 * preOrderId are read by the requests, so they need to be set before preLoad runs.
 */
package com.melreto.order.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.core.event.ResultEvent
import com.melreto.core.utils.Util
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.mine.AddressDTO
import com.melreto.entity.order.OrderCommodityDTO
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.entity.order.OrderSelectAddressDTO
import com.melreto.entity.order.body.PreOrderBody
import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.launch

class CommitOrderInfoVM(application: Application) :
    BaseVM(application) {

    var remark : String? = null
    var commodityId : String? = null
    var preOrderId : String? = null
    var priceKey : String? = null
    /**
     * Replaced with a newly built body on every getPreOrderBody call, so it holds the body from
     * the last goPay.
     */
    var body : PreOrderBody? = null
    /**
     * Address the user picked; while it is empty, getCheckAddressData falls back to the default
     * address.
     */
    var checkAddress : AddressDTO? = null


    val pendingOrderCommodityResult = MutableLiveData<OrderCommodityDTO>()
    val orderDetailResult = MutableLiveData<OrderDetailDTO>()
    val addressResult = MutableLiveData<OrderSelectAddressDTO>()


    /**
     * The showLoad argument is not used. The address list is always requested; preOrderId alone
     * decides which commodity source is loaded.
     */
    override fun preLoad(showLoad: Boolean?) {
        viewModelScope.launch {
            addressList()
            if (Util.isEmpty(preOrderId)) {
                getPendingOrderCommodity()
            }else{
                getOrderDetail(preOrderId)
            }
        }
    }

    /**
     * getOrderDetail is called several times here. For an existing pre-order, each call builds and
     * logs a fresh DTO from the same LiveData value. The payment screen receives both objects as
     * JSON strings under "data" and "preOrderBody".
     */
    fun goPay(activity: Activity){
        MobClickAgentHelper.mobClickPay(appContext,getOrderDetail()?.commodityId,getOrderDetail()?.commodityTitle)
        val bundle = Bundle()
        bundle.putString("data", JSON.toJSONString(getOrderDetail()))
        bundle.putString("preOrderBody", JSON.toJSONString(getPreOrderBody()))
        RouterManager.navigation(activity,"/order/servicePay",bundle)
    }



    private fun getPendingOrderCommodity(){
        showLoading()
        launch(false, {
            val response = StoreRepository.getPendingOrderCommodity(commodityId.orEmpty(), priceKey.orEmpty())
            // Hiding the indicator before the status check clears it in both branches below.
            hideLoading()
            // A commodity that is not in operation is reported as a failed request action
            if (response.status == APIErrorCode.STORE_COMMODITY_NOT_IN_OPERATION.code) {
                requestActionLiveData.value = ResultEvent(
                    "melreto-enterprise-service/api-common/v1/store/getPendingOrderCommodity",
                    false,
                    APIErrorCode.STORE_COMMODITY_NOT_IN_OPERATION.msg
                )
            } else {
                // Any other status goes through the common request handling.
                handleRequest(response, {
                    pendingOrderCommodityResult.value = it.data
                })
            }
        },{
            // The second block also hides the indicator, so it is cleared on that path too.
            hideLoading()
        })
    }

    private fun getOrderDetail(orderId: String?){
        showLoading()
        launch(false, {
            handleRequest(OrderRepository.getOrderDetail(orderId.orEmpty()), {
                hideLoading()
                orderDetailResult.value = it.data
            })
        },{
            hideLoading()
        })
    }

    private fun addressList() {
        showLoading()
        launch(false, {
            // With no logged-in user, the request is sent with an empty user id.
            handleRequest(MineRepository.orderSelectAddress(UserManager.getUserBasicDTO()?.userId.orEmpty()), {
                hideLoading()
                addressResult.value = it.data
            })
        },{
            hideLoading()
        })
    }


    fun getAddressData() : List<AddressDTO>? {
        return addressResult.value?.personAddressList
    }

    fun getDefaultAddress() : AddressDTO? {
        return addressResult.value?.defaultAddress
    }


    /**
     * Example: if checkAddress is null and the server returned a default address, that default is
     * returned. If both are missing, the result is null and an address-requiring commit stays
     * disabled.
     */
    fun getCheckAddressData() : AddressDTO? {
        if (Util.isEmpty(checkAddress)){
            return getDefaultAddress()
        }
        return checkAddress
    }




        fun goCreateEditAddress(activity: Activity) {
        RouterManager.navigation(activity,"/mine/createEditAddress")
    }

    fun getBtnCommitStatus() : Boolean {
        val detail = getOrderDetail()
        // When the commodity requires an address, commit is enabled only if an address is picked
        // or a default one exists; with no detail loaded yet it stays enabled.
        if (detail!=null && detail.isRequestAddress == true) {
            return  !Util.isEmpty(getCheckAddressData())
        }
        return true
    }

    // For an existing pre-order the commodity info is rebuilt from the order detail
    private fun getOrderDetail() : OrderCommodityDTO?{
        if (Util.isEmpty(preOrderId)) {
            return  pendingOrderCommodityResult.value
        }
        // storeLogo is copied into logo. If the detail has not arrived yet, every field is null,
        // but a non-null DTO is still returned.
        val dto = OrderCommodityDTO().apply {
            storeId = orderDetailResult.value?.storeId
            commodityId = orderDetailResult.value?.commodityId
            commodityPic = orderDetailResult.value?.commodityPic
            commodityPrice = orderDetailResult.value?.commodityPrice
            commoditySpec = orderDetailResult.value?.commoditySpec
            commodityTitle = orderDetailResult.value?.commodityTitle
            storeName = orderDetailResult.value?.storeName
            logo = orderDetailResult.value?.storeLogo
            remark = orderDetailResult.value?.remark
            stage = orderDetailResult.value?.stage
            needId = orderDetailResult.value?.needId
            orderStages = orderDetailResult.value?.orderStages
            amount = orderDetailResult.value?.amount
        }
        LogUtils.e("金额" + JSON.toJSON(dto))
        return dto
    }

    private fun getPreOrderBody(): PreOrderBody? {
        val detail = getOrderDetail()
        body = PreOrderBody().apply {
            // When the stored amount is empty, the commodity price is used instead. For example,
            // amount null with commodityPrice 100 sends 100.
            amount = if (Util.isEmpty(detail?.amount)) {
                detail?.commodityPrice
            }else detail?.amount
            memberId = UserManager.getUserBasicDTO()?.userId
            // Each of these four fields resolves the address again through getCheckAddressData, so
            // all of them come from the same picked-or-default address.
            addressId = getCheckAddressData()?.id
            address =  getCheckAddressData()?.address
            userName =  getCheckAddressData()?.receiveName
            mobile =   getCheckAddressData()?.plaintextMobile
            needId = detail?.needId
            storeId = detail?.storeId
            commodityId = detail?.commodityId
            commodityPic = detail?.commodityPic
            commoditySpec = detail?.commoditySpec
            storeName = detail?.storeName
            // The qualified receiver is needed because PreOrderBody has its own remark, priceKey
            // and preOrderId. An unqualified name would assign the body's property to itself.
            remark = this@CommitOrderInfoVM.remark
            stage = detail?.stage
            commodityTitle = detail?.commodityTitle
            commodityPrice = detail?.commodityPrice
            payStageList = detail?.orderStages
            addressFlag = detail?.addressFlag
            priceKey = this@CommitOrderInfoVM.priceKey
            preOrderId = this@CommitOrderInfoVM.preOrderId
        }
        return body
    }

    /**
     * Uses the same route as goCreateEditAddress, but the bundle sets edit to true and passes the
     * address id, so that screen opens an existing address.
     */
    fun gotoEditAddressDetail(activity: Activity, addressId: String?) {
     val bundle = Bundle().also {
         it.putBoolean("edit",true)
         it.putString("id",addressId)
     }
        RouterManager.navigation(activity,"/mine/createEditAddress",bundle)
    }


}
