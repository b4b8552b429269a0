/*
 * Backs the home recommendation screen: it loads paged featured content into one flat list with
 * group headers inserted, and loads service categories as a small grid split into pages plus a big
 * featured list. preLoad runs the first content page and then the category requests in sequence,
 * behind a full-screen loading state. Successful first-page and category responses are written to
 * MMKV under fixed keys; on failure, both caches are read back and published instead.
 * mLastFeaturedId is shared by the paging callback, the cache loader and handlerList, so header
 * de-duplication carries across pages and restarts on the first page.
 */
package com.melreto.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.entity.main.recommend.DiamondRegionDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.blankj.utilcode.util.LogUtils
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * 首页推荐模块
 */
class HomeRecommendVM(application: Application) : BaseVM(application) {
    /**
     * Pairs a fragment class with a list show method; refreshViewState is the only writer shown
     * here.
     */
    private val _onRefresh =
            LiveDoubleData<Class<out Fragment>, ListShowMethodEnum>()
    val onRefresh: LiveData<DoubleData<Class<out Fragment>, ListShowMethodEnum>> =
            _onRefresh

    private val _diamondRegionDTOResult: MutableLiveData<DiamondRegionDTO> =//服务分类列表
            MutableLiveData()
    val diamondRegionDTOResult: LiveData<DiamondRegionDTO> =
            _diamondRegionDTOResult

    private val _recommendServices = LiveDoubleData<ListShowMethodEnum, List<ServiceItemDTO>>() //服务推荐列表
    val recommendServices: LiveData<DoubleData<ListShowMethodEnum, List<ServiceItemDTO>>> =
            _recommendServices

    private val _recommendList =
            LiveDoubleData<ListShowMethodEnum, List<Any>?>()//推荐项目
    val recommendList: LiveData<DoubleData<ListShowMethodEnum, List<Any>?>> =
            _recommendList

    /**
     * Page callback: the page number picks REFRESH or APPEND, and empty or missing records pick
     * the matching _END variant, e.g. the initial page with zero records gives REFRESH_END.
     */
    private val mPaging: PagingHelper<Unit, Unit> = createPaging { _, pageNum ->
        handleRequest(
                FunModuleRepository.featuredContentOnHome(MagicConstants.PAGE_SIZE, pageNum),
                {
                    // Cleared before handlerList runs so the first record of a fresh first page
                    // always gets its header.
                    if (isInitPage(pageNum)) mLastFeaturedId = null
                    val dto = handlerList(it.data?.records)
                    val type = if (pageNum == MagicConstants.INIT_PAGE_NUMBER) {
                        if (it.data?.records.isNullOrEmpty())
                            ListShowMethodEnum.REFRESH_END
                        else
                            ListShowMethodEnum.REFRESH

                    } else {
                        if (it.data?.records.isNullOrEmpty())
                            ListShowMethodEnum.APPEND_END
                        else
                            ListShowMethodEnum.APPEND
                    }
                    // Only the first page is cached, so the cache fallback can show at most one
                    // page of content.
                    if (isInitPage(pageNum))
                        MMKVHelper.putLocalCache(
                                "melreto-enterprise-service/api-common/v1/funModule/featuredContentOnHome",
                                JSON.toJSONString(it.data)
                        )
                    _recommendList.notifyValue(type, dto)
                },
                errorBlock = {
                    if (isInitPage(pageNum)) {
                        // A first-page failure falls back to both cached category and content
                        // data; later pages show no fallback.
                        loadServiceTypeCache()
                        loadfeaturedContentOnHomeCache()
                    }
                    true
                }
        )
    }

