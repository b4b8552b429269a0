/*
 * Handles the plain first-category list: it hides the full-screen loading, publishes the list and
 * caches its JSON.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO

internal fun HomeVM.handleFirstCategoryResponse(response: ApiResponse<MutableList<CategoryDTO>?>) {
    hideFullLoading()
    _firstCategoryList.setValue(response.data)
    // Uses the bare key, while the premium list appends "true", so the two caches stay separate.
    MMKVHelper.putLocalCache(
        _firstCategoryCacheKey,
        JSON.toJSONString(response.data)
    )
}
