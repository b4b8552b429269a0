/*
 * Publishes all secondary categories from the response and caches the same list as JSON under the
 * request path.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO

internal fun HomeVM.handleAllSecondaryCategoryResponse(response: ApiResponse<MutableList<CategoryDTO>?>) {
    _allSecondCategory.setValue(response.data)
    // The cache is written with no null check, so a null list is stored as well.
    MMKVHelper.putLocalCache(
        "melreto-enterprise-service/api-common/v1/category/getAllSecondaryCategory",
        JSON.toJSONString(response.data)
    )
}
