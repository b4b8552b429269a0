/*
 * Publishes the bigshot list from a response and caches it as JSON under the unfinished-lecture
 * path.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.study.BigshotItemDTO

internal fun HomeStudyVM.applyBigshotList(response: ApiResponse<List<BigshotItemDTO>>) {
    _bigShotListResult.setValue(response.data)

    // The cache is written after the LiveData update, whether or not the data is null.
    val jsonString = JSON.toJSONString(response.data)
    MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/lecture/unfinished", jsonString)
}
