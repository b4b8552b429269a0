/*
 * Publishes label tags to LiveData and caches the same payload as a JSON string in MMKV, keyed by
 * the label list request path.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.article.TagsDTO

internal fun HomeServiceVM.labelListResult(response: ApiResponse<List<TagsDTO>>) {
    _labelsResult.value = response.data?.toMutableList()
    JSON.toJSONString(response.data).apply {
        // 设置本地缓存信息
        MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/label/getLabelList9", this)
    }
}
