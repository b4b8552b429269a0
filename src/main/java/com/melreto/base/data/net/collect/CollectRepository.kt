/*
 * Implements CollectApi by forwarding each call to a Retrofit proxy and wrapping it in apiCall
 * from BaseRepository, so callers use the same signatures as the interface. The proxy is built
 * through ServiceCreator on first use and then reused for every later request.
 */
package com.melreto.base.data.net.collect

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.mine.CollectItemDTO

object CollectRepository : BaseRepository(), CollectApi {

    /**
     * The lazy delegate creates the proxy once, on first access, rather than when the object is
     * loaded.
     */
    val collectApi: CollectApi by lazy {
        ServiceCreator.createWithDefaultApi(CollectApi::class.java)
    }

    override suspend fun add(type: String, id: String?): ApiResponse<String> {
        return apiCall {
            collectApi.add(type, id)
        }
    }

    override suspend fun cancel(type: String, id: String?): ApiResponse<String> {
        return apiCall {
            collectApi.cancel(type, id)
        }
    }

    override suspend fun list(pageNum: Int, pageSize: Int): ApiResponse<RecordPaging<CollectItemDTO>> {
        return apiCall {
            collectApi.list(pageNum, pageSize)
        }
    }

    override suspend fun noInterest(type: String, id: String): ApiResponse<String> {
        return apiCall {
            collectApi.noInterest(type, id)
        }
    }
}
