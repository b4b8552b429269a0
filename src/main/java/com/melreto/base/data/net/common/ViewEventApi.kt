/*
 * Declares the Retrofit calls that report entering and leaving. Each call posts its request body
 * to a path from ViewEventApiUrl and suspends until the ApiResponse<String> arrives.
 */
package com.melreto.base.data.net.common

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.body.LeaveRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * ViewEventRepository also implements this interface, so callers can use it in place of the raw
 * proxy.
 */
interface ViewEventApi {

    /**
     * 进入公司上报
     * @param body EntryRequestBody
     * @return ApiResponse<String>
     */
    @POST(ViewEventApiUrl.enter)
    suspend fun enter(@Body body: EntryRequestBody): ApiResponse<String>

    /**
     * 退出公司上报
     * @param body LeaveRequestBody
     * @return ApiResponse<String>
     */
    @POST(ViewEventApiUrl.leave)
    suspend fun leave(@Body body: LeaveRequestBody): ApiResponse<String>

}
