/*
 * Publishes the global statistics and caches them as JSON under the request path, even when the
 * data is null.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.GlobalStaticDTO

internal fun HomeVM.handleGlobalStatisResponse(response: ApiResponse<GlobalStaticDTO?>) {
    _globalStatisLiveData.setValue(response.data)
    MMKVHelper.putLocalCache(
        "melreto-enterprise-service/api-common/v1/funModule/globalStatistics",
        JSON.toJSONString(response.data)
    )
}
