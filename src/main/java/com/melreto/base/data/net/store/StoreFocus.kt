/*
 * Follows a store by id through StoreRepository's store API and returns a string response.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse

/**
 * @Description 关注门店
 */

internal suspend fun storeFocus(storeId: String) : ApiResponse<String> {
    return StoreRepository.storeApi.storeFocus(storeId)
}
