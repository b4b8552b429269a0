/*
 * Fetches category entries beneath the given parent id, forwarding the store API response
 * unchanged.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO

internal suspend fun StoreRepository.getCommodityGroupByCategory(parentId: String): ApiResponse<List<CategoryDTO>> =
    storeApi.getCommodityGroupByCategory(parentId)
