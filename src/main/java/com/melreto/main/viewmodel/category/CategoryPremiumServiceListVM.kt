/*
 * Backs a category's premium-service list screen: initData stores the category id, builds a paged
 * search body and loads the first page through preLoad. searchCommodities sends that body to the
 * store repository and posts each result to one LiveData, tagged so the observer knows whether to
 * replace the list, append to it, or mark its end. The first page is also cached in MMKV as JSON
 * and shown again when a first-page request fails. requestBody is null until initData runs, so
 * every paging method depends on that call coming first. The rest handles item taps: opening the
 * detail route, reporting entry events, and starting a consultation chat after an advisory group
 * is created.
 */
package com.melreto.main.viewmodel.category

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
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
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.body.SearchCommodiBody
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.blankj.utilcode.util.LogUtils

class CategoryPremiumServiceListVM(application: Application) : BaseVM(application) {

    var parentId: String? = null
        private set
    var requestBody: SearchCommodiBody? = null
        private set
    /**
     * Each value pairs a display method with the records, so one stream carries refresh, append
     * and end-of-data signals.
     */
    private val _commodityList = LiveDoubleData<ListShowMethodEnum,List<ServiceItemDTO>?>()
    val commodityListLiveData:LiveData<DoubleData<ListShowMethodEnum,List<ServiceItemDTO>?>> = _commodityList

    fun initData(cateGoryId:String?) {
        this.parentId = cateGoryId
        // The body is kept and changed in place: refreshList, next, loadMore and the failure
        // handler all edit its pageNum.
        this.requestBody = SearchCommodiBody(parentId, "", null, "0", 0, null, null,
                arrayOf(1), MagicConstants.PAGE_SIZE, MagicConstants.INIT_PAGE_NUMBER)
        preLoad(true) // 加载优质服务list
    }


