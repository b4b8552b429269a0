/*
 * Delegates advisory-group creation for a store's commodity to the lazily built communication
 * client, unchanged.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.CommunicationDTO

internal suspend fun StoreRepository.createAdvisoryGroup(
    storeId: String, commodityId: String
): ApiResponse<CommunicationDTO> = communicationApi.createAdvisoryGroup(storeId, commodityId)
