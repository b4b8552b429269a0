/*
 * Fetches comment statistics for a store and commodity pair straight from the store API.
 */
package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.comment.StoreCommentDTO

internal suspend fun StoreRepository.getCommentStatistics(
    storeId: String, commodityId: String
): ApiResponse<StoreCommentDTO> = storeApi.getCommentStatistics(storeId, commodityId)
