package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.ServiceItemDTO

//查询售卖中的商品详情
internal suspend fun StoreRepository.findSaleCommodity(
    commodityId: String,
    preSource: Int?
): ApiResponse<ServiceItemDTO> = storeApi.findSaleCommodity(commodityId, preSource)
