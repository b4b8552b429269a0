/*
 * Gives the app one shared entry point for home-page featured content, categories, service
 * comments and operation activities. Each method passes its arguments unchanged to a matching
 * service interface and wraps that call in apiCall, which comes from BaseRepository. The three
 * interface instances come from ServiceCreator and are each built on first use. The category and
 * comment methods override CategoryApi and ServiceCommentApi, so callers can hold this object by
 * either interface type. The featured and operation methods belong to the object alone.
 */
package com.melreto.base.data.net.main

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.CarouselsListDTO
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.body.DemandAddBody
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.main.operate.OperateActivityDTO
import com.melreto.entity.main.recommend.HotDTO
import com.melreto.entity.main.recommend.NiceProviderDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.service.HomeCategoryTopDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.order.body.CommentReqBody
import retrofit2.http.Body

/**
 * Being an object, one instance serves the whole process. It implements two interfaces yet
 * forwards to separate instances of them, so no override calls back into itself.
 */
object MainCommonRepository : BaseRepository(), CategoryApi,ServiceCommentApi {

    /**
     * A lazy delegate is synchronized by default, so coroutines that hit it at the same moment on
     * first use still share one instance.
     */
    private val featuredFirstApi: FeaturedFirstApi by lazy {
        ServiceCreator.createWithDefaultApi(FeaturedFirstApi::class.java)
    }

    /**
     * This has to be a separate instance: calling getCategory on this object instead of on
     * categoryApi would re-enter the override and recurse without end.
     */
    private val categoryApi : CategoryApi by lazy {
        ServiceCreator.createWithDefaultApi(CategoryApi::class.java)
    }

    private val commentApi : ServiceCommentApi by lazy {
        ServiceCreator.createWithDefaultApi(ServiceCommentApi::class.java)
    }

    suspend fun findFeaturedFirst(terminal: String, position: String,linkId: String?): ApiResponse<List<FeaturedFirstDTO>> = apiCall {
        featuredFirstApi.findFeaturedFirst(terminal, position,linkId)
    }

    /**
     * Here pageSize comes first as a String and pageNum second as an Int; the page methods further
     * down take these in a different order and type.
     */
    suspend fun findFeaturedHot(pageSize: String, pageNum: Int): ApiResponse<RecordPaging<HotDTO>> = apiCall {
        featuredFirstApi.findFeaturedHot(pageSize, pageNum)
    }

    suspend fun findFeaturedCharts(pageSize: String, pageNum: Int): ApiResponse<RecordPaging<HotDTO>> = apiCall {
        featuredFirstApi.findFeaturedCharts(pageSize, pageNum)
    }


    suspend fun findFeaturedStore(pageSize: String, pageNum: Int): ApiResponse<RecordPaging<NiceProviderDTO>> = apiCall {
        featuredFirstApi.findFeaturedStore(pageSize, pageNum)
    }

    suspend fun findFeaturedFirstContent(firstId: String): ApiResponse<FeaturedFirstDTO> = apiCall {
        featuredFirstApi.findFeaturedFirstContent(firstId)
    }

    suspend fun getHomeFirstCommodities(categoryId:String): ApiResponse<List<ServiceItemDTO>> = apiCall {
        featuredFirstApi.getHomeFirstCommodities(categoryId)
    }

    /**
     * Four of these six filters share Boolean? or String? types, so forwarding them out of order
     * would still compile while sending values to the wrong parameters.
     */
    override suspend fun getCategory(
        parentId: String?,
        filterLink: Boolean?,
        sort: String?,
        filterNewTop: Boolean?,
        preSource: Int?,
        onlyGood: Boolean?
    ): ApiResponse<List<CategoryDTO>> = apiCall{
        categoryApi.getCategory(parentId,filterLink,sort,filterNewTop,preSource,onlyGood)
    }

    override suspend fun getAllSecondaryCategory(): ApiResponse<List<CategoryDTO>> = apiCall{
        categoryApi.getAllSecondaryCategory()
    }

    override suspend fun getCategoryTree(
        parentId: String?,
        filterLink: String?,
        sort: String?
    ): ApiResponse<List<CategoryDTO>> = apiCall{
        categoryApi.getCategoryTree(parentId,filterLink,sort)
    }

    override suspend fun getHomeCategoryTop(): ApiResponse<HomeCategoryTopDTO> = apiCall{
        categoryApi.getHomeCategoryTop()
    }

    override suspend fun findLatestComment(commodityId: String): ApiResponse<ServiceCommentDTO> = apiCall{
        commentApi.findLatestComment(commodityId)
    }

    /**
     * pageNum comes before pageSize here, the reverse of findFeaturedHot above.
     */
    override suspend fun commentList(storeId: String, commodityId: String, sortType: String?, orderType: String?, pageNum: Int, pageSize: Int) : ApiResponse<RecordPaging<ServiceCommentDTO>> = apiCall{
        commentApi.commentList(storeId,commodityId,sortType,orderType,pageNum,pageSize)
    }

    /**
     * The return type is inferred from what apiCall yields for commentApi.sendComment.
     */
    override suspend fun sendComment(commentReqBody: CommentReqBody) = apiCall{
        commentApi.sendComment(commentReqBody)
    }

    override suspend fun findComment(orderId: String)= apiCall{
        commentApi.findComment(orderId)
    }

    suspend fun getOperateFirst(): ApiResponse<CarouselsListDTO> = apiCall {
        featuredFirstApi.getOperateFirst()
    }

    suspend fun getActivityDetailById(operateActivityId: String?): ApiResponse<OperateActivityDTO> = apiCall {
        featuredFirstApi.getActivityDetailById(operateActivityId)
    }

    /**
     * Only pageNum is required; firstId and pageSize may be null and are passed on as null.
     */
    suspend fun findBoutiqueCharts(firstId: String?, pageNum: Int, pageSize: Int?): ApiResponse<RecordPaging<ServiceItemDTO>> = apiCall {
        featuredFirstApi.findBoutiqueCharts(firstId,pageNum,pageSize)
    }


    suspend fun demandAdd(@Body body: DemandAddBody): ApiResponse<String> = apiCall {
        featuredFirstApi.demandAdd(body)
    }
}
