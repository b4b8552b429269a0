/*
 * Drives a category page for one parent category: it loads that parent's banner list and child
 * category tree, then the parent's service list, and publishes each through LiveData. Each
 * successful response is also written as JSON into MMKV. When the network sequence throws, the
 * catch path restores all three lists from those same MMKV keys, so each write key must match its
 * read key. initData must run first, since every request and cache key appends parentId. It also
 * opens a service detail page, starts an advisory conversation for a service, counts services in a
 * category and reports entry events.
 */
package com.melreto.main.viewmodel.category

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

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
import com.melreto.entity.im.CommunicationDTO
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.body.SearchCommodiBody
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.service.ServiceItemDTO

import kotlinx.coroutines.withContext

class CategoryChildVM(application: Application) : BaseVM(application) {

    /**
     * 一级父分类id
     */
    var parentId: String? = null
        /**
         * Set only by initData; while it is null, preLoad skips both requests and the cache keys
         * end in the text "null".
         */
        private set

    /*********************************************************/
    private val _bannerList = MutableLiveData<List<FeaturedFirstDTO>>()
    val bannerList: LiveData<List<FeaturedFirstDTO>> get() = _bannerList

    /*********************************************************/
    private val _secondCategoryList = MutableLiveData<List<CategoryDTO>>()
    val secondCategoryList: LiveData<List<CategoryDTO>> get() = _secondCategoryList

    /*********************************************************/
    private val _commodityList = LiveDoubleData<ListShowMethodEnum?, List<ServiceItemDTO>?>()
    /**
     * Each emission pairs how the list should be applied (refresh, append, or their end states)
     * with the records; a pair of nulls is emitted when the search throws.
     */
    val commodityList: LiveData<DoubleData<ListShowMethodEnum?, List<ServiceItemDTO>?>> get() = _commodityList

    /**
     * Stores the id before loading, because preLoad and all cache keys read parentId, and requests
     * the full-screen loader.
     */
    fun initData(cateGoryId: String) {
        parentId = cateGoryId
        preLoad(true)
    }

    /**
     * The two requests run one after another in one try block, so a failing banner request also
     * skips the category tree. The catch path then restores banner, categories and services from
     * cache and posts a page invalidation. showLoad only controls the full-screen loader.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            if (showLoad == true) {
                showFullLoading()
            }
            // withContext suspends until its block completes, which keeps the banner request ahead
            // of the category tree request.
            withContext(viewModelScope.coroutineContext) {
                parentId?.also { findFeaturedFirst("0", "1", it) }
            }
            withContext(viewModelScope.coroutineContext) {
                parentId?.also { getCategoryTree(parentId = it) }
            }
            hideFullLoading()
        }, {
            // Must equal the key written in findFeaturedFirst for terminal "0" and position "1".
            loadBannerCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedFirst01$parentId")
            loadCommodityGroupByCategoryCache("melreto-enterprise-service/api-common/v2/category/getCategoryTree$parentId")
            loadCategoryServiceCache()
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * Reads the first page of services saved by searchCommodities and emits it as a REFRESH.
     */
    private fun loadCategoryServiceCache() {
        val localCache = MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/store/commodityListOnHome$parentId")
        if (localCache != null) {
            _commodityList.notifyValue(
                ListShowMethodEnum.REFRESH, JSON.parseArray(localCache, ServiceItemDTO::class.java)
            )
        }
    }

    private fun loadCommodityGroupByCategoryCache(cacheKey: String) {
        val localCache = MMKVHelper.getLocalCache(cacheKey)
        if (localCache != null) {
            _secondCategoryList.value = JSON.parseArray(localCache, CategoryDTO::class.java)
        }
    }

    private fun loadBannerCache(cacheKey: String) {
        val localCache = MMKVHelper.getLocalCache(cacheKey)
        if (localCache != null) {
            _bannerList.value = JSON.parseArray(localCache, FeaturedFirstDTO::class.java)
        }
    }

    /**
     * 获取当前banner列表
     */
    val bannerDTO: List<FeaturedFirstDTO>? get() = _bannerList.value

