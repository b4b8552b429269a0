/*
 * Retrofit endpoints for account actions, as suspend functions: checking a mobile's registration
 * status, resetting or changing the password, and changing the mobile. LoginRepository forwards
 * every call to a generated instance of this interface.
 */
package com.melreto.base.data.net.login

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.ResetPwdBody
import com.melreto.entity.login.UserRegisterStatusDTO
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    /**
     * Form-encoded, so mobile travels as a form field; the path has no leading slash, so Retrofit
     * appends it to the base URL's path.
     */
    @FormUrlEncoded
    @POST(LoginApiUrl.getUserRegisterStatus)
    suspend fun getUserRegisterStatus(@Field("mobile") mobile: String): ApiResponse<UserRegisterStatusDTO>

    /**
     * ResetPwdBody is serialized as the request body by the configured converter.
     */
    @POST(LoginApiUrl.resetPwd)
    suspend fun resetPwd(@Body body: ResetPwdBody): ApiResponse<String>

    @FormUrlEncoded
    @POST("/melreto-auth/api-app/v1/user/modifyPwd")
    suspend fun modifyPwd(@Field("pwd") pwd: String, @Field("confirmEd") confirmEd: String): ApiResponse<String>

    @FormUrlEncoded
    @POST("/melreto-auth/api-app/v1/user/modifyMobile")
    suspend fun modifyMobile(@Field("mobile") mobile: String, @Field("code") code: String,
                             @Field("clientId") clientId: String): ApiResponse<String>
}
