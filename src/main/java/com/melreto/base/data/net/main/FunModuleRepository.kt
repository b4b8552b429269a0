/*
 * Singleton repository that serves the home screen's featured content, search, statistics and
 * module list by forwarding each call to a lazily built FunModuleApi service inside apiCall.
 * Search records arrive as raw JSON strings, and fastjson turns them into typed objects whose
 * class is chosen from the FunModuleType looked up by keyword. searchOnHome fills each result
 * group in place on the returned response. pageSearchOnHomeByAnalysis instead builds a new
 * response through transform, keeping status and message and replacing the strings with parsed
 * objects.
 */
package com.melreto.base.data.net.main

import com.alibaba.fastjson.JSON
import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.main.FeaturedDTO
import com.melreto.entity.main.FunModuleDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.GlobalStaticDTO
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.entity.main.RecommendDetailDTO
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.entity.pub.DemandDetailDTO

/**
 * Implements FunModuleApi itself so callers see the same signatures; each override delegates to
 * service, not to this object, so nothing recurses.
 */
object FunModuleRepository : BaseRepository(), FunModuleApi {

    /**
     * Built on first use and then reused by every method below.
     */
    private val service: FunModuleApi by lazy {
        ServiceCreator.createWithDefaultApi(FunModuleApi::class.java)
    }

    /**
     * 首页推荐内容
     */
    override suspend fun featuredContentOnHome(
        pageSize: Int?,
        pageNum: Int?,
    ): ApiResponse<RecordPaging<HomeRecommendDTO>> = apiCall {
        service.featuredContentOnHome(pageSize, pageNum)
    }

    /**
     * 查看更多推荐内容
     */
    override suspend fun featuredContentOnHome(
        featuredId: String?,
        pageNum: Int,
        pageSize: Int
    ): ApiResponse<RecordPaging<HomeRecommendDTO>> = apiCall {
        // Here pageNum comes before pageSize, the reverse of the other overload; both are Int, so
        // swapping them still compiles.
        service.featuredContentOnHome(featuredId, pageNum, pageSize)
    }

    /**
     * 搜索，并按栏目类型解析每组结果
     */
    override suspend fun searchOnHome(searchKey: String?): ApiResponse<List<SearchItemDTO>> =
        apiCall {
            // apply mutates the service's response before apiCall receives it; when data is null
            // no group is parsed.
            service.searchOnHome(searchKey).apply {
                // Each group's own keyword picks its type, so one search can yield groups of
                // different classes.
                data?.forEach { item ->
                    analysisSearchItemByType(item, FunModuleType.get(item.keyword))
                }
            }
        }

    /**
     * One parseArray per type. Any other type, null included, gets an empty ArrayList, so
     * analysisRecords is always assigned. For example, a group whose keyword maps to SALON ends up
     * with a list of SearchSalonItemDTO.
     */
    private fun analysisSearchItemByType(item: SearchItemDTO, type: FunModuleType?) {
        val list = when (type) {
            FunModuleType.LEARN -> JSON.parseArray(item.records, StudyCourseItemDTO::class.java)
            FunModuleType.SALON -> JSON.parseArray(item.records, SearchSalonItemDTO::class.java)
            FunModuleType.DISCOVER -> JSON.parseArray(item.records, ArticleDTO::class.java)
            FunModuleType.COMMODITY -> JSON.parseArray(item.records, ServiceItemDTO::class.java)
            FunModuleType.USER -> JSON.parseArray(item.records, BasicUserDTO::class.java)
            FunModuleType.DEMAND -> JSON.parseArray(item.records, DemandDetailDTO::class.java)
            FunModuleType.BRAND -> JSON.parseArray(item.records, BrandItemDTO::class.java)
            FunModuleType.STORE -> JSON.parseArray(item.records, StoreItemDTO::class.java)
            FunModuleType.TOOL -> JSON.parseArray(item.records, ToolContent::class.java)
            FunModuleType.GUIDE -> JSON.parseArray(item.records, HomeRecommendDTO::class.java)
            FunModuleType.POLICY -> JSON.parseArray(item.records, PolicyItemDTO::class.java)
            else -> ArrayList()
        }
        // Overwrites any earlier value; records itself is left as it was.
        item.analysisRecords = list
    }

