/*
 * Sends a guidance-scheme message body via StoreRepository's communication API and returns its
 * string response unchanged.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.SendGuidanceSchemeMsgBody

internal suspend fun sendGuidanceSchemeMsg(body: SendGuidanceSchemeMsgBody): ApiResponse<String> {
    return StoreRepository.communicationApi.sendGuidanceSchemeMsg(body)
}
