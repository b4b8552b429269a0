/*
 * Declares the Retrofit service for store and commodity endpoints. Each suspend method maps to one
 * path constant from StoreApiUrl, and Retrofit's proxy builds the request from the annotations.
 * The coroutine then resumes with the decoded ApiResponse wrapper, or throws on an HTTP or
 * conversion failure. Three request styles are mixed: query strings for GET lookups, form-encoded
 * fields for most POSTs, and @Body objects serialized by the converter configured on the Retrofit
 * instance. Paged calls send pageNum and pageSize and return RecordPaging.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.Numbers
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.body.SearchCommodiBody
import com.melreto.entity.main.comment.StoreCommentDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.service.GuaranteeDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.QualificationDTO
import com.melreto.entity.main.store.StoreCaseDTO
import com.melreto.entity.main.store.StoreDetailDTO
import com.melreto.entity.main.store.StoreInfoDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.mine.FindStoreApplyDTO
import com.melreto.entity.mine.FocusStoreDTO
import com.melreto.entity.mine.requestbody.OpenStoreApplyBody
import com.melreto.entity.mine.requestbody.StoreCertBody
import com.melreto.entity.order.OrderCommodityDTO
import com.melreto.entity.order.WxPayDTO
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * DEPRECATION is suppressed because getCommodityGroupByCategory refers to a deprecated path
 * constant; "unused" silences unused-declaration warnings on these methods.
 */
@Suppress("DEPRECATION", "unused")
interface StoreApi {

    @POST(StoreApiUrl.findStoreApply)
    suspend fun findStoreApply(): ApiResponse<FindStoreApplyDTO>

    /**
     * The whole application is sent as one serialized body, and the response payload is a plain
     * String.
     */
    @POST(StoreApiUrl.openStoreApply)
    suspend fun openStoreApply(@Body body: OpenStoreApplyBody): ApiResponse<String>

    /**
     * A null categoryId drops the query parameter entirely instead of sending an empty value.
     */
    @GET(StoreApiUrl.topStoreHotWords)
    suspend fun topStoreHotWords(@Query("categoryId") categoryId: String?): ApiResponse<List<TagsDTO>>

    /**
     * Same query as topStoreHotWords, but the payload is bare strings rather than TagsDTO objects.
     */
    @GET(StoreApiUrl.topCommodityHotWords)
    suspend fun topCommodityHotWords(@Query("categoryId") categoryId: String?): ApiResponse<List<String>>

    /**
     * Form-encoded search under the app prefix, and the searchType field is filled from the
     * parameter named type. A null categoryId is left out of the form, while source, searchKey and
     * type are non-null and always sent. For example, pageNum=2 and pageSize=20 post
     * pageNum=2&pageSize=20 alongside the search fields.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.commodityListBySearch)
    suspend fun commodityListBySearch(
        @Field("source")source:String,
        @Field("categoryId")categoryId:String?,
        @Field("searchKey") searchKey:String,
        @Field("searchType")type:String,
        @Field("pageNum")pageNum:Int,
        @Field("pageSize")pageSize: Int
    ): ApiResponse<RecordPaging<ServiceItemDTO>>

    /**
     * Mirrors commodityListBySearch field for field and differs only in its path and the
     * StoreItemDTO page type.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.storeListBySearch)
    suspend fun storeListBySearch(
        @Field("source")source:String,
        @Field("categoryId")categoryId:String?,
        @Field("searchKey")searchKey:String,
        @Field("searchType")type:String,
        @Field("pageNum")pageNum:Int,
        @Field("pageSize")pageSize:Int
    ): ApiResponse<RecordPaging<StoreItemDTO>>


    /**
     * Body-based search under the common prefix. The same SearchCommodiBody type also drives
     * searchStores, so one body object can be reused for both searches.
     */
    @POST(StoreApiUrl.searchCommodities)
    suspend fun searchCommodities(@Body searchCommodiBody: SearchCommodiBody): ApiResponse<RecordPaging<ServiceItemDTO>>

    @POST(StoreApiUrl.searchStores)
    suspend fun searchStores(@Body searchCommodiBody: SearchCommodiBody): ApiResponse<RecordPaging<StoreItemDTO>>

    /**
     * Uses the v1 common path with a nullable id, whereas findSaleCommodity uses the v2 path and
     * needs an id. A null commodityId omits the query parameter.
     */
    @GET(StoreApiUrl.findCommodity)
    suspend fun findCommodity(@Query("commodityId")commodityId:String?): ApiResponse<ServiceItemDTO>

    /**
     *preSource标识商品详情的来源
     * */
    @GET(StoreApiUrl.findSaleCommodity)
    suspend fun findSaleCommodity(
        @Query("commodityId") commodityId:String,
        @Query("preSource")preSource:Int? = null): ApiResponse<ServiceItemDTO>

    /**
     * When a Kotlin caller leaves preSource at its default null, Retrofit omits the parameter from
     * the query, and findSaleCommodity behaves the same way.
     */
    @GET(StoreApiUrl.findOperationStore)
    suspend fun findOperationStore(
        @Query("storeId")storeId:String,
        @Query("preSource")preSource:Int? = null):ApiResponse<StoreDetailDTO>

