/*
 * Declares the Retrofit endpoints for the user's own area: profile and person info, saved
 * addresses and region lists, follow and fan lists, feedback, OCR lookup, privacy settings, logout
 * and account destruction. Each method is a suspend call returning ApiResponse around the expected
 * DTO, so callers run it in a coroutine and unwrap the response themselves. Paths are either
 * literals or MineApiUrl constants. In Retrofit a path starting with "/" resolves from the host
 * root, while one without it is appended to the base URL's path, so that leading character decides
 * the final address. @Field methods send form bodies, @Body methods send a converted object, and
 * @Query values go into the URL.
 */
package com.melreto.base.data.net.mine

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.mine.AddressDTO
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.entity.mine.DestroyCheckDTO
import com.melreto.entity.mine.FansDTO
import com.melreto.entity.mine.FocusDto
import com.melreto.entity.mine.HighQualityDTO
import com.melreto.entity.mine.OrcDto
import com.melreto.entity.mine.PrivatePowerDTO
import com.melreto.entity.mine.PrivateSettingDTO
import com.melreto.entity.mine.RegionsDTO
import com.melreto.entity.mine.SuperShareCodeDTO
import com.melreto.entity.mine.requestbody.AddFeedbackBody
import com.melreto.entity.mine.requestbody.AddressDetailDTO
import com.melreto.entity.mine.requestbody.UpdatePersonBody
import com.melreto.entity.order.OrderSelectAddressDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 我的
 */
interface MineApi {
    /**
     * 超级分享码
     */
    @GET("melreto-auth/api-app/v1/superShareCode/getCode")
    suspend fun superShareCode(): ApiResponse<SuperShareCodeDTO>

    /**
     * 高质量回答模板
     */
    @GET(MineApiUrl.feedback_highQuality)
    suspend fun highQuality(): ApiResponse<MutableList<HighQualityDTO>>

    /**
     * 用户信息更新
     */
    @POST("/melreto-auth/api-app/v1/user/updatePerson")
    suspend fun updatePerson(@Body body: UpdatePersonBody): ApiResponse<String>

    /**
     * 用户地址，自定义地址
     */
    @GET("/melreto-auth/api-app/v1/user/address/list")
    suspend fun addressList(@Query("userId") userId: String): ApiResponse<List<AddressDTO>>

    /**
     * 用户地址，自定义地址删除
     */
    @FormUrlEncoded
    @POST("/melreto-auth/api-app/v1/user/address/delete")
    suspend fun addressDelete(@Field("addressId") addressId: String): ApiResponse<String>

    /**
     * 用户地址，自定义地址更新
     */
    @POST("/melreto-auth/api-app/v1/user/address/update")
    suspend fun addressUpdate(@Body body: AddressDetailDTO): ApiResponse<String>

    /**
     * 用户地址，自定义地址创建
     */
    @POST("/melreto-auth/api-app/v1/user/address/create")
    suspend fun createAddress(@Body body: AddressDetailDTO): ApiResponse<String>

    /**
     * 用户地址，自定义地址详情
     */
    @GET("/melreto-auth/api-app/v1/user/address/detail")
    suspend fun addressDetail(@Query("addressId") addressId: String): ApiResponse<AddressDetailDTO>

    /**
     * 选择下单地址，列表
     */
    @GET("/melreto-auth/api-app/v1/user/address/orderSelectAddress")
    suspend fun orderSelectAddress(@Query("userId") userId: String): ApiResponse<OrderSelectAddressDTO>

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("/melreto-auth/api-app/v1/user/cancelFocus")
    suspend fun cancelFocus(@Field("focusId") focusId: String): ApiResponse<FocusDto>

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("/melreto-auth/api-app/v1/user/focus")
    suspend fun focus(@Field("focusId") focusId: String): ApiResponse<FocusDto>

    /**
     * 获取关注列表
     */
    @GET("/melreto-auth/api-app/v1/user/attentions")
    suspend fun attentions(
        @Query("targetId") targetId: String,
        @Query("page") page: Int,
        @Query("size") size: String
    ): ApiResponse<RecordPaging<FansDTO>>

    /**
     * 获取粉丝列表
     */
    @GET("/melreto-auth/api-app/v1/user/fans")
    suspend fun fans(
        @Query("targetId") targetId: String,
        @Query("page") page: String,
        @Query("size") size: String
    ): ApiResponse<RecordPaging<FansDTO>>

    /**
     * 意见反馈，添加
     */
    @POST("melreto-enterprise-service/api-common/v1/feedback/add")
    suspend fun feedback_add(@Body body: AddFeedbackBody): ApiResponse<String>

    /**
     * 意见反馈，点赞
     */
    @FormUrlEncoded
    @POST("melreto-enterprise-service/api-common/v1/feedback/like")
    suspend fun feedback_like(@Field("id") id: String): ApiResponse<String>

    /**
     * 意见反馈，取消点赞
     */
    @FormUrlEncoded
    @POST("melreto-enterprise-service/api-common/v1/feedback/unLike")
    suspend fun feedback_unlike(@Field("id") id: String): ApiResponse<String>


    /**
     * 获取个私人信息，关于我的
     */
    @GET("/melreto-auth/api-app/v1/user/personInfo")
    suspend fun personInfo(@Query("userId") userId: String?): ApiResponse<BasicUserInfoDTO>

    /**
     * 通过类型和图片地址获取OCR识别信息
     */
    @FormUrlEncoded
    @POST(MineApiUrl.getOcrInfoByType)
    suspend fun getOcrInfoByType(
        @Field("ocrType") ocrType: String,
        @Field("url") url: String
    ): ApiResponse<OrcDto>

    /**
     * Sends DELETE to MineApiUrl.logout, which resolves to "/melreto-auth/oauth/logout" under the
     * login gateway rather than the api-app path used by the other user calls. The declaration
     * carries no body, query or field, so this method adds nothing that identifies the user. Like
     * the OCR and highQuality calls, its path comes from MineApiUrl. feedback_add, feedback_like
     * and feedback_unlike here use literal paths, so editing the matching MineApiUrl constants
     * does not change those three requests.
     */
    @DELETE(MineApiUrl.logout)
    suspend fun logout(): ApiResponse<String>

    /**
     * 隐私设置 获取基本信息
     */
    @POST("melreto-auth/api-common/v1/user/config/info")
    suspend fun privateInfo(): ApiResponse<PrivateSettingDTO>

    /**
     * 隐私设置 设置
     */
    @FormUrlEncoded
    @POST("melreto-auth/api-common/v1/user/config/setUp")
    suspend fun privateSetup(
        @Field("type") type: String,
        @Field("value") value: String
    ): ApiResponse<String>

    /**
     *获取中国省份列表
     */
    @GET("/melreto-auth/api-app/v1/user/address/chinaRegions")
   suspend fun chinaRegions(): ApiResponse<MutableList<RegionsDTO>>

    @POST("melreto-auth/api-common/v1/user/config/power")
    @FormUrlEncoded
    suspend fun privatePower(@Field("userId") userId: String,@Field("targetId") targetId: String): ApiResponse<PrivatePowerDTO>

    /**
     * 用户注销前置进度校验
     */
    @POST("/melreto-auth/api-app/v1/user/destroyCheck")
    suspend fun destroyCheck():ApiResponse<DestroyCheckDTO>

    /**
     * 注销
     */
    @POST("/melreto-auth/api-app/v1/user/destory")
    suspend fun destory():ApiResponse<String>
}
