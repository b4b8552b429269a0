/*
 * Retrofit declaration of the discover service's comment endpoints. It covers paged root comments
 * and floor replies, liking, unliking and deleting a comment, publishing a comment or reply, and
 * locating a comment. ReplyRepository gets an implementation from ServiceCreator and forwards
 * every override here.
 */
package com.melreto.base.data.net.reply

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.article.LikeResultDTO
import com.melreto.entity.discover.body.PushReplyBody
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.discover.comment.CommentPositionDTO
import com.melreto.entity.discover.comment.CommentPositionListDTO
import com.melreto.entity.discover.comment.CommentResp

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReplysApi {

    /**
     * 一级评论
     */
    @GET(
        "melreto-discover/api-app/v1/discover/comment/rootComment")
    /**
     * Retrofit leaves a query parameter out of the URL when its value is null. A null relationType
     * therefore sends only releaseId, page and size.
     */
    suspend fun rootComment(
        @Query("relationType")
        relationType: String?,
        @Query("releaseId")
        releaseId: String,
        @Query("page")
        page: Int,
        @Query("size")
        size: Int
    ): ApiResponse<CommentResp>

    /**
     * 楼层回复
     */
    @GET(
        "melreto-discover/api-app/v1/discover/comment/childrenComment")
    suspend fun childrenComment(
        @Query("commentId")
        commentId: String,
        @Query("page")
        page: Int,
        @Query("size")
        size: Int
    ): ApiResponse<CommentResp>

    /**
     * 点赞评论
     */
    @FormUrlEncoded
    @POST(
        "melreto-discover/api-app/v1/discover/comment/likeComment")
    /**
     * FormUrlEncoded sends commentId as a form field in the request body, for example
     * commentId=42, rather than in the URL. The unlike and delete calls below use the same shape.
     */
    suspend fun likeComment(
        @Field("commentId") commentId: String
    ): ApiResponse<LikeResultDTO>

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST(
        "melreto-discover/api-app/v1/discover/comment/unlikeComment")
    suspend fun unlikeComment(
        @Field("commentId") commentId: String
    ): ApiResponse<LikeResultDTO>

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST(
        "melreto-discover/api-app/v1/discover/comment/delComment")
    suspend fun delComment(
        @Field("commentId") commentId: String
    ): ApiResponse<String>

    /**
     * 发布评论和回复
     */
    @POST(
        "melreto-discover/api-app/v1/discover/comment/releaseComment")
    /**
     * The converter configured on the Retrofit instance writes the whole PushReplyBody as the
     * request body. The same endpoint publishes both comments and replies.
     */
    suspend fun releaseComment(
        @Body body: PushReplyBody
    ): ApiResponse<CommentDTO>

    /**
     * 评论 定位
     */
    @GET(
        "melreto-discover/api-app/v2/discover/comment/position")
    /**
     * This is the only v2 path here; every other endpoint uses v1.
     */
    suspend fun position(
        @Query("commentId") commentId: String
    ): ApiResponse<CommentPositionDTO>

    /**
     * 评论定位列表
     */
    @GET(
        "melreto-discover/api-app/v1/discover/comment/releasePositionList")
    suspend fun releasePositionList(
        @Query("commentId") commentId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<CommentPositionListDTO>

}
