package com.melreto.base.data.net.main

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.body.AttractInvestApplyBody
import com.melreto.entity.main.body.JoinApplyBody
import com.melreto.entity.main.body.SearchBrandBody
import com.melreto.entity.main.brand.BrandDetailDTO
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.brand.BrandListDTO
import com.melreto.entity.main.brand.SearchInitDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * des:品牌Api
 **/
interface BrandApi {

    /**
     * 品牌搜索基础数据
     **/
    @GET(BrandApiUrl.getSearchInitData)
    suspend fun getSearchInitData() : ApiResponse<SearchInitDTO>

    /**
     * 根据参数获取品牌数据
     **/
    @POST(BrandApiUrl.searchBrand)
    suspend fun searchBrand(@Body body: SearchBrandBody) : ApiResponse<RecordPaging<BrandItemDTO>>

    /**
     * 品牌详情
     **/
    @GET(BrandApiUrl.getBrandDetailById)
    suspend fun getBrandDetailById(@Query("brandId") brandId: String) : ApiResponse<BrandDetailDTO>

    /**
     * 动态分类(品牌分类)
     **/
    @GET(BrandApiUrl.getBrandCategory)
    suspend fun getBrandCategory(@Query("limit") limit: Int? = 0) : ApiResponse<List<TagsDTO>>

    /**
     * 品牌首页推荐
     **/
    @GET(BrandApiUrl.getBrandRecommendation)
    suspend fun getBrandRecommendation() : ApiResponse<List<BrandListDTO>>

    /**
     * 热门推荐
     **/
    @GET(BrandApiUrl.getHotRecommendation)
    suspend fun getHotRecommendation(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ) : ApiResponse<RecordPaging<BrandItemDTO>>

    /**
     * 提交品牌申请
     **/
    @POST(BrandApiUrl.joinApply)
    suspend fun joinApply(@Body body: JoinApplyBody) : ApiResponse<String>

    /**
     * 提交招商申请
     **/
    @POST(BrandApiUrl.attractInvestApply)
    suspend fun attractInvestApply(@Body body: AttractInvestApplyBody) : ApiResponse<String>
}
