/*
 * Loads three brand sections for a screen (category tags, recommended brands and a paged hot list)
 * and publishes each through its own LiveData. preLoad fetches them in a fixed order inside one
 * launch, and each success also saves its data as JSON in the MMKV cache under a fixed key. If the
 * try block fails, the catch block reloads all three caches, so the screen shows the last saved
 * data. loadMore advances the same hotPaging helper that preLoad refreshes, and getSearchInitData
 * separately caches the search filter lists and returns whether that worked.
 */
package com.melreto.main.viewmodel.brand

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.BrandRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.brand.BrandListDTO
import kotlinx.coroutines.async

class BrandVM(application: Application) : BaseVM(application) {

    override fun preLoad(showLoad: Boolean?) {
        launch(
            isFullTip = false,
            tryBlock = {
                if (showLoad == true) {
                    showFullLoading()
                }
                viewModelScope.async {
                    getBrandCategory()
                }.await()
                viewModelScope.async {
                    getBrandRecommendation()
                }.await()
                viewModelScope.async {
                    hotPaging.refresh()
                }.await()
                hideFullLoading()
            },
            catchBlock = {
                postPageViewInvilidate(requestActionLiveData)
                hideFullLoading()
                loadBrandCategoryCache()
                loadBrandRecommendCache()
                loadBrandHotCache()
            })
    }

    var isLoaded = false

    /**
     * Each page result becomes one ListShowMethodEnum plus records: for example, page one with no
     * records gives REFRESH_END, and a later page with five records gives APPEND.
     */
    private val hotPaging: PagingHelper<Unit, Unit> = createPaging { _, page ->
        val response = BrandRepository.getHotRecommendation(page, MagicConstants.PAGE_SIZE)
        handleRequest(response, {
            val lsme = if (isInitPage(page)) {
                if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END else ListShowMethodEnum.REFRESH
            } else {
                if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND
            }
            _hotBrandListLiveData.notifyValue(lsme, it.data?.records)
            // Only the first page is cached, so after a failure loadBrandHotCache can rebuild just
            // that first page, shown as a REFRESH.
            if (isInitPage(page)) {
                //数据缓存
                val data = JSON.toJSONString(it.data?.records)
                MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/brand/getHotRecommendation", data)
            }
        })
    }

    fun loadMore() {
        launch(
            isFullTip = false,
            tryBlock = {
                hotPaging.next()
            },
            catchBlock = {
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    private val _hotBrandListLiveData = LiveDoubleData<ListShowMethodEnum, List<BrandItemDTO>?>()
    val hotBrandListResult: LiveData<DoubleData<ListShowMethodEnum, List<BrandItemDTO>?>>
        get() = _hotBrandListLiveData

    //缓存
    private fun loadBrandHotCache() {
        val cacheResult = MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/brand/getHotRecommendation")
        // A null cache means nothing was saved under this key, so the hot list LiveData keeps
        // whatever value it already had.
        cacheResult?.let {
            val cacheData =
                JSON.parseArray(cacheResult, BrandItemDTO::class.java)
            _hotBrandListLiveData.notifyValue(ListShowMethodEnum.REFRESH, cacheData)
        }
    }

    //-------------------------------推荐品牌------------------------------------
    private val _brandRecommendLive = MutableLiveData<List<BrandListDTO>>()
    val brandRecommendLive: LiveData<List<BrandListDTO>>
        get() = _brandRecommendLive

    private suspend fun getBrandRecommendation() {
        val response = BrandRepository.getBrandRecommendation()
        handleRequest(response, {
            // This assigns value rather than posting it, so the callback has to run on the main
            // thread, as LiveData requires.
            _brandRecommendLive.value = it.data
            val data = JSON.toJSONString(it.data)
            MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/brand/getBrandRecommendation", data)
        })
    }

    //缓存
    private fun loadBrandRecommendCache() {
        val cacheResult = MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/brand/getBrandRecommendation")
        // As with the hot list, a missing cache entry leaves the previous recommendation list in
        // place instead of clearing it.
        cacheResult?.let {
            _brandRecommendLive.value =
                JSON.parseArray(cacheResult, BrandListDTO::class.java)
        }
    }

    //-------------------------------品牌搜索类型------------------------------------
    private val _brandCategoryLive = MutableLiveData<List<TagsDTO>>()
    val brandCategoryLiveData: LiveData<List<TagsDTO>>
        get() = _brandCategoryLive

    private suspend fun getBrandCategory() {
        val response = BrandRepository.getBrandCategory()
        handleRequest(response, {
            _brandCategoryLive.value = it.data
            val data = JSON.toJSONString(it.data)
            MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/brand/getBrandCategory", data)
        })
    }

    //缓存
    private fun loadBrandCategoryCache() {
        val cacheResult = MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/brand/getBrandCategory")
        // Cached categories are parsed back as a TagsDTO list, the same JSON shape that
        // getBrandCategory wrote.
        cacheResult?.let {
            _brandCategoryLive.value =
                JSON.parseArray(cacheResult, TagsDTO::class.java)
        }
    }

    //-------------------------------------------------------------------------
    // Returns 1 once the search filters have been loaded and cached, -1 otherwise
    suspend fun getSearchInitData(): Int {
        // itemCount stays -1 unless the success callback runs, so a failed or thrown request
        // returns -1.
        var itemCount = -1
        val job = launch(
            isFullTip = false,
            tryBlock = {
                showLoading()
                val response = BrandRepository.getSearchInitData()
                handleRequest(
                    response,
                    {
                        hideLoading()
                        // Each filter list gets an empty TagsDTO at index 0: for example, three
                        // categories from the server become a cached list of four, with the empty
                        // tag first.
                        val typeList = createTagList(TagsDTO.emptyDTO(), it.data.brandCategoryList)
                        val areaList = createTagList(TagsDTO.emptyDTO(), it.data.brandAreaList)
                        val amountList = createTagList(TagsDTO.emptyDTO(), it.data.brandInvestAmountList)
                        // The three filter lists are stored under separate keys, each ending in
                        // its own filter name, so that each can be read back on its own.
                        MMKVHelper.putLocalCache(
                            "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory",
                            JSON.toJSONString(typeList)
                        )
                        MMKVHelper.putLocalCache(
                            "melreto-enterprise-service/api-app/v1/brand/getSearchInitDataarea",
                            JSON.toJSONString(areaList)
                        )
                        MMKVHelper.putLocalCache(
                            "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatainvestAmount",
                            JSON.toJSONString(amountList)
                        )
                        itemCount = 1
                    },
                )
            }
        )
        // Joining the launched job makes this function wait until the request finishes, so the
        // returned value reflects its outcome rather than the initial -1.
        job.join()
        return itemCount
    }

    // 添加元素到列表开头的函数
    fun <T> createTagList(initialValue: T, list: List<T>): ArrayList<T> {
        // 创建一个新的 ArrayList 实例
        return ArrayList<T>().apply {
            // 添加指定的元素到列表开头
            add(initialValue)
            // Because the list is always new, the returned size is always list.size + 1 with
            // initialValue first, and the caller's list is never changed.
            addAll(list)
        }
    }
}
