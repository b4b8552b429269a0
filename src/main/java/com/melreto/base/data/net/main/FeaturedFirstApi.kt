/*
 * Declares the Retrofit calls for featured, recommended and operations content, each taking its
 * path from a FeaturedFirstApiUrl constant. Every method is a suspend function, so Retrofit runs
 * the request and returns the decoded ApiResponse, while HTTP error codes and decoding failures
 * are thrown from the call rather than returned. Form calls send their @Field values as a
 * url-encoded body and GET calls put their @Query values in the URL. demandAdd is the only call
 * that serializes a body object, using the configured converter, and null field or query values
 * are left out of the request.
 */
package com.melreto.base.data.net.main

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.DiscoveryFirstDTO
import com.melreto.entity.main.CarouselsListDTO
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.body.DemandAddBody
import com.melreto.entity.main.operate.OperateActivityDTO
import com.melreto.entity.main.recommend.HotDTO
import com.melreto.entity.main.recommend.NiceProviderDTO
import com.melreto.entity.main.service.ServiceItemDTO
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Kotlin fills in the default pageSize of 10 for findBoutiqueCharts before the call reaches
 * Retrofit's proxy, so passing null explicitly drops pageSize from the form instead of sending 10.
 */
interface FeaturedFirstApi {
    /**
     * 添加问题
     */
    @POST(FeaturedFirstApiUrl.demand_add)
    suspend fun demandAdd(@Body body: DemandAddBody): ApiResponse<String>

    /**
     *  精品推荐
     */
    @FormUrlEncoded
    @POST(FeaturedFirstApiUrl.findBoutiqueCharts)
    suspend fun findBoutiqueCharts(
        @Field("firstId") firstId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int? = 10
    ): ApiResponse<RecordPaging<ServiceItemDTO>>

    /**
     * 热门推荐
     */
    @FormUrlEncoded
    @POST(FeaturedFirstApiUrl.findFeaturedHot)
    suspend fun findFeaturedHot(
        @Field("pageSize") pageSize: String,
        @Field("pageNum") pageNum: Int
    ): ApiResponse<RecordPaging<HotDTO>>

    /**
     * 优质商家
     */

    @FormUrlEncoded
    @POST(FeaturedFirstApiUrl.findFeaturedStore)
    suspend fun findFeaturedStore(
        @Field("pageSize") pageSize: String,
        @Field("pageNum") pageNum: Int
    ): ApiResponse<RecordPaging<NiceProviderDTO>>

    /**
     *  精选推荐(优质商家)获取一级
     */

    @GET(FeaturedFirstApiUrl.findFeaturedFirst)
    suspend fun findFeaturedFirst(
        @Query("terminal") terminal: String,
        @Query("position") position: String,
        @Query("linkId") linkId: String?
    ): ApiResponse<List<FeaturedFirstDTO>>

    /**
     * 得到精品魔方的内容
     */

    @FormUrlEncoded
    @POST(FeaturedFirstApiUrl.findFeaturedCharts)
    suspend fun findFeaturedCharts(
        @Field("pageSize") pageSize: String,
        @Field("pageNum") pageNum: Int
    ): ApiResponse<RecordPaging<HotDTO>>

    /**
     * 运营管理获取一级菜单
     */
    @GET(FeaturedFirstApiUrl.getOperateFirst)
    suspend fun getOperateFirst(): ApiResponse<CarouselsListDTO>

    /**
     * 精选推荐二级菜单内容获取
     */
    @GET(FeaturedFirstApiUrl.findFeaturedFirstContent)
    suspend fun findFeaturedFirstContent(@Query("firstId") firstId: String): ApiResponse<FeaturedFirstDTO>

    /**
     * Takes no parameters and, like findBoutiqueCharts, uses the v1 featuredFirst prefix, while
     * most other featured calls here use v2.
     */
    @GET(FeaturedFirstApiUrl.getDiscoveryFirst)
    suspend fun getDiscoveryFirst(): ApiResponse<DiscoveryFirstDTO>

    /**
     * 一级菜单数据获取
     */
    @FormUrlEncoded
    @POST(FeaturedFirstApiUrl.getHomeFirstCommodities)
    suspend fun getHomeFirstCommodities(@Field("categoryId") categoryId: String): ApiResponse<List<ServiceItemDTO>>

    /**
     * 获取运营活动
     */
    @GET(FeaturedFirstApiUrl.getActivityDetailById)
    suspend fun getActivityDetailById(@Query("operateActivityId") operateActivityId: String?): ApiResponse<OperateActivityDTO>

}
