package com.melreto.base.viewmodel

import android.app.Activity
import com.melreto.base.data.net.reply.ReplyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.core.event.ResultEvent
import com.melreto.entity.discover.body.PushReplyBody

/*** 发布评论
 * @param activity
 * @param body 评论内容
 *
 */
internal suspend fun ReplyListVM.releaseCommentRequest(activity:Activity?, body: PushReplyBody,mode: DiscoverHelper.ReplyMode){
    activity?.let { showFullView(it) }
    handleRequest(
        ReplyRepository.releaseComment(body),
        { res->
            hideWaitDialog(activity)
            // After success, the stored reply for this article (keyed by releaseId) or for this
            // user (keyed by headId) is reset to an empty body.
            if (mode==DiscoverHelper.ReplyMode.byArticle){
                putReplyArticleTemp(body.releaseId,PushReplyBody())
            }else{
                putReplyUserTemp(body.headId,PushReplyBody())
            }
            // Picked media is cleared so the next comment starts without attachments.
            selectLocalMedia = arrayListOf()
            requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/comment/releaseComment",true,"评论成功",res.data)
        },
        { res->
            hideWaitDialog(activity)
            showToast(res.message)
            true
        }
    )
}
