/*
 * Unfollows a store by id through StoreRepository's store API and returns a string response.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse

/**
 * @Description 取关关注门店
 */

internal suspend fun storeUnFocus(storeId: String) : ApiResponse<String> {
    return StoreRepository.storeApi.storeUnFocus(storeId)
}
