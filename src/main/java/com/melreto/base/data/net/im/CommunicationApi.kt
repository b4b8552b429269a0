/*
 * Declares the Retrofit calls for the chat layer. These calls resolve a communication id, read one
 * member or all members of a group, create an advisory group and post the various message kinds.
 * Each path is a compile-time constant from CommunicationApiUrl, so the annotations can refer to
 * it. Form-encoded calls send @Field pairs, and the message calls send a body object through the
 * converter configured on the Retrofit instance. Suspend calls return ApiResponse directly, while
 * the LiveData-returning calls need a matching call adapter registered on the Retrofit builder.
 */
package com.melreto.base.data.net.im

import androidx.lifecycle.LiveData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.im.CommunicationDTO
import com.melreto.entity.im.SendGiftMsgBody
import com.melreto.entity.im.SendGuidanceSchemeMsgBody
import com.melreto.entity.im.SendNeedMsgBody
import com.melreto.entity.im.SendOperateActivityMsgBody
import com.melreto.entity.im.SendServiceMsgBody
import com.melreto.entity.im.SendToolMsgBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommunicationApi {

    /**
     * Posts type and typeId as form fields and returns the CommunicationDTO the server resolves
     * for that pair.
     */
    @FormUrlEncoded
    @POST(CommunicationApiUrl.getCommunicationId)
    suspend fun getCommunicationId(@Field("type")type:String,@Field("typeId")typeId:String):ApiResponse<CommunicationDTO>

    /**
     * GroupApi also calls this endpoint, as a suspend function and as an Observable. This variant
     * wraps the same response in LiveData instead.
     */
    @FormUrlEncoded
    @POST(CommunicationApiUrl.getUserCommunicationInfo)
    fun getUserCommunicationInfoByLive(
        @Field("communicationId") communicationId: String,
        @Field("groupId") groupId: String
    ): LiveData<ApiResponse<BasicUserDTO>>

    @FormUrlEncoded
    @POST(CommunicationApiUrl.getGroupAllMemberInfo)
    suspend fun getGroupAllMemberInfo(@Field("communicationId") communicationId: String):ApiResponse<List<BasicUserDTO>>

    /**
     * This shares its path with getGroupAllMemberInfo above, so changing that one constant moves
     * both calls.
     */
    @FormUrlEncoded
    @POST(CommunicationApiUrl.getGroupAllMemberInfo)
    fun getGroupAllMemberInfoByLive(@Field("communicationId") communicationId: String):LiveData<ApiResponse<List<BasicUserDTO>>>


    //创建群聊 advisoryCommunicationDTO.communicationId
    @FormUrlEncoded
    @POST(CommunicationApiUrl.createAdvisoryGroup)
    suspend fun createAdvisoryGroup(@Field("storeId")storeId:String,@Field("commodityId")commodityId:String?):ApiResponse<CommunicationDTO>

    //发送彩礼包消息
    @POST(CommunicationApiUrl.sendGiftPackageMsg)
    suspend fun sendGiftPackageMsg(@Body body: SendGiftMsgBody): ApiResponse<String>

    //运营活动消息
    @POST(CommunicationApiUrl.sendOperateActivityMsg)
    suspend fun sendOperateActivityMsg(@Body body: SendOperateActivityMsgBody): ApiResponse<String>

    //发送服务信息
    @POST(CommunicationApiUrl.sendServiceMsg)
    suspend fun sendServiceMsg(@Body body: SendServiceMsgBody):ApiResponse<String>

    //发送需求信息
    @POST(CommunicationApiUrl.sendNeedMsg)
    suspend fun sendNeedMsg(@Body body:SendNeedMsgBody):ApiResponse<String>

    //发送工具内容信息
    @POST(CommunicationApiUrl.sedToolContentMsg)
    suspend fun sedToolContentMsg(@Body body: SendToolMsgBody):ApiResponse<String>

    //发送导购方案内容信息
    @POST(CommunicationApiUrl.sendGuidanceSchemeMsg)
    suspend fun sendGuidanceSchemeMsg(@Body body: SendGuidanceSchemeMsgBody):ApiResponse<String>

}
