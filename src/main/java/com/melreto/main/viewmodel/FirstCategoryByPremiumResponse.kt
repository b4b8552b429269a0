/*
 * Handles the premium first-category list: it hides the full-screen loading, publishes the list
 * and caches its JSON.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO

internal fun HomeVM.handleFirstCategoryByPremiumResponse(response: ApiResponse<MutableList<CategoryDTO>?>) {
    hideFullLoading()
    _premiumFirstCategoryList.setValue(response.data)
    // Appending "true" keeps this cache apart from the plain list stored under the bare key.
    MMKVHelper.putLocalCache(
        _firstCategoryCacheKey + true.toString(),
        JSON.toJSONString(response.data)
    )
}
