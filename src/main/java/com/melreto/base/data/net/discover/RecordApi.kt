package com.melreto.base.data.net.discover

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.search.SearchHisotyDTO
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 搜索记录
 */
interface RecordApi {
    /**
     * 清空搜索历史
     */
    @POST("melreto-discover/api-app/v1/discover/record/empty")
    suspend fun empty(): ApiResponse<String>

    /**
     * 获取搜索历史列表
     */
    @GET("melreto-discover/api-app/v1/discover/record/list")
    suspend fun list(): ApiResponse<List<SearchHisotyDTO>>

    /**
     * 获取前10条热门词
     */
    @GET("melreto-discover/api-app/v1/discover/record/topTenHotKeyword")
    suspend fun topTenHotKeyword(): ApiResponse<List<SearchHisotyDTO>>
}
