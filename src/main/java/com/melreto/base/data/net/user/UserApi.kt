/*
 * Declares the Retrofit calls for sign-in tokens and SMS codes, each posting to a path from
 * UserApiUrl and returning an ApiResponse.
 */
package com.melreto.base.data.net.user

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.OauthTokenDTO
import com.melreto.entity.user.CheckCodeBody
import com.melreto.entity.user.CheckCodeDTO
import com.melreto.entity.user.SendSmsCodeBody
import com.melreto.entity.user.SendSmsCodeDTO

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserApi {

    /**
     * All six form fields are sent on every call, since none of them is nullable.
     */
    @FormUrlEncoded
    @POST(UserApiUrl.oauthToken)
    suspend fun oauthToken(
        @Field("grant_type") grant_type: String,
        @Field("mobile") mobile: String,
        @Field("pwd") pwd: String,
        @Field("code") code: String,
        @Field("refresh_token") refresh_token: String,
        @Field("access_token") access_token: String
    ): ApiResponse<OauthTokenDTO>

    /**
     * Posts the same form to the same path as oauthToken, but returns an RxJava Observable that
     * sends the request only once it is subscribed to, and can be called outside a coroutine.
     */
    @FormUrlEncoded
    @POST(UserApiUrl.oauthToken)
    fun oauthTokenRxJava(
        @Field("grant_type") grant_type: String,
        @Field("mobile") mobile: String,
        @Field("pwd") pwd: String,
        @Field("code") code: String,
        @Field("refresh_token") refresh_token: String,
        @Field("access_token") access_token: String
    ): Observable<ApiResponse<OauthTokenDTO>>

    /**
     * The body object is serialized by the converter Retrofit is built with, not form-encoded.
     */
    @POST(UserApiUrl.sendSmsCode)
    suspend fun sendSmsCode(@Body body: SendSmsCodeBody): ApiResponse<SendSmsCodeDTO>

    @POST(UserApiUrl.checkCode)
    suspend fun checkCode(@Body body: CheckCodeBody): ApiResponse<CheckCodeDTO>

}
