package com.melreto.base.data.net.store

/**
 * 获取定金
 */
suspend fun getEarnestMoney(
    categoryId: String
)= StoreRepository.storeApi.getEarnestMoney(categoryId)
