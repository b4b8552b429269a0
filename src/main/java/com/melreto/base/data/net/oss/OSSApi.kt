/*
 * Retrofit endpoints for an OSS security token and a profile, each declared on one path both as a
 * suspend call and as an RxJava Observable.
 */
package com.melreto.base.data.net.oss

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.oss.OSSProfileDTO
import com.melreto.entity.oss.OSSTokenDTO
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.POST

interface OSSApi {

    @POST("melreto-enterprise-service/api-common/v1/oss/getSecurityToken")
    suspend fun getSecurityToken(): ApiResponse<OSSTokenDTO>

    @POST("melreto-enterprise-service/api-common/v1/oss/getSecurityToken")
    fun getSecurityTokenWithRxJava(): Observable<ApiResponse<OSSTokenDTO>>

    /**
     * With its leading slash, Retrofit resolves this path from the base URL's host root and
     * ignores any base path, unlike the token paths.
     */
    @POST("/melreto-auth/api-common/v1/vision/getProfile")
    suspend fun getProfile(): ApiResponse<OSSProfileDTO>

    @POST("/melreto-auth/api-common/v1/vision/getProfile")
    fun getProfileWithRxJava(): Observable<ApiResponse<OSSProfileDTO>>
}
