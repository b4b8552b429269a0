package com.melreto.base.data.net.store

import com.melreto.entity.main.body.SearchCommodiBody

/**
 * 搜索商品
 */
suspend fun searchCommodities(
    searchCommodiBody: SearchCommodiBody
)= StoreRepository.storeApi.searchCommodities(searchCommodiBody)
