package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.store.StoreDetailDTO

//获取店铺详情
internal suspend fun StoreRepository.findOperationStore(storeId: String, preSource: Int?): ApiResponse<StoreDetailDTO> =
    storeApi.findOperationStore(storeId, preSource)
