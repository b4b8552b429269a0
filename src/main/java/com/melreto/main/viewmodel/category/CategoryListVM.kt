/*
 * Drives a category screen's two lists: initData records the category id, builds a paged search
 * body and calls preLoad. preLoad fetches the featured list, and only its success path calls
 * refreshList, which starts page one of the commodity search. Results reach observers through two
 * LiveData streams, one pairing each page with a ListShowMethodEnum. Both requests cache their
 * first-page results in MMKV under keys ending in parentId, and the failure paths read those
 * caches back. The view model also opens detail screens and, after building a ConsultServiceDTO
 * and creating an advisory group, a store conversation.
 */
package com.melreto.main.viewmodel.category

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.main.MainCommonRepository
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

class CategoryListVM(application: Application) : BaseVM(application) {

    /**
     * Set only by initData, then reused as the request id, the cache-key suffix and the
     * relationSecondId of entry events.
     */
    var parentId: String? = null
        private set

    /**
     * Null until initData runs, and searchCommodities makes no request while it is null. Paging
     * changes its pageNum in place, so this one body carries the paging state between calls.
     */
    var requestBody: SearchCommodiBody? = null
        private set

    /**
     * Each emission carries a show method with its page. REFRESH_END and APPEND_END are sent with
     * a null list.
     */
    private val _commodityList = LiveDoubleData<ListShowMethodEnum, MutableList<ServiceItemDTO>?>()
    val commodityListLiveData: LiveData<DoubleData<ListShowMethodEnum, MutableList<ServiceItemDTO>?>>
        get() = _commodityList

    private val _homeFirstCommodities = MutableLiveData<List<ServiceItemDTO>>()
    val homeFirstCommoditiesResult: LiveData<List<ServiceItemDTO>>
        get() = _homeFirstCommodities

    fun initData(cateGoryId: String?) {
        parentId = cateGoryId
        // Pages hold 20 items and start at INIT_PAGE_NUMBER.
        requestBody = SearchCommodiBody(parentId, "", null, "0",
                2, scopes = arrayOf(0), pageSize = 20,
                pageNum = MagicConstants.INIT_PAGE_NUMBER)
        preLoad(true)
    }

