/*
 * Hides loading, then writes the paged response's total record count into the caller-owned IntRef.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.service.ServiceItemDTO
import kotlin.jvm.internal.Ref

internal fun HomeServiceVM.commodityListOnHomeCountResult(
    itemCount: Ref.IntRef,
    response: ApiResponse<RecordPaging<ServiceItemDTO>>
) {
    itemCount.apply {
        hideLoading()
        // A missing data payload counts as zero.
        element = response.data?.total ?: 0
    }
}