    /**
     * Returns the same StoreInfoDTO as getOfficialStore, but the store is addressed by a storeId
     * form field.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.getStoreInfo)
    suspend fun getStoreInfo(@Field("storeId")id:String):ApiResponse<StoreInfoDTO>

    /**
     * A bodyless POST with no identifier, so the store returned depends only on the server.
     */
    @POST(StoreApiUrl.getOfficialStore)
    suspend fun getOfficialStore():ApiResponse<StoreInfoDTO>

    /**
     * storeId is non-null here and in caseList, so the query parameter is always present.
     */
    @GET(StoreApiUrl.qualificationList)
    suspend fun qualificationList(@Query("storeId")id:String):ApiResponse<List<QualificationDTO>>

    @GET(StoreApiUrl.caseList)
    suspend fun caseList(@Query("storeId")id:String): ApiResponse<List<StoreCaseDTO>>

    /**
     * Unlike the list call, caseId is nullable, and a null id leaves the parameter out of the
     * query.
     */
    @GET(StoreApiUrl.caseDetail)
    suspend fun caseDetail(@Query("caseId")id:String?): ApiResponse<StoreCaseDTO>

    /**
     * Null fields are left out of the form.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.commodityListInStore)
    suspend fun commodityListInStore(
        @Field("storeId") id:String?,
        @Field("searchKey")searchKey:String?,
        @Field("searchType")searchType:String?,
        @Field("pageNum")pageNum:Int,
        @Field("pageSize")pageSize:Int,
        @Field("excludeCommodityId")exclude:String?,
    ):ApiResponse<RecordPaging<ServiceItemDTO>>

    /**
     * This path is built from the comment prefix rather than a store prefix. A null commodityId is
     * left out.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.getCommentStatistics)
    suspend fun getCommentStatistics(
        @Field("storeId")storeId:String,
        @Field("commodityId")commodityId:String?,
        ):ApiResponse<StoreCommentDTO>

    /**
     * Both fields are non-null and always sent. The result is OrderCommodityDTO from the order
     * package rather than a store type.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.getPendingOrderCommodity)
    suspend fun getPendingOrderCommodity(
        @Field("commodityId") commodityId:String,
        @Field("priceKey") priceKey:String
    ):ApiResponse<OrderCommodityDTO>

    /**
     * A home-feed page, where a null categoryId drops the filter field from the form.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.commodityListOnHome)
    suspend fun commodityListOnHome(
        @Field("categoryId")categoryId:String?,
        @Field("pageNum")pageNum:Int,
        @Field("pageSize")pageSize:Int
    ):ApiResponse<RecordPaging<ServiceItemDTO>>

    /**
     * The certification request is answered with a WxPayDTO rather than a plain status string.
     */
    @POST(StoreApiUrl.storeCert)
    suspend fun storeCert(@Body body: StoreCertBody): ApiResponse<WxPayDTO>

    /**
     * A null categoryId is left out of the form, and the result comes back as a String.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.getEarnestMoney)
    suspend fun getEarnestMoney(@Field("categoryId") id:String?): ApiResponse<String>

    @Deprecated("弃用")
    @FormUrlEncoded
    @POST(StoreApiUrl.getCommodityGroupByCategory)
    suspend fun getCommodityGroupByCategory(@Field("parentId") id:String):ApiResponse<List<CategoryDTO>>

    @GET(StoreApiUrl.getGuarantee)
    suspend fun getGuarantee(): ApiResponse<GuaranteeDTO>

    /**
     * labelType is always sent, while storeId is dropped from the query when null.
     */
    @GET(StoreApiUrl.getLabelList)
    suspend fun getLabelList(@Query("labelType") type:Int,@Query("storeId")storeId:String?):ApiResponse<List<TagsDTO>>

    /**
     * Follow and unfollow post the same storeId field to sibling paths and both return a plain
     * String.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.storeFocus)
    suspend fun storeFocus(@Field("storeId")storeId:String):ApiResponse<String>

    @FormUrlEncoded
    @POST(StoreApiUrl.storeUnFocus)
    suspend fun storeUnFocus(@Field("storeId")storeId:String):ApiResponse<String>

    /**
     * hasFocus and countAllFans both decode into Numbers, so the flag and the count share one
     * wrapper type.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.hasFocus)
    suspend fun hasFocus(@Field("storeId")storeId:String):ApiResponse<Numbers>

    @FormUrlEncoded
    @POST(StoreApiUrl.countAllFans)
    suspend fun countAllFans(@Field("storeId")storeId:String):ApiResponse<Numbers>

    /**
     * Unlike the other focus calls, the key field here is targetId, not storeId.
     */
    @FormUrlEncoded
    @POST(StoreApiUrl.findAllFocus)
    suspend fun findAllFocus(@Field("targetId")targetId:String):ApiResponse<List<FocusStoreDTO>>
}
