package com.melreto.entity.event.discover

/**
 *     desc   : 关注后刷新列表
 */
class RefreshArticleFollowEvent()
