/*
 * Sends a service-message body through the communication API and returns its string response.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.SendServiceMsgBody

internal suspend fun sendServiceMsg(body: SendServiceMsgBody): ApiResponse<String> {
    return StoreRepository.communicationApi.sendServiceMsg(body)
}
