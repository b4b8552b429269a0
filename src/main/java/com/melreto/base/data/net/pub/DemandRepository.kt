/*
 * Wraps each remote demand endpoint in a suspend function that runs it through the inherited
 * apiCall and returns its ApiResponse. All methods share one DemandApi instance, created lazily on
 * first use, so callers need no setup and can call them in any order from a coroutine.
 */
package com.melreto.base.data.net.pub

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.body.CreateArticleBody
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.entity.pub.DemandListDTO

/**
 * 浏览需求
 */
object DemandRepository : BaseRepository() {

    /**
     * The lazy delegate builds the service on first access and reuses it for every later call; the
     * default lazy mode synchronizes that first build across threads.
     */
    private val demandApi by lazy { ServiceCreator.createWithDefaultApi(DemandApi::class.java) }

    /**
     * 根据需求单id获取需求详情
     */
    suspend fun detail(releaseId:String) : ApiResponse<DemandDetailDTO> =
            apiCall { demandApi.detail(releaseId) }

    /**
     * 需求修改
     */
    suspend fun update(body : CreateArticleBody) : ApiResponse<String> =
            apiCall { demandApi.update(body) }

    /**
     * 需求列表
     */
    suspend fun list(userId:String,status:String,page:String,size:String) : ApiResponse<DemandListDTO> =
            apiCall { demandApi.list(userId,status,page,size) }

    /**
     * Unlike list, paging values here are passed as Int rather than String.
     */
    suspend fun searchDemandList(userId:String,searchKey:String,pageNum:Int,pageSize:Int) : ApiResponse<DemandListDTO> =
        apiCall { demandApi.searchDemandList(userId,searchKey,pageNum,pageSize) }

    suspend fun noneSatisfyProvider(releaseId: String) : ApiResponse<String> =
            apiCall { demandApi.noneSatisfyProvider(releaseId) }

    suspend fun pointStores(stores : String) : ApiResponse<List<StoreItemDTO>> =
            apiCall { demandApi.pointStores(stores) }

    suspend fun getUserInGroupDemandList(storeId: String) : ApiResponse<List<DemandDetailDTO>> =
            apiCall { demandApi.getUserInGroupDemandList(storeId) }

    suspend fun bindProvider(storeId: String, releaseId: String, groupCommunicationId: String) : ApiResponse<String> =
            apiCall { demandApi.bindProvider(storeId, releaseId, groupCommunicationId) }

    /**
     * Arguments reach the API as pageNum then pageSize, the reverse of this signature, so callers
     * must give size first; a null storeId is passed on as is.
     */
    suspend fun vestStoreDemandList(storeId: String?, pageSize: Int, pageNum: Int) : ApiResponse<RecordPaging<DemandDetailDTO>> =
        apiCall { demandApi.vestStoreDemandList(storeId, pageNum, pageSize) }
    /**
     * Sends no paging or filter parameters, and the result is a plain list rather than a
     * RecordPaging.
     */
    suspend fun getLatestDemandList() : ApiResponse<List<DemandDetailDTO>> =
        apiCall { demandApi.getLatestDemandList() }
}
