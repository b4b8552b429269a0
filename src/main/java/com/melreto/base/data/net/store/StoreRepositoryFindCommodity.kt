/*
 * Fetches one commodity's service item by id, passing the store API's response through unchanged.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.ServiceItemDTO

internal suspend fun StoreRepository.findCommodity(commodityId: String): ApiResponse<ServiceItemDTO> =
    storeApi.findCommodity(commodityId)
