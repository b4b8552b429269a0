/*
 * Publishes the recommended courses to _recommendListResult, then stores the same records as JSON
 * in the MMKV local cache.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.study.StudyCourseItemDTO

suspend fun HomeStudyVM.onRecommendResponse(response : ApiResponse<RecordPaging<StudyCourseItemDTO>>){
    _recommendListResult.value = response.data.records
    //添加缓存 (推荐)
    val jsonStr = JSON.toJSONString(response.data.records)
    // The key is fixed, so each response replaces the previously cached list.
    MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/study/getStudyPage1",jsonStr)
}
