package com.melreto.base.data.net.store

/**
 * 获取待下单商品信息
 */
suspend fun getPendingOrderCommodity(
    commodityId:String,
    priceKey:String
) = StoreRepository.storeApi.getPendingOrderCommodity(commodityId,priceKey)