    /*************************************************************/
    /**
     * 查询顶部banner
     */
    private suspend fun findFeaturedFirst(
        terminal: String, position: String, linkId: String
    ) {
        val response = MainCommonRepository.findFeaturedFirst(terminal, position, linkId)
        handleRequest(response, {
            _bannerList.value = it.data

            // The key joins all three arguments, so preLoad's call with "0", "1" and id 42 writes
            // ".../findFeaturedFirst0142", the key loadBannerCache reads.
            MMKVHelper.putLocalCache(
                "/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedFirst$terminal$position$linkId", JSON.toJSONString(
                    it.data
                )
            )
        })
    }

    /**************************************************************/
    /**
     * 获取一级类目下二级类目
     */
    val secondCategoryDTO: List<CategoryDTO>? get() = _secondCategoryList.value

    /*******************************************************************/
    private suspend fun getCategoryTree(parentId: String?) {
        val response = MainCommonRepository.getCategoryTree(parentId, null, null)
        handleRequest(response, {
            // The list is set before searchCommodities runs because that method reads it to choose
            // the sort, and the service search only starts once the tree has loaded successfully.
            _secondCategoryList.value = it.data
            searchCommodities()
            MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v2/category/getCategoryTree$parentId", JSON.toJSONString(it.data))
        })
    }

    /*******************************************************************/
    /**
     * 查询一级类目下的服务列表，排序方式取决于是否有二级类目
     */
    fun searchCommodities() {
        // Always asks for the initial page; sort is "5" when the parent has no child categories,
        // otherwise "2".
        val body = SearchCommodiBody(
            categoryId = parentId,
            firstFlag = 2,
            scopes = arrayOf(0),
            sort = if (secondCategoryDTO.isNullOrEmpty()) {
                "5"
            } else {
                "2"
            },
            pageNum = MagicConstants.INIT_PAGE_NUMBER
        )
        launch(isFullTip = false, tryBlock = {
            val response = StoreRepository.searchCommodities(body)
            handleRequest(response, {
                // Since pageNum is fixed at INIT_PAGE_NUMBER above, this yields REFRESH and an
                // empty result yields REFRESH_END; the APPEND branches are reached only with a
                // later page number.
                val lsme = if (body.pageNum == MagicConstants.INIT_PAGE_NUMBER) {
                    ListShowMethodEnum.REFRESH
                } else {
                    ListShowMethodEnum.APPEND
                }
                val data = it.data?.records
                if (data.isNullOrEmpty()) {
                    if (body.pageNum > MagicConstants.INIT_PAGE_NUMBER) {
                        // 代表无更多
                        _commodityList.notifyValue(ListShowMethodEnum.APPEND_END, null)
                    } else {
                        // 第一页无服务
                        _commodityList.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                    }
                } else {
                    // Only the first page is cached, under the key loadCategoryServiceCache reads.
                    if (isInitPage(body.pageNum)) {
                        MMKVHelper.putLocalCache(
                            "melreto-enterprise-service/api-app/v1/store/commodityListOnHome$parentId", JSON.toJSONString(
                                it.data?.records
                            )
                        )
                    }
                    _commodityList.notifyValue(lsme, it.data?.records)
                }

            })
        }, catchBlock = {
            _commodityList.notifyValue(null, null)
            postPageViewInvilidate(requestActionLiveData)
        })
    }


    /**
     * 跳转详情
     */
    fun goToServiceDetail(activity: Activity?, commodityId: String) {
        // The commodity id and ALL_CATEGORY as preSource are the extras the detail route receives.
        val bundle = Bundle()
        bundle.putString("id", commodityId)
        bundle.putInt("preSource", PreSourceTypes.ALL_CATEGORY)
        RouterManager.navigation(activity, "/main/serviceDetail", bundle)
    }


    fun getCommunicationId(activity: Activity, serviceItemDTO: ServiceItemDTO) {
        // When checkNoneLoginAlsoJump returns true, nothing below runs.
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }

