/*
 * Caches the top category list as JSON in MMKV, then splits it: the first three categories go to
 * the big-category LiveData and the rest to the type list.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.service.HomeCategoryTopDTO

/**
 * 服务类型top
 */
internal fun HomeServiceVM.serviceTypeTopResult(response: ApiResponse<HomeCategoryTopDTO>) {
    JSON.toJSONString(
        response.data?.categories
    ).apply {
        //设置本地缓存信息
        MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v3/category/getHomeCategoryTop", this)
    }

    // With eight categories, three go to _topBigListResult and the other five go through
    // notifyValue with false.
    _topBigListResult.value =
        response.data?.categories?.take(3) as MutableList<CategoryDTO>?
    _topTypeListResult.notifyValue(
        response.data?.categories?.drop(3) as MutableList<CategoryDTO>?, false
    )
}
