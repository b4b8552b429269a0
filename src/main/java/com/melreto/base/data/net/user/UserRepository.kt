/*
 * Exposes the user token and SMS calls through a singleton that wraps each UserApi call in apiCall
 * from BaseRepository and returns its ApiResponse.
 */
package com.melreto.base.data.net.user

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.OauthTokenDTO
import com.melreto.entity.user.CheckCodeBody
import com.melreto.entity.user.CheckCodeDTO
import com.melreto.entity.user.SendSmsCodeBody
import com.melreto.entity.user.SendSmsCodeDTO

object UserRepository: BaseRepository() {

    /**
     * Built on first access, so no service is created until a method here runs. Kotlin's default
     * lazy also synchronizes that first creation across threads.
     */
    private val service by lazy { ServiceCreator.createWithDefaultApi(UserApi::class.java) }

    suspend fun oauthToken(
        grant_type: String,
        mobile: String,
        pwd: String,
        code: String,
        refresh_token: String,
        access_token: String
    ): ApiResponse<OauthTokenDTO> = apiCall {
        service.oauthToken(grant_type, mobile, pwd, code, refresh_token, access_token)
    }

    suspend fun sendSmsCode(body: SendSmsCodeBody): ApiResponse<SendSmsCodeDTO> = apiCall {
        service.sendSmsCode(body)
    }

    suspend fun checkCode(body: CheckCodeBody): ApiResponse<CheckCodeDTO> = apiCall {
        service.checkCode(body)
    }

}
