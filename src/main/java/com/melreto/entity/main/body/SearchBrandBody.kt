/*
 * Brand search filters with paging; no field has a default, so every argument must be given,
 * though the four filters accept null.
 */
package com.melreto.entity.main.body

data class SearchBrandBody(
    var brandAreaId:String?,
    var brandInvestAmountId:String?,
    var categoryId:String?,
    var keywords:String?,
    var pageNum:Int,
    var pageSize:Int
)
