/*
 * Hides loading and posts a success ResultEvent keyed by the demand-add path, ignoring the
 * response body.
 */
package com.melreto.main.viewmodel

import com.melreto.core.event.ResultEvent
import com.melreto.entity.basic.ApiResponse

internal fun HomeServiceVM.demandAddResult(response: ApiResponse<String>) {
    hideLoading()
    requestActionLiveData.value =
        ResultEvent("/melreto-enterprise-service/api-common/v1/demnad/add", true, "")
}
