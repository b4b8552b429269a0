package com.melreto.base.data.net.store

/**
 * 安全保障
 */
suspend fun getGuarantee()= StoreRepository.storeApi.getGuarantee()