    override fun preLoad(showLoad: Boolean?) {
        // The second block, which logs an exception, shows the cached first page instead and posts
        // the page-view invalidation.
        launch(true,{
            if (showLoad == true) showFullLoading() // 显示loading
            searchCommodities()
            hideFullLoading() // 请求结束 隐藏loading
        },{
            LogUtils.e("发生异常情况  加载缓存")
            loadSearchCommidityCache() // 加载缓存
            hideFullLoading() // 请求结束 隐藏loading
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadSearchCommidityCache() {
        // The key is the endpoint path followed by parentId, so each category has its own cache; a
        // null parentId is appended as the text "null".
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/store/searchCommodities"+parentId).let {
            // Always tagged REFRESH because only first-page data is ever cached.
            _commodityList.notifyValue(ListShowMethodEnum.REFRESH, JSON.parseArray(it, ServiceItemDTO::class.java))
        }
    }
    
    fun refreshList() {
        // Resetting to the initial page makes the result tagged REFRESH and written back to the
        // cache.
        this.requestBody?.pageNum = MagicConstants.INIT_PAGE_NUMBER
        searchCommodities()
    }

    fun next() {
        // The !! throws if initData has not run yet; loadMore instead returns quietly in that
        // case.
        this.requestBody?.pageNum = this.requestBody?.pageNum!!.plus(1)
        searchCommodities()
    }

    private fun searchCommodities() {
        launch(false,{
            val actuBody = requestBody ?: return@launch
            // 请求商品列表
            val response = StoreRepository.searchCommodities(actuBody)
            handleRequest(response,{
                // The tag depends on the page just requested: the initial page replaces the list
                // and any later page is appended.
                val lsme = if (actuBody.pageNum ==MagicConstants.INIT_PAGE_NUMBER)
                    ListShowMethodEnum.REFRESH
                else
                    ListShowMethodEnum.APPEND
                // An empty page posts a null list; pageNum is not stepped back, so a later
                // loadMore asks for the page after the empty one.
                if (response.data?.records.isNullOrEmpty()) {
                    when {
                        actuBody.pageNum > MagicConstants.INIT_PAGE_NUMBER -> _commodityList.notifyValue(ListShowMethodEnum.APPEND_END,null)
                        else -> _commodityList.notifyValue(ListShowMethodEnum.REFRESH_END,null)
                    }
                } else {
                    _commodityList.notifyValue(lsme,response.data?.records)
                    // 缓存第一页的数据  到 mmkv备用
                    if (isInitPage(actuBody.pageNum)){
                        MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/store/searchCommodities"+parentId,JSON.toJSONString(response.data?.records))
                    }
                }
            })
        },{
            // When a first-page request fails, the cached first page is shown. A failed later page
            // steps the page number back instead. The page-view invalidation is posted either way.
            val failedBody = requestBody
            // For example, if page 3 fails, pageNum drops back to 2, so the next loadMore requests
            // page 3 again.
            if (failedBody != null && failedBody.pageNum > MagicConstants.INIT_PAGE_NUMBER) {
                failedBody.pageNum -= 1
            } else {
                loadSearchCommidityCache() // 加载缓存
            }
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun loadMore() {
        val actuBody = requestBody ?: return
        actuBody.pageNum += 1
        searchCommodities()
    }

    fun goToServiceDetail(activity: Activity?,commodityId:String){
        val bundle = Bundle()
        // The detail screen receives the commodity id under the key "id".
        bundle.putString("id",commodityId)
        bundle.putInt("preSource",1)
        RouterManager.navigation(activity,"/main/ServicePremiumDetail",bundle)
    }

    fun onEntryEvent(itemDTO: ServiceItemDTO){
        // Only itemType 0 or 1 selects 4 as the second argument; every other type sends 1.
        if (itemDTO.itemType == 0 || itemDTO.itemType == 1) {
            enter(EntryRequestBody(4, 4, itemDTO.commodityId, null, parentId,null,null))
        } else {
            enter(EntryRequestBody(4, 1, itemDTO.commodityId, null, parentId,null,null))
        }
    }


    fun getCommunicationId(activity: Activity, serviceItemDTO: ServiceItemDTO) {
        // When this check returns true, nothing is built or requested.
        if(UserManager.checkNoneLoginAlsoJump()){
            return
        }
        val consultServiceDTO = ConsultServiceDTO()
        consultServiceDTO.apply {
            commodityId = serviceItemDTO.commodityId
            title = serviceItemDTO.title
            specKey = serviceItemDTO.specName
            firstImg = serviceItemDTO.image
            specName = serviceItemDTO.specName
            commodityType = "1"
            // A consult-priced item shows the fixed quote text, an interval-priced item its
            // minPrice, and any other item its maxPrice.
            price = when {
                serviceItemDTO.isConsultPrice -> "咨询报价"
                serviceItemDTO.isIntervalPrice -> serviceItemDTO.minPrice
                else -> serviceItemDTO.maxPrice
            }
            priceType = serviceItemDTO.type
            saleNums = serviceItemDTO.saleNum
            specName = serviceItemDTO.specName
        }
        MobClickAgentHelper.mobClickAdvisory(appContext,consultServiceDTO.commodityId,consultServiceDTO.title)
        // Without a storeId, only the analytics event is sent and no chat is opened.
        serviceItemDTO.storeId?.let {
            launch(false, {
                showLoading()
                val response = StoreRepository.createAdvisoryGroup(it,serviceItemDTO.commodityId)
                handleRequest(response, { hasSuccess ->
                    hideLoading()
                    // Loading is hidden on both success and error, but navigation happens only
                    // when the response carries data.
                    hasSuccess.data?.let { result ->
                        // 跳转 客服会话页面
                        gotoConversationAc(activity, result.communicationId, result.groupId, serviceItemDTO, consultServiceDTO)
                    }
                }, { isSystemError ->
                    hideLoading()
                    return@handleRequest false
                })
            })
        }
    }

    /**
     * The two branches differ only in whether consultServiceDTO is attached; getCommunicationId
     * always passes one, and the chat title is the store name.
     */
    private fun gotoConversationAc(activity: Activity, communicationId: String, groupId: String, storeInfo: ServiceItemDTO, consultServiceDTO: ConsultServiceDTO? = null) {
        if(consultServiceDTO == null){
            RouterManager.navigation(IMService::class.java).startConversation(ConversationIntentEx().setActivity_2(activity).setCommunicationId_2(communicationId).setGroupId_2(groupId).setStoreId(storeInfo.storeId).setTitle(storeInfo.storeName).setFrom("/main/serviceDetail"))
        }else{
            RouterManager.navigation(IMService::class.java).startConversation(ConversationIntentEx().setActivity_2(activity).setCommunicationId_2(communicationId).setGroupId_2(groupId).setStoreId(storeInfo.storeId).setTitle(storeInfo.storeName).setConsultServiceDTO(consultServiceDTO).setFrom("/main/serviceDetail"))
        }
    }

}
