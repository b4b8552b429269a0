/*
 * Declares the Retrofit calls for the industry list, a list filtered by targetId and a like
 * action, each returning ApiResponse from a suspend function.
 */
package com.melreto.base.data.net.industry

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.ChannelDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IndustryApi {
    /**
     *  获取行业列表
     */
    @GET(IndustryApiUrl.industries)
    suspend fun industries(): ApiResponse<List<ChannelDTO>>

    /**
     * 根据 targetId 获取行业列表
     */
    @POST(IndustryApiUrl.industriesByLike)
    @FormUrlEncoded
    suspend fun industriesByLike(@Field("targetId") targetId: String?): ApiResponse<List<ChannelDTO>>

    /**
     *点赞
     */
    @POST(IndustryApiUrl.like)
    @FormUrlEncoded
    suspend fun like(@Field("ids") ids:String):ApiResponse<String>
}
