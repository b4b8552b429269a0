package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.mine.FocusStoreDTO

//查询这家店的所有关注的列表
internal suspend fun StoreRepository.findAllFocus(targetId: String) : ApiResponse<List<FocusStoreDTO>> =
    storeApi.findAllFocus(targetId)
