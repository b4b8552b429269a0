/*
 * Pushes a gift-package message body through StoreRepository's communication API and returns its
 * string response.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.SendGiftMsgBody

/**
 * @Description 推送礼包消息
 */
internal suspend fun sendGiftPackageMsg(body: SendGiftMsgBody): ApiResponse<String> {
    return StoreRepository.communicationApi.sendGiftPackageMsg(body)
}
