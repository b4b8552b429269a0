/*
 * Fetches the list of hot words for a category id from StoreRepository's store API.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse

/**
 * @Description: 热门搜索
 */

internal suspend fun topCommodityHotWords(categoryId: String): ApiResponse<List<String>> {
    return StoreRepository.storeApi.topCommodityHotWords(categoryId)
}
