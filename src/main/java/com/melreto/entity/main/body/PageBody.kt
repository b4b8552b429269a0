package com.melreto.entity.main.body

/**
 * describe:通用分页body
 */
data class PageBody(
    var pageNum:Int = 1,
    var pageSize:Int = 10
)
