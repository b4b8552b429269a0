/*
 * Declares the Retrofit calls for home-page modules: recommended content and its detail, module
 * lists, global statistics and keyword search, all using paths from FunModuleApiUrl. Paged calls
 * post pageNum and pageSize as form fields and get back a RecordPaging wrapper inside ApiResponse.
 */
package com.melreto.base.data.net.main

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.FeaturedDTO
import com.melreto.entity.main.FunModuleDTO
import com.melreto.entity.main.GlobalStaticDTO
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.entity.main.RecommendDetailDTO
import com.melreto.entity.main.search.SearchItemDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * homeFeaturedCategoriest is a POST with no body parameter, so Retrofit sends it with an empty
 * request body.
 */
interface FunModuleApi {

    /**
     * 获取单首页下的推荐内容
     */
    @FormUrlEncoded
    @POST(FunModuleApiUrl.featuredContentOnHome)
    suspend fun featuredContentOnHome(
        @Field("pageSize") pageSize: Int?,
        @Field("pageNum") pageNum: Int?
    ): ApiResponse<RecordPaging<HomeRecommendDTO>>

    /**
     * Second overload of the same endpoint that also posts featuredId and requires pageNum and
     * pageSize. Kotlin picks an overload by argument count, and a null featuredId is omitted,
     * which leaves the form with the same fields as the two-argument version.
     */
    @FormUrlEncoded
    @POST(FunModuleApiUrl.featuredContentOnHome)
    suspend fun featuredContentOnHome(
        @Field("featuredId") featuredId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<RecordPaging<HomeRecommendDTO>>

    /**
     * 获取推荐详情
     */
    @GET(FunModuleApiUrl.getFeaturedContentDetail)
    suspend fun getFeaturedContentDetail(@Query("contentId") contentId: String?): ApiResponse<RecommendDetailDTO>

    /**
     * 首页模块
     */
    @POST(FunModuleApiUrl.homeFeaturedCategoriest)
    suspend fun homeFeaturedCategoriest(): ApiResponse<List<FeaturedDTO>>

    /**
     * 全局统计
     */
    @GET(FunModuleApiUrl.globalStatistics)
    suspend fun globalStatistics(): ApiResponse<GlobalStaticDTO>

    /**
     *  List
     */
    @GET(FunModuleApiUrl.list)
    suspend fun list(): ApiResponse<List<FunModuleDTO>>

    /**
     * Search
     */
    @GET(FunModuleApiUrl.searchOnHome)
    suspend fun searchOnHome(@Query("searchKey") searchKey: String?): ApiResponse<List<SearchItemDTO>>

    /**
     * PageSearch
     */
    @FormUrlEncoded
    @POST(FunModuleApiUrl.pageSearchOnHome)
    suspend fun pageSearchOnHome(
        @Field("keyword") keyword: String?,
        @Field("searchKey") searchKey: String?,
        @Field("pageSize") pageSize: Int?,
        @Field("pageNum") pageNum: Int?
    ): ApiResponse<RecordPaging<String>>
}
