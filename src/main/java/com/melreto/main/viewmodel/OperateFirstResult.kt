/*
 * Publishes the operate-first carousel data to LiveData unchanged, then caches its JSON form in
 * MMKV under the request path.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.CarouselsListDTO

internal fun HomeServiceVM.operateFirstResult(response: ApiResponse<CarouselsListDTO>) {
    // Null data is published as null.
    _operateFirstResult.value = response.data
    JSON.toJSONString(response.data).apply {
        //设置本地缓存信息
        MMKVHelper.putLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/getOperateFirst", this)
    }
}
