package com.melreto.base.data.net.store

/**
 * 查询是否已关注店铺
 */
suspend fun hasFocus(
    storeId: String
)= StoreRepository.storeApi.hasFocus(storeId)
