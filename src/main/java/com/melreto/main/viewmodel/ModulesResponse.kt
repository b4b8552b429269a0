/*
 * Merges a fixed home entry with the server's function modules, publishes the result according to
 * isRefresh, hides the full loading and caches the merged list as JSON.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.FunModuleDTO
import com.melreto.entity.main.FunModuleType

internal fun HomeVM.handleModulesResponse(
    response: ApiResponse<List<FunModuleDTO>?>,
    isRefresh: Boolean
) {
    // The home entry always comes first, so a null or empty response still yields a one-item list.
    val modules = mutableListOf(
        FunModuleDTO(
            FunModuleType.HOME.key,
            "首页"
        )
    )
    if (!response.data.isNullOrEmpty()) {
        modules.addAll(response.data!!)
    }
    _funModules.notifyValue(isRefresh, modules)
    hideFullLoading()
    MMKVHelper.putLocalCache(
        "melreto-enterprise-service/api-common/v2/funModule/list",
        JSON.toJSONString(modules)
    )
}
