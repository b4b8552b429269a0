/*
 * Declares the Retrofit endpoints for adding and cancelling a collected item, listing collected
 * items page by page, and marking an item as not interesting. Every call is a suspending
 * form-encoded POST whose path comes from CollectApiUrl. add and cancel accept a null id, which
 * Retrofit leaves out of the form.
 */
package com.melreto.base.data.net.collect

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.mine.CollectItemDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CollectApi {
    //收藏
    @FormUrlEncoded
    @POST(CollectApiUrl.add)
    suspend fun add(
        @Field("type") type: String,
        @Field("id") id: String?
    ): ApiResponse<String>

    //取消收藏
    @FormUrlEncoded
    @POST(CollectApiUrl.cancel)
    suspend fun cancel(
        @Field("type") type: String,
        @Field("id") id: String?
    ): ApiResponse<String>

    //收藏列表
    @FormUrlEncoded
    @POST(CollectApiUrl.list)
    suspend fun list(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<RecordPaging<CollectItemDTO>>

    //不感兴趣
    @FormUrlEncoded
    @POST(CollectApiUrl.noInterest)
    suspend fun noInterest(
        @Field("type") type: String,
        @Field("id") id: String
    ): ApiResponse<String>
}
