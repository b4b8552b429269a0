/*
 * Declares the Retrofit calls for commodity comments. They fetch a paged list filtered by store
 * and commodity, comments looked up by order and the latest comment for a commodity, and they post
 * a new comment as a CommentReqBody serialized by the configured converter.
 */
package com.melreto.base.data.net.main

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.order.body.CommentReqBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * In commentList, storeId and commodityId are always sent, while null sortType or orderType values
 * are left out of the form. findComment returns a list, whereas findLatestComment returns a single
 * comment.
 */
interface ServiceCommentApi {

    /**
     * 加载评论分页
     */
    @FormUrlEncoded
    @POST(ServiceCommentApiUrl.commentList)
    suspend fun commentList(
        @Field("storeId") storeId: String,
        @Field("commodityId") commodityId: String,
        @Field("sortType") sortType: String?,
        @Field("orderType") orderType: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<RecordPaging<ServiceCommentDTO>>

    /**
     * 根据订单id获取评论
     */

    @FormUrlEncoded
    @POST(ServiceCommentApiUrl.findComment)
    suspend fun findComment(
        @Field("orderId") orderId: String
    ): ApiResponse<List<ServiceCommentDTO>>

    /**
     * 获取最新评论
     */

    @FormUrlEncoded
    @POST(ServiceCommentApiUrl.findLatestComment)
    suspend fun findLatestComment(
        @Field("commodityId") commodityId: String
    ): ApiResponse<ServiceCommentDTO>

    /**
     * 评论
     */
    @POST(ServiceCommentApiUrl.sendComment)
    suspend fun sendComment(@Body commentReqBody: CommentReqBody): ApiResponse<ServiceCommentDTO>
}
