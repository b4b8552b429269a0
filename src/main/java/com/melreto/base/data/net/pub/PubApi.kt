/*
 * Form-encoded POST lookups for a protocol link and an H5 link, with paths taken from PubApiUrl.
 */
package com.melreto.base.data.net.pub

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.pub.H5UrlDTO
import com.melreto.entity.pub.ProtocolUrl
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PubApi {

    /**
     * 获取协议连接
     */
    @FormUrlEncoded
    @POST(PubApiUrl.getProtocolUrl)
    suspend fun getProtocolUrl(@Field("protocolType") protocolType: String): ApiResponse<ProtocolUrl>

    /**
     * The paths come from const vals because annotation arguments must be compile-time constants.
     */
    @FormUrlEncoded
    @POST(PubApiUrl.getH5Url)
    suspend fun getH5Url(@Field("type") type: String): ApiResponse<H5UrlDTO>
}
