package com.melreto.base.data.net.store

import com.melreto.entity.main.body.SearchCommodiBody

/**
 * 搜索商家店铺
 */
suspend fun searchStores(
    searchCommodiBody: SearchCommodiBody
)= StoreRepository.storeApi.searchStores(searchCommodiBody)