    /**
     * 分页浏览每个栏目搜索内容
     */
    override suspend fun pageSearchOnHome(
        keyword: String?,
        searchKey: String?,
        pageSize: Int?,
        pageNum: Int?
    ): ApiResponse<RecordPaging<String>> = apiCall {
        // Each record is an unparsed JSON string; use pageSearchOnHomeByAnalysis to get typed
        // objects.
        service.pageSearchOnHome(keyword, searchKey, pageSize, pageNum)
    }

    /**
     * 推荐内容详情
     */
    override suspend fun getFeaturedContentDetail(contentId: String?)
            : ApiResponse<RecommendDetailDTO> = apiCall {
        service.getFeaturedContentDetail(contentId)
    }

    /**
     * 首页推荐分类列表
     */
    override suspend fun homeFeaturedCategoriest(): ApiResponse<List<FeaturedDTO>> =
        apiCall {
            service.homeFeaturedCategoriest()
        }

    /**
     * 全局统计
     */
    override suspend fun globalStatistics(): ApiResponse<GlobalStaticDTO> =
        apiCall {
            service.globalStatistics()
        }

    /**
     * 分页浏览每个栏目搜索内容，并按 keyword 对应的栏目类型解析每条记录
     */
    suspend fun pageSearchOnHomeByAnalysis(
        keyword: String?,
        searchKey: String?,
        pageSize: Int?,
        pageNum: Int?
    ): ApiResponse<RecordPaging<Any>> {
        // When data is null, it?.run yields null, so the new response carries null data with the
        // original status and message.
        return pageSearchOnHome(keyword, searchKey, pageSize, pageNum).transform {
            it?.run {
                // Only total and records are set on the new paging object; every other field keeps
                // its default.
                RecordPaging<Any>().also { paging ->
                    paging.total = this.total
                    // Order is kept one to one: three strings under a keyword mapped to STORE give
                    // three StoreItemDTO in the same positions.
                    paging.records = arrayListOf<Any>().also { record ->
                        this.records?.forEach { str ->
                            record.add(analysisSearchByType(str, FunModuleType.get(keyword)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the list parser, an unmatched or null type returns an empty String rather than
     * dropping the record, so the output count still equals the input count.
     */
    private fun analysisSearchByType(str: String, type: FunModuleType?): Any {
        return when (type) {
            FunModuleType.LEARN -> JSON.parseObject(str, StudyCourseItemDTO::class.java)
            FunModuleType.SALON -> JSON.parseObject(str, SearchSalonItemDTO::class.java)
            FunModuleType.DISCOVER -> JSON.parseObject(str, ArticleDTO::class.java)
            FunModuleType.COMMODITY -> JSON.parseObject(str, ServiceItemDTO::class.java)
            FunModuleType.USER -> JSON.parseObject(str, BasicUserDTO::class.java)
            FunModuleType.DEMAND -> JSON.parseObject(str, DemandDetailDTO::class.java)
            FunModuleType.BRAND -> JSON.parseObject(str, BrandItemDTO::class.java)
            FunModuleType.STORE -> JSON.parseObject(str, StoreItemDTO::class.java)
            FunModuleType.TOOL -> JSON.parseObject(str, ToolContent::class.java)
            FunModuleType.GUIDE -> JSON.parseObject(str, HomeRecommendDTO::class.java)
            FunModuleType.POLICY -> JSON.parseObject(str, PolicyItemDTO::class.java)
            else -> ""
        }
    }

    /**
     * 功能模块列表
     */
    override suspend fun list(): ApiResponse<List<FunModuleDTO>> = apiCall {
        service.list()
    }
}

/**
 * The same answer (status and message) with its data mapped by block.
 */
private inline fun <T, R> ApiResponse<T>.transform(block: (T?) -> R?): ApiResponse<R> =
    ApiResponse<R>().also {
        // Status and message are copied unchanged, so any success check on the new response gives
        // the same outcome as on the original.
        it.status = status
        it.message = message
        // block receives data as is, null included, and its result becomes the new data.
        it.data = block(data)
    }
