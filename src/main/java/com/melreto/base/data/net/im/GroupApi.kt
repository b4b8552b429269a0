/*
 * Declares the Retrofit calls for group membership and details. These calls list a user's groups,
 * read a group's brief, its detail or a page of its members, join and quit, release contacts,
 * fetch customer info in an advisory group and trigger an auto reply. Return styles are mixed
 * between suspend ApiResponse, LiveData and RxJava3 Observable, so the Retrofit instance needs
 * call adapters for both LiveData and Observable. Most paths come from GroupApiUrl, and the
 * user-info pair uses a CommunicationApiUrl path.
 */
package com.melreto.base.data.net.im

import androidx.lifecycle.LiveData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.mine.AddressDTO
import com.melreto.entity.salon.SalonGroupMemberDTO
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GroupApi {
    @FormUrlEncoded
    @POST(GroupApiUrl.getUserGroupList)
    suspend fun getUserGroupList(@Field("groupType") groupType: String): ApiResponse<List<BasicGroupDTO>>

    @FormUrlEncoded
    @POST(GroupApiUrl.getGroupBrief)
    fun getGroupBriefByLive(@Field("memberNum") memberNum: String, @Field("communicationId")communicationId:String):LiveData<ApiResponse<BasicGroupDTO>>

    @FormUrlEncoded
    @POST(GroupApiUrl.getGroupDetail)
    suspend fun getGroupDetail(@Field("memberNum") memberNum: Int?,@Field("groupId")groupId: String):ApiResponse<BasicGroupDTO>

    @FormUrlEncoded
    @POST(GroupApiUrl.joinGroup)
    suspend fun joinGroup(@Field("groupId")groupId: String):ApiResponse<String>

    @FormUrlEncoded
    @POST(GroupApiUrl.quitGroup)
    suspend fun quitGroup(@Field("groupId")groupId: String):ApiResponse<String>

    @FormUrlEncoded
    @POST(GroupApiUrl.releaseContact)
    suspend fun releaseContact(@Field("releaseId")releaseId: String): ApiResponse<BasicGroupDTO>
    @FormUrlEncoded
    @POST(GroupApiUrl.getReleaseMobile)
    suspend fun getReleaseMobile(@Field("releaseId")releaseId: String): ApiResponse<AddressDTO>

    /**
     * pageNum and pageSize are sent exactly as given, with no paging defaults or bounds applied
     * here.
     */
    @FormUrlEncoded
    @POST(GroupApiUrl.getGroupMemberList)
    suspend fun getGroupMemberList(@Field("pageNum")pageNum:Int,@Field("pageSize")pageSize:Int,@Field("groupId") groupId: String):ApiResponse<SalonGroupMemberDTO>

    /**
     * This is the same endpoint as CommunicationApi.getUserCommunicationInfoByLive. This
     * declaration and the next differ only in returning a suspend result versus an Observable.
     */
    @FormUrlEncoded
    @POST(CommunicationApiUrl.getUserCommunicationInfo)
    suspend fun getUserCommunicationInfo(@Field("communicationId") communicationId: String, @Field("groupId") groupId: String): ApiResponse<BasicUserDTO>

    @FormUrlEncoded
    @POST(CommunicationApiUrl.getUserCommunicationInfo)
    fun getUserCommunicationInfoRxJava(@Field("communicationId") communicationId: String, @Field("groupId") groupId: String): Observable<ApiResponse<BasicUserDTO>>


    @FormUrlEncoded
    @POST(GroupApiUrl.getCustomerInfoInAdvisoryGroup)
    fun getCustomerInfoInAdvisoryGroupRxJava(@Field("groupId") groupId: String): Observable<ApiResponse<BasicUserDTO>>

    @FormUrlEncoded
    @POST(GroupApiUrl.getCustomerInfoInAdvisoryGroup)
    suspend fun getCustomerInfoInAdvisoryGroup(@Field("groupId") groupId: String): ApiResponse<BasicUserDTO>

    /**
     * A null storeAutoReplyId is left out of the form, so only groupCommunicationId is sent.
     */
    @FormUrlEncoded
    @POST(GroupApiUrl.sendAutoReplyMsg)
    fun sendAutoReplyMsg(@Field("groupCommunicationId")groupCommunicationId:String,@Field("storeAutoReplyId")storeAutoReplyId: Long?):Observable<ApiResponse<String>>

}
