package com.melreto.entity.event.study

/**
 *     desc   : 刷新主页课程分类
 */
data class RefreshStudyMainEvent(var isCourse: Boolean? = null,
                                 var isBigshot: Boolean? = null, var isAll: Boolean? = null
) {}
