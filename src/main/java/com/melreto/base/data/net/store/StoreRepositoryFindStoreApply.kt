/*
 * Fetches store application data with no parameters, returning the API response unchanged.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.mine.FindStoreApplyDTO

internal suspend fun StoreRepository.findStoreApply(): ApiResponse<FindStoreApplyDTO> = storeApi.findStoreApply()
