/*
 * Submits a store certification body through StoreRepository's store API and returns the response
 * typed with WxPayDTO.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.mine.requestbody.StoreCertBody
import com.melreto.entity.order.WxPayDTO

/**
 * @Description 门店认证
 */


internal suspend fun storeCert(body: StoreCertBody): ApiResponse<WxPayDTO> {
    return StoreRepository.storeApi.storeCert(body)
}
