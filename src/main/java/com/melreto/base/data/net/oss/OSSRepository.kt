/*
 * Coroutine access to the token and profile endpoints: each call goes through the lazily built
 * OSSApi and is wrapped in the inherited apiCall.
 */
package com.melreto.base.data.net.oss

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.oss.OSSProfileDTO
import com.melreto.entity.oss.OSSTokenDTO

object OSSRepository : BaseRepository() {

    /**
     * Created on first access and then reused; Kotlin's default lazy is synchronized, so
     * concurrent first calls build it only once.
     */
    val service: OSSApi by lazy {
        ServiceCreator.createWithDefaultApi(OSSApi::class.java)
    }

    suspend fun getSecurityToken(): ApiResponse<OSSTokenDTO> {
        return apiCall { service.getSecurityToken() }
    }

    suspend fun getProfile(): ApiResponse<OSSProfileDTO> {
        return apiCall { service.getProfile() }
    }

}
