/*
 * Queries a paged list of stores through StoreRepository's store API.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.store.StoreItemDTO

/**
 * @Description 查询门店列表
 */

internal suspend fun storeListBySearch(
    source: String,
    categoryId:String,
    searchKey:String,
    searchType:String,
    pageNum:Int,
    pageSize:Int
): ApiResponse<RecordPaging<StoreItemDTO>> {
    // All six arguments pass through unchanged and in declared order, and pageNum and pageSize
    // select which page of RecordPaging results comes back.
    return StoreRepository.storeApi.storeListBySearch(source, categoryId, searchKey, searchType, pageNum, pageSize)
}
