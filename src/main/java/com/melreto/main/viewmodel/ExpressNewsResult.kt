/*
 * Publishes virtual order records to LiveData, then caches the same payload as JSON in MMKV under
 * its request path.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.VirtualOrderDTO

internal fun HomeServiceVM.expressNewsResult(response: ApiResponse<List<VirtualOrderDTO>>) {
    // The list is copied into a mutable list before publishing.
    _virtualOrderList.value = response.data?.toMutableList()
    JSON.toJSONString(response.data).apply {
        //设置本地缓存信息
        MMKVHelper.putLocalCache("/melreto-auth/api-common/v1/virtualOrder/getVirtualOrderRecord", this)
    }
}
