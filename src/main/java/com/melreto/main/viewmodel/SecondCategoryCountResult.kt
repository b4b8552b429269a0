/*
 * Hides loading, then writes the number of returned second-level categories into the caller-owned
 * IntRef.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO
import kotlin.jvm.internal.Ref

internal fun HomeServiceVM.secondCategoryCountResult(
    itemCount: Ref.IntRef,
    response: ApiResponse<List<CategoryDTO>>
) {
    itemCount.apply {
        hideLoading()
        // Null data gives zero.
        element = response.data?.size ?: 0
    }
}