        val consultServiceDTO = ConsultServiceDTO().apply {
            commodityId = serviceItemDTO.commodityId
            title = serviceItemDTO.title
            specKey = serviceItemDTO.specName
            firstImg = serviceItemDTO.image
            specName = serviceItemDTO.specName
            // Consult-price items carry the literal label instead of a number; interval-priced
            // items show minPrice and all others maxPrice.
            price = when {
                serviceItemDTO.isConsultPrice -> "咨询报价"
                serviceItemDTO.isIntervalPrice -> serviceItemDTO.minPrice
                else -> serviceItemDTO.maxPrice
            }

            priceType = serviceItemDTO.type
            saleNums = serviceItemDTO.saleNum
            specName = serviceItemDTO.specName
        }

        // The analytics event fires before the store id is checked, so it is recorded even when no
        // conversation can start.
        MobClickAgentHelper.mobClickAdvisory(appContext, consultServiceDTO.commodityId, consultServiceDTO.title)
        // Without a storeId no advisory group is requested.
        serviceItemDTO.storeId?.let {
            launch(isFullTip = false, tryBlock = {
                showLoading()
                val response = StoreRepository.createAdvisoryGroup(it, serviceItemDTO.commodityId)
                handleRequest(response, {
                    // On success the loader is hidden and, when data is a CommunicationDTO, its
                    // communicationId and groupId open the conversation with the consult card
                    // attached.
                    hideLoading()
                    (it.data as CommunicationDTO?)?.let { communicationDTO ->
                        gotoConversationAc(
                            activity, communicationDTO.communicationId, (it.data as CommunicationDTO).groupId, serviceItemDTO, consultServiceDTO
                        )
                    }
                }, {
                    // The failure callback also hides the loader so it does not stay on screen; it
                    // returns false to handleRequest.
                    hideLoading()
                    false
                })
            })
        }

    }

    /**
     * Both branches build the same conversation intent, with the store id, the store name as title
     * and "/main/serviceDetail" as origin; only the second attaches the consult card, and
     * getCommunicationId always passes one.
     */
    private fun gotoConversationAc(activity: Activity, communicationId: String, groupId: String, serviceItemDTO: ServiceItemDTO, consultServiceDTO: ConsultServiceDTO? = null) {
        if (consultServiceDTO == null) {
            RouterManager.navigation(IMService::class.java).startConversation(
                ConversationIntentEx().setActivity_2(activity).setCommunicationId_2(communicationId).setGroupId_2(groupId).setStoreId(serviceItemDTO.storeId).setTitle(serviceItemDTO.storeName).setFrom("/main/serviceDetail")
            )
        } else {
            RouterManager.navigation(IMService::class.java).startConversation(
                ConversationIntentEx().setActivity_2(activity).setCommunicationId_2(communicationId).setGroupId_2(groupId).setStoreId(serviceItemDTO.storeId).setTitle(serviceItemDTO.storeName).setConsultServiceDTO(consultServiceDTO).setFrom(
                    "/main/serviceDetail"
                )
            )
        }
    }

    /*******************************************************************/
    /**
     * 查询类目下的服务总数，失败时返回 -1
     *
     * @param categoryId String
     */
    suspend fun commodityListOnHome(categoryId: String?): Int {
        // Stays -1 when the request fails; becomes 0 when it succeeds without a total.
        var count = -1
        // join makes this function wait for the launched job, so count is read only after the
        // request has finished.
        launch(isFullTip = false, tryBlock = {
            showLoading()
            val response = StoreRepository.commodityListOnHome(categoryId, 1, 5)
            handleRequest(response, {
                hideLoading()
                count = it.data?.total ?: 0
            })
        }).join()

        return count
    }


    /*******************************埋点***********************************/

    fun onEntryEvent(viewEvent: Int, fid: String?, preSourceType: Int) {
        // fid goes out as the first relation id and this page's parentId as the second.
        enter(EntryRequestBody(viewEvent = viewEvent, preSourceType = preSourceType, relationOneId = fid, relationSecondId = parentId))
    }

}
