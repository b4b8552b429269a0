/*
 * Retrofit declarations for demand posts: listing, searching, detail, update, store and group
 * lists, and binding a provider or marking that none is satisfactory. Reads send GET query values,
 * most writes send form-encoded POST fields, and update sends a whole body object through the
 * configured converter. Paging differs by method: list takes page and size as String query values,
 * while searchDemandList and vestStoreDemandList take pageNum and pageSize as Int form fields.
 */
package com.melreto.base.data.net.pub

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.body.CreateArticleBody
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.entity.pub.DemandListDTO
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DemandApi {

    /**
     * userId 用户ID
     * status 状态
     * page 页码
     * size 长度
     */
    @GET("melreto-discover/api-app/v1/discover/demands/list")
    suspend fun list(
        @Query("userId") userId: String,
        @Query("status") status: String,
        @Query("page") page: String,
        @Query("size") size: String
    ): ApiResponse<DemandListDTO>

    /**
     * 绑定供应商
     */
    @FormUrlEncoded
    @POST("melreto-discover/api-app/v1/discover/demands/bindProvider")
    suspend fun bindProvider(
        @Field("storeId") storeId: String,
        @Field("releaseId") releaseId: String,
        @Field("groupCommunicationId") groupCommunicationId: String
    ): ApiResponse<String>

    /**
     * 无满意供应商
     */
    @FormUrlEncoded
    @POST("melreto-discover/api-app/v1/discover/noneSatisfyProvider")
    suspend fun noneSatisfyProvider(@Field("releaseId") releaseId: String): ApiResponse<String>

    /**
     * 根据提供的店铺ID集合，获取店铺信息
     */
    @GET("melreto-discover/api-app/v1/discover/pointStores")
    suspend fun pointStores(@Query("stores") stores: String): ApiResponse<List<StoreItemDTO>>

    /**
     * releaseId 求详情ID
     */
    @GET("melreto-discover/api-app/v1/discover/demands/detail")
    suspend fun detail(@Query("releaseId") releaseId: String): ApiResponse<DemandDetailDTO>

    /**
     * releaseId 求详情ID
     */
    @GET("melreto-discover/api-app/v1/discover/demands/detail")
    fun detailRxJava(@Query("releaseId") releaseId: String): Observable<ApiResponse<DemandDetailDTO>>

    /**
     * 搜索求列表
     */
    @FormUrlEncoded
    @POST("melreto-discover/api-app/v1/discover/demands/searchDemandList")
    suspend fun searchDemandList(
        @Field("userId") userId: String,
        @Field("searchKey") searchKey: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<DemandListDTO>

    /// 更新求
    @POST("melreto-discover/api-app/v1/discover/demands/update")
    suspend fun update(@Body body: CreateArticleBody): ApiResponse<String>

    /**
     * storeId 店铺Id
     */
    @FormUrlEncoded
    @POST("melreto-discover/api-app/v1/discover/demands/vestStoreDemandList")
    suspend fun vestStoreDemandList(
        @Field("storeId") storeId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<RecordPaging<DemandDetailDTO>>


    /**
     * 获取最新发布的求
     */
    @GET("melreto-discover/api-app/v1/discover/demands/getLatestDemandList")
    suspend fun getLatestDemandList(): ApiResponse<List<DemandDetailDTO>>

    /**
     * 获取群聊内的用户发布的最新求
     */
    @FormUrlEncoded
    @POST("melreto-discover/api-app/v1/discover/demands/getUserInGroupDemandList")
    suspend fun getUserInGroupDemandList(@Field("storeId") storeId: String): ApiResponse<List<DemandDetailDTO>>
}