    override fun preLoad(showLoad: Boolean?) {
        // If either step throws, the error block restores both lists from cache and invalidates
        // the page view. The commodity cache is read here because its request is chained off the
        // featured request.
        launch(true, {
            if (showLoad == true) {
                showFullLoading()
            }
            getHomeFirstCommodities()
            hideFullLoading()
        }, {
            LogUtils.e("发生异常情况  加载缓存")
            loadHomeFirstCache()
            loadSearchCommidityCache()
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadSearchCommidityCache() {
        // This key must match the putLocalCache key in searchCommodities character for character.
        // It has no leading slash, unlike the featured-list key.
        val cacheResult = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/store/searchCommodities$parentId")
        _commodityList.notifyValue(
                ListShowMethodEnum.REFRESH,
                JSON.parseArray(cacheResult, ServiceItemDTO::class.java)
        )
    }

    private fun loadHomeFirstCache() {
        // The parentId suffix keeps one cached featured list per category.
        val cacheResult = MMKVHelper.getLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/getHomeFirstCommodities$parentId")
        // A missing cache leaves the current featured value unchanged instead of posting null.
        if (cacheResult != null) {
            _homeFirstCommodities.value = JSON.parseArray(cacheResult, ServiceItemDTO::class.java)
        }
    }

    fun refreshList() {
        requestBody?.pageNum = MagicConstants.INIT_PAGE_NUMBER
        searchCommodities()
    }

    fun next() {
        // A null pageNum becomes 1. Otherwise it is incremented before the request, e.g. 3 becomes
        // 4.
        requestBody?.pageNum = requestBody?.pageNum?.plus(1)?: 1
        searchCommodities()
    }


    private fun searchCommodities() {
        launch(false, {
            // Without a body, the launch block ends silently and no LiveData is updated.
            val reqBody = requestBody?:return@launch
            handleRequest(StoreRepository.searchCommodities(reqBody),
                    {
                        // A page equal to INIT_PAGE_NUMBER replaces the list, and any later page
                        // is appended.
                        val lsme = if (reqBody.pageNum == MagicConstants.INIT_PAGE_NUMBER) {
                            ListShowMethodEnum.REFRESH
                        } else {
                            ListShowMethodEnum.APPEND
                        }
                        // An empty or missing result ends the list. On a later page it emits
                        // APPEND_END, and on the first page it emits REFRESH_END, in both cases
                        // with a null list.
                        if (it.data?.records.isNullOrEmpty()) {
                            if (reqBody.pageNum > MagicConstants.INIT_PAGE_NUMBER) {
                                _commodityList.notifyValue(ListShowMethodEnum.APPEND_END, null)
                            } else {
                                _commodityList.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                            }
                        } else {
                            _commodityList.notifyValue(
                                    lsme,
                                    it.data?.records
                            )
                            // Only the first page is cached, so a cache read always restores a
                            // REFRESH of page one.
                            if (isInitPage(reqBody.pageNum)) {
                                MMKVHelper.putLocalCache(
                                        "melreto-enterprise-service/api-common/v1/store/searchCommodities$parentId",
                                        JSON.toJSONString(it.data?.records)
                                )
                            }
                        }
                    })

        }, {
            // A failed first page falls back to the cached page as a REFRESH. A failed later page
            // keeps the list and restores the previous page number.
            val reqBody = requestBody
            // Example: if page 3 fails, pageNum returns to 2, so the next loadMore or next asks
            // for page 3 again.
            if (reqBody != null && reqBody.pageNum > MagicConstants.INIT_PAGE_NUMBER) {
                reqBody.pageNum = reqBody.pageNum - 1
            } else {
                loadSearchCommidityCache()
            }
            postPageViewInvilidate(requestActionLiveData)
        })
    }


    /**
     * Has the same effect as next, except that nothing happens at all when requestBody is null.
     */
    fun loadMore() {
        requestBody?.let {
            it.pageNum = it.pageNum?.plus(1)?: 1
            searchCommodities()
        }
    }

    fun goToServiceDetail(activity: Activity?, commodityId: String) {
        val bundle = Bundle()
        bundle.putString("id", commodityId)
        // The detail screen receives the commodity id and marks its source as HOME.
        bundle.putInt("preSource", PreSourceTypes.HOME)
        RouterManager.navigation(activity, "/main/serviceDetail", bundle)
    }

    fun onEntryEvent(itemDTO: ServiceItemDTO) {
        // Items whose itemType is 0 or 1 send 4 as the second argument. Every other itemType sends
        // 1.
        val sourceType = if (itemDTO.itemType != 0 && itemDTO.itemType != 1) {
            EntryRequestBody(4, 1, itemDTO.commodityId, relationSecondId = parentId)
        } else {
            EntryRequestBody(4, 4, itemDTO.commodityId, relationSecondId = parentId)
        }
        enter(sourceType)
    }

    fun getCommunicationId(activity: Activity, serviceItemDTO: ServiceItemDTO) {
        // When this check returns true, the method stops before any analytics or network call.
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        val consultServiceDTO = ConsultServiceDTO()
        consultServiceDTO.commodityId = serviceItemDTO.commodityId
        consultServiceDTO.title = serviceItemDTO.title
        consultServiceDTO.specKey = serviceItemDTO.specName
        consultServiceDTO.firstImg = serviceItemDTO.image
        consultServiceDTO.specName = serviceItemDTO.specName
        // Consult-price items get a fixed text label. Interval-priced items use minPrice, and all
        // others use maxPrice.
        consultServiceDTO.price = serviceItemDTO.let {
            if (it.isConsultPrice) {
                "咨询报价"
            } else {
                if (it.isIntervalPrice) {
                    it.minPrice
                } else {
                    it.maxPrice
                }
            }
        }
        consultServiceDTO.priceType = serviceItemDTO.type
        consultServiceDTO.saleNums = serviceItemDTO.saleNum
        consultServiceDTO.specName = serviceItemDTO.specName
        // The advisory analytics event is sent before the storeId check, so it is still recorded
        // when no group request follows.
        MobClickAgentHelper.mobClickAdvisory(appContext, consultServiceDTO.commodityId, consultServiceDTO.title)


        // Items without a storeId never create a group and never open a conversation.
        serviceItemDTO.storeId?.let {
            launch(false, {
                showLoading()
                handleRequest(StoreRepository.createAdvisoryGroup(it, serviceItemDTO.commodityId),
                        { response ->
                            hideLoading()
                            response.data?.also { vo ->
                                gotoConversationAc(activity, vo.communicationId, vo.groupId, serviceItemDTO, consultServiceDTO)
                            }
                        },
                        {
                            // The loading indicator is hidden on failure too, so it cannot stay
                            // visible after an error.
                            hideLoading()
                            false
                        }
                )
            })

        }
    }

    /**
     * The two branches differ only in whether setConsultServiceDTO is called. The call in
     * getCommunicationId always passes a non-null DTO.
     */
    private fun gotoConversationAc(activity: Activity, communicationId: String, groupId: String, serviceItemDTO: ServiceItemDTO, consultServiceDTO: ConsultServiceDTO? = null) {
        if (consultServiceDTO == null) {
            RouterManager.navigation(IMService::class.java)
                    .startConversation(ConversationIntentEx()
                            .setActivity_2(activity)
                            .setCommunicationId_2(communicationId)
                            .setGroupId_2(groupId)
                            .setStoreId(serviceItemDTO.storeId)
                            .setTitle(serviceItemDTO.storeName)
                            .setFrom("/main/serviceDetail"))
        } else {
            RouterManager.navigation(IMService::class.java)
                    .startConversation(
                            ConversationIntentEx()
                                    .setActivity_2(activity)
                                    .setCommunicationId_2(communicationId)
                                    .setGroupId_2(groupId)
                                    .setStoreId(serviceItemDTO.storeId)
                                    .setTitle(serviceItemDTO.storeName)
                                    .setConsultServiceDTO(consultServiceDTO)
                                    .setFrom("/main/serviceDetail")
                    )
        }
    }

    fun getFirstCommoditiesDTO(): List<ServiceItemDTO>? {
        // Returns the latest featured list, or null before any successful load or cache read.
        return _homeFirstCommodities.value
    }


    suspend fun getHomeFirstCommodities() {
        // With no parentId, nothing is fetched and refreshList is never reached, so the commodity
        // list stays empty.
        parentId?: return
        handleRequest(MainCommonRepository.getHomeFirstCommodities(parentId!!),
                {
                    _homeFirstCommodities.value = it.data
                    // Page one of the search starts only after the featured list has been stored.
                    refreshList()
                    MMKVHelper.putLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/getHomeFirstCommodities$parentId", JSON.toJSONString(it.data))
                })
    }
}
