/*
 * Keeps the brand search filters and paging in searchBody and publishes each page of brand results
 * through hotBrandListResult. Each page comes with a ListShowMethodEnum that tells the list
 * whether to replace or append and whether the data ran out. Every filter change writes its id
 * into searchBody and reloads with a loading indicator, while refresh and loadMore adjust pageNum
 * first and reload without it. Each preLoad first refills the area, category and amount option
 * lists from the local MMKV cache, then requests the search. selectCondition routes a picked
 * option by the same cache keys used there.
 */
package com.melreto.main.viewmodel.brand

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.BrandRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.body.SearchBrandBody
import com.melreto.entity.main.brand.BrandItemDTO
import com.blankj.utilcode.util.LogUtils

class BrandListVM(application: Application) : BaseVM(application) {

    // 请求条件
    var searchBody = SearchBrandBody("", "", "", "", MagicConstants.INIT_PAGE_NUMBER, MagicConstants.PAGE_SIZE)

    // 当前筛选条件
    var currentSelectArea: TagsDTO = TagsDTO.emptyDTO()
    /**
     * Nullable unlike the other two because changeCategoryId replaces it with the matching entry
     * from the category list, or with null when no entry's id equals the chosen id.
     */
    var currentSelectCategory: TagsDTO? = TagsDTO.emptyDTO()
    var currentSelectAmount: TagsDTO = TagsDTO.emptyDTO()

    // 热门品牌
    private val _hotBrandListLiveData =
        LiveDoubleData<ListShowMethodEnum, List<BrandItemDTO>?>()
    /**
     * Each emitted pair carries how the list should show the records, plus the records themselves,
     * which may be null.
     */
    val hotBrandListResult: LiveData<DoubleData<ListShowMethodEnum, List<BrandItemDTO>?>> =
        _hotBrandListLiveData

    // 品牌类型
    private val _allTypeListLive = MutableLiveData<List<TagsDTO>>()

    //投资金额
    private val _investAmountListLive = MutableLiveData<List<TagsDTO>>()

    // 品牌区域
    private val _areaListLive = MutableLiveData<List<TagsDTO>>()

    /*** 切换地区 */
    fun changeArea(areaId: String?) {
        // Only "-1" is turned into the empty string; any other value, null included, is stored as
        // given.
        searchBody.brandAreaId = if (areaId == "-1") "" else areaId
        preLoad(true)
    }

    /*** 切换投资金额id */
    fun changeAmountId(amountId: String?) {
        // -1与空字符串都是全部
        searchBody.brandInvestAmountId = if (amountId == "-1") "" else amountId
        preLoad(true)
    }

    /*** 切换品牌类型 */
    fun changeCategoryId(categoryId: String?) {
        searchBody.categoryId = if (categoryId == "-1") "" else categoryId
        preLoad(true)

        // Runs after the reload has started and looks up the raw id in the current category list,
        // so "-1" matches only an option whose id is literally "-1"; when nothing matches, also
        // still assigns null.
        getAllTypeListDTO()?.find { categoryId == it.id }.also {
            currentSelectCategory = it
        }
    }

    // ----------------------------数据加载相关方法----------------------------
    fun refresh() {
        // Resetting to the first page makes the response show as REFRESH or REFRESH_END, which
        // replaces the list.
        searchBody.pageNum = MagicConstants.INIT_PAGE_NUMBER
        preLoad(false)
    }

    fun loadMore() {
        // Advanced before the request; the failure branch in preLoad steps it back so a retry asks
        // for the same page.
        searchBody.pageNum++
        preLoad(false)
    }

    override fun preLoad(showLoad: Boolean?) {
        // Runs before launch, so the option lists reflect the cache at every load even when the
        // request fails.
        loadConditionCache()
        launch(
            false,
            {
                if (showLoad == true) {
                    showLoading()
                }
                val response = BrandRepository.searchBrand(searchBody)
                handleRequest(response, {
                    // For example, the initial page with no records gives REFRESH_END, and page 3
                    // with records gives APPEND; null data or null records count as empty.
                    val lsme = if (isInitPage(searchBody.pageNum))
                    // 初始化页面 --> 是否数据为空判断
                        if (it.data?.records.isNullOrEmpty())
                            ListShowMethodEnum.REFRESH_END
                        else ListShowMethodEnum.REFRESH
                    // 加载更多 --> 是否数据为空判断
                    else
                        if (it.data?.records.isNullOrEmpty())
                            ListShowMethodEnum.APPEND_END
                        else
                            ListShowMethodEnum.APPEND
                    _hotBrandListLiveData.notifyValue(lsme, it.data?.records)
                    hideLoading()
                })
            },
            {
                // On failure, steps back a load-more page, hides the loading state and posts a page invalidation.
                if (!isInitPage(searchBody.pageNum)) searchBody.pageNum--
                hideLoading()
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    //-------------------------条件筛选器业务处理相关方法---------------------------
    /*** 加载条件缓存*/
    private fun loadConditionCache() {
        // Each key's cached JSON array is parsed into TagsDTO objects and overwrites the matching
        // list, while a missing entry leaves that list unchanged; the raw cached area string is
        // also logged.
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/brand/getSearchInitDataarea")?.let {
            LogUtils.e(it)
            _areaListLive.value = JSON.parseArray(it, TagsDTO::class.java)
        }
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory")?.let {
            _allTypeListLive.value = JSON.parseArray(it, TagsDTO::class.java)
        }
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/brand/getSearchInitDatainvestAmount")?.let {
            _investAmountListLive.value = JSON.parseArray(it, TagsDTO::class.java)
        }
    }

    /**
     * These getters read the current value directly and return null until a cache read or
     * loadCondition has set it.
     */
    fun getAllTypeListDTO() = _allTypeListLive.value

    fun getInvestAmountListDTO() = _investAmountListLive.value
    fun getAreaListDTO() = _areaListLive.value

    /*** 加载条件*/
    private fun loadCondition() {
        launch(
            false,
            {
                val response = BrandRepository.getSearchInitData()
                handleRequest(response, {
                    // An empty TagsDTO is appended to the end of each server list before
                    // publishing; data!! throws if the response has no data.
                    it.data!!.brandCategoryList.add(TagsDTO.emptyDTO())
                    it.data!!.brandAreaList.add(TagsDTO.emptyDTO())
                    it.data!!.brandInvestAmountList.add(TagsDTO.emptyDTO())
                    _allTypeListLive.value = it.data!!.brandCategoryList
                    _areaListLive.value = it.data!!.brandAreaList
                    _investAmountListLive.value = it.data!!.brandInvestAmountList
                })
            }
        )
    }

    /**
     * The key decides which current selection is stored before the matching change method rewrites
     * searchBody and reloads; an unrecognised key does nothing.
     */
    fun selectCondition(key: String, dto: TagsDTO) {
        when (key) {
            "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatainvestAmount" -> {
                //品牌加盟投资额
                currentSelectAmount = dto
                changeAmountId(dto.id)
            }
            "melreto-enterprise-service/api-app/v1/brand/getSearchInitDataarea" -> {
                //品牌区域
                currentSelectArea = dto
                changeArea(dto.id)
            }
            "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory" -> {
                //品牌类别
                currentSelectCategory = dto
                changeCategoryId(dto.id)
            }
            else -> {
            }
        }
    }
}
