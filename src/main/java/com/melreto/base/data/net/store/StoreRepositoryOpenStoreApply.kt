package com.melreto.base.data.net.store

import com.melreto.entity.mine.requestbody.OpenStoreApplyBody

/**
 * 提交开店申请
 */
suspend fun openStoreApply(
    body: OpenStoreApplyBody
)= StoreRepository.storeApi.openStoreApply(body)