    /**
     * Featured id of the last header put into the recommend list; handlerList reads it and updates
     * it for each page.
     */
    private var mLastFeaturedId: String? = null

    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            showFullLoading()
            // Each async is awaited at once, so paging refresh finishes before the category
            // requests start, and loading is hidden only after both.
            viewModelScope.async { mPaging.refresh() }.await()
            viewModelScope.async { getServiceType() }.await()
            hideFullLoading()
        }, {
            // Failure path of the launch: shows whatever was cached last time.
            loadServiceTypeCache()
            loadfeaturedContentOnHomeCache()
        })
    }

    /**
     * 刷新    (商户服务分类列表)
     */
    fun refresh() {
        launch(false, {
            viewModelScope.async { getServiceType() }.await()
        })
    }

    fun next() {
        launch(false, {
            mPaging.next()
        })
    }

    /**
     * 获取二级分类个数
     */
    suspend fun getSecondCategoryCount(parentId: String?): Int {
        // Stays -1 if the success block never runs; join waits for the launched job before the
        // value is returned.
        var count: Int = -1
        launch(false, {
            showLoading()
            handleRequest(
                    MainCommonRepository.getCategory(parentId, false, ""), {
                hideLoading()
                // Null data counts as zero subcategories.
                count = it.data?.size ?: 0
            })
        }).join()
        return count
    }

    /**
     * 获取服务类别
     */
    private suspend fun getServiceType() {
        // One DTO is filled by both requests: smallList by the first, bigList by the second; it is
        // published only after both have finished.
        val dto = DiamondRegionDTO()
        handleRequest(
                MainCommonRepository.getCategory("0", false, ""), {
            val list = arrayListOf<CategoryDTO>()
            // Items flagged isHasTop are left out of the small list and its cache.
            it.data?.forEach { item ->
                if (!item.isHasTop)
                    list.add(item)
            }

            MMKVHelper.putLocalCache(
                    "melreto-enterprise-service/api-common/v1/category/getCategory",
                    JSON.toJSONString(list)
            )
            dto.smallList = list
            // Splits the small list into pages now; bigList is not set yet at this point.
            handleServiceTypeResult(dto)
        }, { true })

        handleRequest(
                MainCommonRepository.findFeaturedFirst("0", "0", ""),
                successBlock = {
                    dto.bigList = it.data?.map { group ->
                        CategoryDTO(group.linkId, group.title, group.icon, group.remark)
                    }?.toMutableList()
                    MMKVHelper.putLocalCache(
                            "/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedFirst",
                            JSON.toJSONString(dto.bigList)
                    )
                },
                errorBlock = { true })

        // Published even if both requests failed, in which case the lists keep the DTO's defaults.
        _diamondRegionDTOResult.value = dto
    }

    /**
     * 上次获取的缓存
     */
    private suspend fun loadServiceTypeCache() {
        val dto = DiamondRegionDTO()
        // Each cache key is read on its own; a missing entry leaves that list unset.
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/category/getCategory")?.let {
            val list = JSON.parseArray(it, CategoryDTO::class.java)
            LogUtils.e("loadServiceType：$it")
            dto.smallList = list
            handleServiceTypeResult(dto)
        }
        MMKVHelper.getLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedFirst")?.let {
            dto.bigList = JSON.parseArray(it, CategoryDTO::class.java)
        }
        _diamondRegionDTOResult.value = dto
    }

    /**
     * 处理服务列表数据
     */
    private suspend fun handleServiceTypeResult(dto: DiamondRegionDTO?): Unit =
            withContext(Dispatchers.Default) {
                // Splits into chunks of 10, e.g. 23 items give 10, 10 and 3; with more than one
                // chunk and a last chunk of at most 5, the last chunk is padded with EMPTY to 10.
                // With 17 items, the last chunk has 7 and is not padded. The padding shows in
                // dstList because subList is the same list object that was added.
                dto?.smallList?.let { list ->
                    if (!list.isNullOrEmpty()) {
                        val dstList = arrayListOf<List<CategoryDTO>>()
                        var l = 10
                        var subList: MutableList<CategoryDTO> = arrayListOf()
                        var i = 0
                        while (i < list.size) {
                            // On the last pass the chunk size shrinks to the number of items left.
                            l = min(list.size - i, l)
                            subList = list.subList(i, i + l).toMutableList()
                            dstList.add(subList)
                            i += l
                        }
                        if (dstList.size > 1 && subList.size <= 5) {//有多组且最后一组不超过5个时，用空项补满10个，使各页占位相同
                            while (subList.size < 10) {
                                subList.add(CategoryDTO.EMPTY)
                            }
                        }
                        dto?.uiSmallList = dstList
                    }
                }
            }

    /**
     * 上次获取的缓存
     */
    private suspend fun loadfeaturedContentOnHomeCache() {
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/funModule/featuredContentOnHome")?.let {
            // The records are serialized again and parsed as HomeRecommendDTO to give typed items
            // from the paging wrapper.
            val paging = JSON.parseObject(it, RecordPaging::class.java)
            val data =
                    JSON.parseArray(
                            JSON.toJSONString(paging?.records),
                            HomeRecommendDTO::class.java
                    )
            // Reset as for a first page, so header de-duplication starts fresh.
            mLastFeaturedId = null
            val dto = handlerList(data)
            _recommendList.notifyValue(ListShowMethodEnum.REFRESH, dto)
        }
    }

    /**
     * 处理推荐项目数据
     */
    private suspend fun handlerList(list: List<HomeRecommendDTO>?) =
            withContext(Dispatchers.Default) {
                // Starts from the last featured id already shown, so a page that begins with the
                // same featured group does not add that header again.
                var lastFeaturedID: String? = mLastFeaturedId
                // A null list gives null; an empty list gives an empty list and leaves
                // mLastFeaturedId as it was.
                return@withContext list?.let {
                    val dst = arrayListOf<Any>()
                    for (s in list) {
                        // A header is added whenever the featured id changes, e.g. ids A, A, B
                        // give [A, r1, r2, B, r3]; a following page starting with B adds no new B
                        // header.
                        if (lastFeaturedID == null || !TextUtils.equals(lastFeaturedID, s.featured.featuredId)) {
                            lastFeaturedID = s.featured.featuredId
                            dst.add(s.featured)
                        }
                        dst.add(s)
                    }
                    // Saved so that the next page continues the comparison from here.
                    mLastFeaturedId = lastFeaturedID
                    return@let dst
                }
            }

    fun recordMob(contentFlag: String) {
        // The event id sent is the same as the flag; any other flag records nothing.
        when (contentFlag) {
            "MelreTo_recommend_list" -> {
                MobclickAgent.onEvent(appContext, "MelreTo_recommend_list")
            }

            "MelreTo_best_service_provider" -> {
                MobclickAgent.onEvent(appContext, "MelreTo_best_service_provider")
            }

            "MelreTo_hot_list" -> {
                MobclickAgent.onEvent(appContext, "MelreTo_hot_list")
            }
        }
    }

    fun refreshViewState(listShowMethodEnum: ListShowMethodEnum) {
        _onRefresh.notifyValueS(listShowMethodEnum)
    }
}
