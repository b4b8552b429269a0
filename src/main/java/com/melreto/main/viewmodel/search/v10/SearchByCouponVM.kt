/*
 * Searches commodities that belong to one coupon, page by page, and posts each page with a show
 * method to commodityList. It also opens a store advisory group chat for a chosen item. All
 * searches share one mutable request body. initData must run first, since it puts the coupon id
 * into the body and loads page one. setSearchKey resets to page one, nextMore moves to the next
 * page before fetching, and a failed load-more fetch moves the page back.
 */
package com.melreto.main.viewmodel.search.v10

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData

import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.body.SearchCommodiBody
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.service.ServiceItemDTO

class SearchByCouponVM(application: Application) : BaseVM(application) {

    //-----------------网络请求-----------------
    private var _couponId: String? = ""
    private var _couponName: String? = ""
    /**
     * The body is built while _couponId still holds its empty initial value, so the real coupon id
     * only reaches the body through initData.
     */
    private val _requestBody = SearchCommodiBody(
                                couponId = _couponId,
                                pageSize = MagicConstants.PAGE_SIZE,
                                pageNum = MagicConstants.INIT_PAGE_NUMBER
                            )
    //响应
    private val _commodityList = LiveDoubleData<ListShowMethodEnum?, List<ServiceItemDTO>?>()
    val commodityList: LiveData<DoubleData<ListShowMethodEnum?, List<ServiceItemDTO>?>> = _commodityList

    fun get_couponId(): String? {
        return _couponId
    }

    fun get_couponName(): String? {
        return _couponName
    }

    fun initData(couponId: String?, couponName: String?) {
        this._couponId = couponId
        this._couponName = couponName
        // Without this line the body would keep the initial empty couponId, because it copied that
        // value when it was built.
        _requestBody.couponId = couponId
        searchCommodities(true)
    }

    fun setSearchKey(searchKey: String?) {
        _requestBody.searchKey = searchKey
        // A new key starts again at the first page, so its results replace the list instead of
        // being appended to the old key's pages.
        _requestBody.pageNum = MagicConstants.INIT_PAGE_NUMBER
        searchCommodities(true)
    }


    fun searchCommodities(showLoad: Boolean?) {
        if(showLoad == true) {
            showFullLoading()
        }
        launch(false, {
            val response = StoreRepository.searchCommodities(_requestBody)
            handleRequest(response, {
                hideFullLoading()
                // The first page refreshes the list and later pages are appended to it, for
                // example page 1 gives REFRESH and page 2 gives APPEND.
                val lsme = if(isInitPage(_requestBody.pageNum)) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
                if(it.data?.records.isNullOrEmpty()) {
                    // An empty result past the first page (for example page 3) posts APPEND_END,
                    // which marks the end of paging. An empty first page posts REFRESH_END.
                    if(_requestBody.pageNum > MagicConstants.INIT_PAGE_NUMBER) {
                        _commodityList.notifyValue(ListShowMethodEnum.APPEND_END, null)
                    }else {
                        _commodityList.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                    }
                }else {
                    _commodityList.notifyValue(lsme, it.data?.records)
                }
            })
        },{
           // On failure, a load-more page is stepped back, a null show method and null list are
           // posted, and the page is marked invalid.
           if (!isInitPage(_requestBody.pageNum)) _requestBody.pageNum -= 1
           _commodityList.notifyValue(null, null)
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * 下一页
     */
    fun nextMore() {//分页
        // The page is raised before the request. If page 2 moves to 3 and the fetch fails, the
        // failure path sets it back to 2, so the next call asks for page 3 again.
        _requestBody.pageNum += 1
        searchCommodities(false)
    }

    /**
     * Builds a consult card from the item and logs an analytics event. Then, only when the item
     * has a storeId, it creates an advisory group and opens its conversation. It returns early
     * when checkNoneLoginAlsoJump reports true.
     */
    fun getCommunicationId(activity: Activity, serviceItemDTO: ServiceItemDTO) {
        //未登录跳转登录
        if(UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        var consultServiceDTO: ConsultServiceDTO = ConsultServiceDTO()

        consultServiceDTO.commodityId = serviceItemDTO.commodityId
        consultServiceDTO.title = serviceItemDTO.title

        consultServiceDTO.specKey = serviceItemDTO.specName
        consultServiceDTO.firstImg = serviceItemDTO.image
        consultServiceDTO.specName = serviceItemDTO.specName

        // An item with a consult price shows a fixed text label. An interval-priced item shows
        // minPrice, and any other item shows maxPrice.
        consultServiceDTO.price = if(serviceItemDTO.isConsultPrice) "咨询报价" else if(serviceItemDTO.isIntervalPrice) serviceItemDTO.minPrice else serviceItemDTO.maxPrice

        consultServiceDTO.priceType = serviceItemDTO.type
        consultServiceDTO.saleNums = serviceItemDTO.saleNum

        consultServiceDTO.specName = serviceItemDTO.specName

        MobClickAgentHelper.mobClickAdvisory(appContext, consultServiceDTO.commodityId, consultServiceDTO.title)
        //创建咨询群聊
        val storeId = serviceItemDTO.storeId
        if(storeId != null) {
            launch(false, {
                showLoading()
                val response = StoreRepository.createAdvisoryGroup(storeId, serviceItemDTO.commodityId)
                handleRequest(response,{
                    hideLoading()
                    // The conversation opens only when the response carries data, and the card
                    // built above goes with it.
                    it.data?.let { data ->
                        gotoConversationAc(activity, data.communicationId, data.groupId, serviceItemDTO, consultServiceDTO)
                    }
                },{
                    // The loading indicator is hidden on failure as well as on success.
                    hideLoading()
                    false
                })
            })
        }
    }

    /**
     * With a card, the conversation carries it. With null, the same intent is sent without one.
     * Both tag the origin as "/main/serviceDetail".
     */
    private fun gotoConversationAc(activity: Activity, communicationId: String, groupId: String, serviceItemDTO: ServiceItemDTO, consultServiceDTO: ConsultServiceDTO? = null) {
        consultServiceDTO?.let {
            RouterManager.navigation(IMService::class.java).startConversation(
                ConversationIntentEx()
                    .setActivity_2(activity)
                    .setCommunicationId_2(communicationId)
                    .setGroupId_2(groupId)
                    .setStoreId(serviceItemDTO.storeId)
                    .setTitle(serviceItemDTO.storeName)
                    .setConsultServiceDTO(consultServiceDTO)
                    .setFrom("/main/serviceDetail")
            )
        } ?: kotlin.run {
            RouterManager.navigation(IMService::class.java).startConversation(
                ConversationIntentEx()
                    .setActivity_2(activity)
                    .setCommunicationId_2(communicationId)
                    .setGroupId_2(groupId)
                    .setStoreId(serviceItemDTO.storeId)
                    .setTitle(serviceItemDTO.storeName)
                    .setFrom("/main/serviceDetail")
            )
        }
    }
}
