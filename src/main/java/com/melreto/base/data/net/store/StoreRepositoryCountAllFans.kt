package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.Numbers

//统计这家店的所有粉丝数量
internal suspend fun StoreRepository.countAllFans(storeId: String): ApiResponse<Numbers> =
    storeApi.countAllFans(storeId)
