/*
 * Appends an "all" entry to the fetched categories, caches them as JSON in MMKV, then publishes
 * them.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO

internal fun HomeServiceVM.serviceTypeResult(response: ApiResponse<MutableList<CategoryDTO>>) {
    // The "all" entry goes last; nothing is added when data is null.
    response.data?.add(CategoryDTO("all", "全部", null))
    JSON.toJSONString(response.data).apply {
        //设置本地缓存信息
        MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/category/getCategory", this)
    }
    _smallTypeListResult.value = response.data
}
