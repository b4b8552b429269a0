/*
 * Singleton that implements LoginApi by passing each call to a lazily built Retrofit service
 * inside the inherited apiCall, so callers use one object for these requests. The industry methods
 * forward to a separate IndustryApi service in the same way.
 */
package com.melreto.base.data.net.login

import com.melreto.base.data.net.industry.IndustryApi
import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.ChannelDTO
import com.melreto.entity.login.ResetPwdBody
import com.melreto.entity.login.UserRegisterStatusDTO

object LoginRepository : BaseRepository(), LoginApi {

    /**
     * Built on first access rather than when the object initializes; Kotlin's default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    private val service: LoginApi by lazy {
        ServiceCreator.createWithDefaultApi(LoginApi::class.java)
    }

    private val industryApi: IndustryApi by lazy {
        ServiceCreator.createWithDefaultApi(IndustryApi::class.java)
    }

    override suspend fun getUserRegisterStatus(mobile: String): ApiResponse<UserRegisterStatusDTO> {
        return apiCall { service.getUserRegisterStatus(mobile) }
    }

    override suspend fun resetPwd(body: ResetPwdBody): ApiResponse<String> {
        return apiCall { service.resetPwd(body) }
    }

    override suspend fun modifyPwd(pwd: String, confirmEd: String): ApiResponse<String> {
        return apiCall { service.modifyPwd(pwd, confirmEd) }
    }

    override suspend fun modifyMobile(mobile: String, code: String, clientId: String): ApiResponse<String> {
        return apiCall { service.modifyMobile(mobile, code, clientId) }
    }

    /**
     * Not part of LoginApi; a null targetId is passed through to IndustryApi unchanged.
     */
    suspend fun industriesByLike(targetId: String?): ApiResponse<List<ChannelDTO>> {
        return apiCall { industryApi.industriesByLike(targetId) }
    }

    suspend fun industries(): ApiResponse<List<ChannelDTO>> {
        return apiCall { industryApi.industries() }
    }

    suspend fun like(ids: String): ApiResponse<String> {
        return apiCall { industryApi.like(ids) }
    }
}
