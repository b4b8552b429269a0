package com.melreto.base.data.net.store

/**
 * 获取店铺详细信息
 */
suspend fun getStoreInfo(
    storeId: String
)= StoreRepository.storeApi.getStoreInfo(storeId)
