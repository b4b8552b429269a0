package com.melreto.base.data.net.store

/**
 * 获取商户资质列表
 */
suspend fun qualificationList(
    storeId: String
)= StoreRepository.storeApi.qualificationList(storeId)
