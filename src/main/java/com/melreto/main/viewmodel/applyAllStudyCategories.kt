/*
 * Rebuilds the category tab titles and their child fragments from a category response, publishes
 * the raw list, then caches it as JSON.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.ui.fragment.study.hot.HotStudyChildFra

internal fun HomeStudyVM.applyAllStudyCategories(response: ApiResponse<List<CategoryDTO>>) {
    // Fresh lists replace the old ones, so a repeated response never appends duplicate tabs; null
    // data leaves both lists empty.
    _allStudyCategoryTabs = ArrayList()
    _allStudyCategoryFragments = ArrayList()

    response.data?.forEach {
        _allStudyCategoryTabs.add(it.name)
        _allStudyCategoryFragments.add(HotStudyChildFra.newInstance(it.categoryId))
    }

    _allStudyCategoryResult.setValue(response.data)

    val jsonString = JSON.toJSONString(response.data)
    MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/study/getAllStudyCategory", jsonString)
}
