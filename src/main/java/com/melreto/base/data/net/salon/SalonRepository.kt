/*
 * Provides the salon endpoints as a singleton implementing SalonApi: each override wraps a call on
 * a lazily created Retrofit proxy in apiCall from BaseRepository and returns its ApiResponse.
 */
package com.melreto.base.data.net.salon

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.main.salon.SalonListDTO
import com.melreto.entity.salon.SalonGroupInfoDTO

object SalonRepository : BaseRepository(), SalonApi {

    /**
     * Created on the first request rather than when the object initializes; the synchronized
     * default of lazy keeps it a single instance.
     */
    private val salonApi by lazy {
        ServiceCreator.createWithDefaultApi(SalonApi::class.java)
    }

    /**
     * Paging values and the industry id go to the server unchanged, with no range check here.
     */
    override suspend fun getSalottoIndustryList(
        pageNum: Int,
        pageSize: Int,
        salottoIndustryId: String
    ): ApiResponse<SalonListDTO> {
        return apiCall {
            salonApi.getSalottoIndustryList(pageNum, pageSize, salottoIndustryId)
        }
    }

    override suspend fun getSalottoGroupInfo(groupId: String): ApiResponse<SalonGroupInfoDTO> {
        return apiCall {
            salonApi.getSalottoGroupInfo(groupId)
        }
    }

    override suspend fun getAllSalottoIndustryList(): ApiResponse<MutableList<BasicGroupDTO>> {
        return apiCall {
            salonApi.getAllSalottoIndustryList()
        }
    }

}
