/*
 * Declares the salon endpoints as Retrofit suspend methods whose paths come from SalonApiUrl
 * constants; SalonRepository implements this interface and delegates to a proxy of it.
 */
package com.melreto.base.data.net.salon

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.main.salon.SalonListDTO
import com.melreto.entity.salon.SalonGroupInfoDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SalonApi {

    /**
     * 获取沙龙分区列表
     */
    @POST(SalonApiUrl.getAllSalottoIndustryList)
    suspend fun getAllSalottoIndustryList(): ApiResponse<MutableList<BasicGroupDTO>>

    /**
     * 获取沙龙列表
     * @param salottoIndustryId 沙龙分区id
     */
    @FormUrlEncoded
    @POST(SalonApiUrl.getSalottoIndustryList)
    suspend fun getSalottoIndustryList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("salottoIndustryId") salottoIndustryId: String
    ): ApiResponse<SalonListDTO>

    /**
     * 获取沙龙群详情
     * @param groupId 组id
     */
    @FormUrlEncoded
    @POST(SalonApiUrl.getSalottoGroupInfo)
    suspend fun getSalottoGroupInfo(@Field("groupId") groupId: String): ApiResponse<SalonGroupInfoDTO>

}
