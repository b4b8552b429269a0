/*
 * Sends the enter and leave reports through a Retrofit proxy that is created on first use,
 * wrapping each call in the apiCall it inherits.
 */
package com.melreto.base.data.net.common

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.body.LeaveRequestBody

object ViewEventRepository : BaseRepository(), ViewEventApi {

    /**
     * The proxy is built only once, on the first report, and later calls reuse it.
     */
    val viewEventApi: ViewEventApi by lazy {
        ServiceCreator.createWithDefaultApi(ViewEventApi::class.java)
    }
    /**
     * Both overrides go through apiCall rather than returning the proxy's result directly.
     */
    override suspend fun enter(body: EntryRequestBody): ApiResponse<String> = apiCall { viewEventApi.enter(body) }

    override suspend fun leave(body: LeaveRequestBody): ApiResponse<String> = apiCall { viewEventApi.leave(body) }
}
