/*
 * Looks up a communication record by type and type id via the shared communication client.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.CommunicationDTO

internal suspend fun StoreRepository.getCommunicationId(
    type: String, typeId: String
): ApiResponse<CommunicationDTO> = communicationApi.getCommunicationId(type, typeId)
