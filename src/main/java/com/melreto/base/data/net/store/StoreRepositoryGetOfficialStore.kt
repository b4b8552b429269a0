package com.melreto.base.data.net.store

/**
 * 获取官方商家信息
 */
suspend fun getOfficialStore()= StoreRepository.storeApi.getOfficialStore()
