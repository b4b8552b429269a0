package com.melreto.base.viewmodel

import com.melreto.core.event.ResultEvent
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.article.LikeResultDTO

internal fun ReplyListVM.unlikeCommentResult(position:Int?,res: ApiResponse<LikeResultDTO>){
    // When position is null, no event is posted and nothing is notified.
    position?.let {  requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/comment/unlikeComment",true,res.message,it) }

}
