/*
 * Handles a page of guide recommendations by hiding the full-screen loading and posting the
 * records to _guideListResult as a refresh or an append. An empty page posts an end marker with
 * null instead.
 */
package com.melreto.main.viewmodel

import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.HomeRecommendDTO

suspend fun HomeStudyVM.onGuidePageResponse(page : Int, response : ApiResponse<RecordPaging<HomeRecommendDTO>>){
    hideFullLoading()
    //刷新? 追加？ 本地化存储
    val listShowMethod = if(page == MagicConstants.INIT_PAGE_NUMBER){
        ListShowMethodEnum.REFRESH
    }else{
        ListShowMethodEnum.APPEND
    }
    if(response.data.records.isNullOrEmpty()){
        // An empty later page posts APPEND_END and an empty first page posts REFRESH_END, and
        // neither is cached.
        if(page > MagicConstants.INIT_PAGE_NUMBER){
            _guideListResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
        }else _guideListResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
        return
    }
    // Only the initial page is cached, under a fixed key.
    if(isInitPage(page)){
        //添加缓存
        val jsonStr = JSON.toJSONString(response.data.records)
        MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/funModule/featuredContentOnHome",jsonStr)
    }
    _guideListResult.notifyValue(listShowMethod, response.data.records)
}
