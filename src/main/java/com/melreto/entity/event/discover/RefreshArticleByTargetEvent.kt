package com.melreto.entity.event.discover

/**
 *     desc   : 评论目标对象改变重新加载通知
 */
data class RefreshArticleByTargetEvent(
    // 对象id
    val releaseId: String,
    //点赞还是评论
    val like: Boolean
)
