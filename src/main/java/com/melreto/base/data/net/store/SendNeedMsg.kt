/*
 * Forwards a need-message body to the communication API and returns its string response.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.SendNeedMsgBody

internal suspend fun sendNeedMsg(body: SendNeedMsgBody): ApiResponse<String> {
    return StoreRepository.communicationApi.sendNeedMsg(body)
}
