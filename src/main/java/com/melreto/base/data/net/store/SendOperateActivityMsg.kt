/*
 * Pushes an operate-activity message through StoreRepository's communication API and returns the
 * API's ApiResponse as it comes.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.SendOperateActivityMsgBody

/**
 * @Description 推送运营活动消息
 */

internal suspend fun sendOperateActivityMsg(body: SendOperateActivityMsgBody): ApiResponse<String> {
    return StoreRepository.communicationApi.sendOperateActivityMsg(body)
}
