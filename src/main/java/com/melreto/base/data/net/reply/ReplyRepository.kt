/*
 * Singleton that serves the comment endpoints. Each ReplysApi method is overridden to pass its
 * arguments unchanged to a lazily built Retrofit service, and that call is wrapped in the
 * inherited apiCall. Callers can hold this object as a ReplysApi and use it in place of the raw
 * service.
 */
package com.melreto.base.data.net.reply

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.article.LikeResultDTO
import com.melreto.entity.discover.body.PushReplyBody
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.discover.comment.CommentPositionDTO
import com.melreto.entity.discover.comment.CommentPositionListDTO
import com.melreto.entity.discover.comment.CommentResp

/**
 *
 * 评论相关
 *
 */
object ReplyRepository : BaseRepository(), ReplysApi {

    /**
     * The service is created on first use, not when the object loads. Kotlin's default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    private val service: ReplysApi by lazy {
        ServiceCreator.createWithDefaultApi(ReplysApi::class.java)
    }

    override suspend fun rootComment(
        relationType: String?,
        releaseId: String,
        page: Int,
        size: Int
    ): ApiResponse<CommentResp> =
        apiCall {
            // This goes through service and not this. The object implements the same interface, so
            // an unqualified call here would recurse into this override.
            service.rootComment(relationType, releaseId, page, size)
        }

    override suspend fun childrenComment(
        commentId: String,
        page: Int,
        size: Int
    ): ApiResponse<CommentResp> =
        apiCall {
            service.childrenComment(commentId, page, size)
        }

    override suspend fun likeComment(commentId: String): ApiResponse<LikeResultDTO> =
        apiCall {
            service.likeComment(commentId)
        }

    override suspend fun unlikeComment(commentId: String): ApiResponse<LikeResultDTO> =
        apiCall {
            service.unlikeComment(commentId)
        }

    override suspend fun releaseComment(body: PushReplyBody): ApiResponse<CommentDTO> =
        apiCall {
            service.releaseComment(body)
        }

    override suspend fun position(commentId: String): ApiResponse<CommentPositionDTO> =
        apiCall {
            service.position(commentId)
        }

    override suspend fun releasePositionList(
        commentId: String,
        page: Int,
        size: Int
    ): ApiResponse<CommentPositionListDTO> =
        apiCall {
            // The page and size values are passed on as given; nothing here checks their range.
            service.releasePositionList(commentId, page, size)
        }

    override suspend fun delComment(commentId: String): ApiResponse<String> {
        return apiCall {
            service.delComment(commentId)
        }
    }
}
