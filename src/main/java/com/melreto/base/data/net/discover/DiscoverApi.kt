/*
 * Declares Retrofit suspend endpoints for following topics, the featured home module list and user
 * activity records, each wrapped in ApiResponse and addressed by a DiscoverApiUrl constant. The
 * topic calls use the followTopic prefix, and the rest use the v1 discover prefix. follow takes a
 * topicId and returns the topic detail. cancelFollow takes a followId, so undoing a follow needs
 * the follow's id, not the topic's.
 */
package com.melreto.base.data.net.discover

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.TopicDetailDTO
import com.melreto.entity.discover.article.TopicItemDTO
import com.melreto.entity.im.newly.NewlyListDTO
import com.melreto.entity.main.FeaturedFirstDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paging is not uniform here: getUserFollowTopicList sends pageNum and pageSize as form fields,
 * and Retrofit drops a null userId. actionRecord sends page and size as query parameters.
 */
interface DiscoverApi {

    /*****************************关注话题相关接口*****************************/

    /**
     * 关注话题
     */
    @POST(DiscoverApiUrl.follow)
    @FormUrlEncoded
    suspend fun follow(@Field("topicId") topicId: String): ApiResponse<TopicDetailDTO>

    /**
     * 取消关注
     */
    @POST(DiscoverApiUrl.cancelFollow)
    @FormUrlEncoded
    suspend fun cancelFollow(@Field("followId") followId: String): ApiResponse<String>

    /**
     * 获取话题详情
     */
    @GET(DiscoverApiUrl.getTopicDetail)
    suspend fun getTopicDetail(@Query("topicId") topicId: String): ApiResponse<TopicDetailDTO>

    /**
     * 获取用户关注话题列表
     */
    @POST(DiscoverApiUrl.getUserFollowTopicList)
    @FormUrlEncoded
    suspend fun getUserFollowTopicList(
        @Field("userId") userId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<RecordPaging<TopicItemDTO>>

    /**
     * 精选首页模块列表
     */
    @GET(DiscoverApiUrl.featuredFirstList)
    suspend fun featuredFirstList(@Query("position") position: Int): ApiResponse<List<FeaturedFirstDTO>>

    /**
     * 用户动态记录列表
     */
    @GET(DiscoverApiUrl.record_actionRecord)
    suspend fun actionRecord(
        @Query(value = "type") type: String,
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ): ApiResponse<NewlyListDTO>

}
