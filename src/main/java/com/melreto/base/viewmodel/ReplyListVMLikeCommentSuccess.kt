package com.melreto.base.viewmodel

import com.melreto.core.event.ResultEvent
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.article.LikeResultDTO

/**
 * 点赞评论
 * @param vm ReplyListVM
 * @param response ApiResponse<LikeResultDTO>
 * @param position Int?
 */
private fun likeCommentSuccess(
    vm: ReplyListVM,
    response: ApiResponse<LikeResultDTO>,
    position: Int?
) {
    //点赞评论
    if (position == null) return
    // A null position posts nothing; the event carries the position so the liked row can be found.
    vm.requestActionLiveData.value =
        ResultEvent(
            "melreto-discover/api-app/v1/discover/comment/likeComment",
            true,
            response.message,
            position
        )
}
