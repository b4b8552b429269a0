package com.melreto.base.data.net.store

/**
 * 获取标签列表
 */
suspend fun getLabelList(
    labelType:Int,
    storeId:String
)= StoreRepository.storeApi.getLabelList(labelType,storeId)
