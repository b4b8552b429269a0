package com.melreto.base.viewmodel

import android.app.Activity
import com.melreto.base.data.net.reply.ReplyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.entity.discover.body.PushReplyBody

/*** 发布评论
 * @param activity
 * @param body 评论内容
 *
 */
internal suspend fun ReplyListVM.releaseCommentExRequest(activity:Activity?, body: PushReplyBody,mode: DiscoverHelper.ReplyMode,parentPosition:Int,childPostion:Int) {
    activity?.let { showFullView(it) }
    handleRequest(
        ReplyRepository.releaseComment(body),
        { res ->
            hideWaitDialog(activity)
            // Only the key for the chosen mode is reset to an empty body; the other stored reply
            // stays as it was.
            if (mode == DiscoverHelper.ReplyMode.byArticle) {
                putReplyArticleTemp(body.releaseId, PushReplyBody())
            } else {
                putReplyUserTemp(body.headId, PushReplyBody())
            }
            selectLocalMedia = arrayListOf()
            // The parent and child positions are passed back unchanged with the new comment data.
            _releaseCommentResult.notifyValue(parentPosition, childPostion, res.data)
        },
        { res ->
            hideWaitDialog(activity)
            showToast(res.message)
            true
        }
    )
}
