/*
 * Wraps remote group-chat calls in suspend functions. Each one forwards its arguments unchanged to
 * a single service method inside apiCall, inherited from BaseRepository, and returns the resulting
 * ApiResponse. Two service instances are built on first use and shared by all later calls. Only
 * getGroupAllMemberInfo uses communicationApi; every other function uses groupApi. The object
 * keeps no state besides these services.
 */
package com.melreto.base.data.net.im

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.mine.AddressDTO
import com.melreto.entity.salon.SalonGroupMemberDTO

object GroupRepository : BaseRepository() {

    /**
     * Built once by ServiceCreator.createWithDefaultApi on first access and reused after that; the
     * default lazy mode is synchronized, so concurrent coroutines get the same instance.
     */
    private val groupApi: GroupApi by lazy {
        ServiceCreator.createWithDefaultApi(GroupApi::class.java)
    }
    private val communicationApi: CommunicationApi by lazy {
        ServiceCreator.createWithDefaultApi(CommunicationApi::class.java)
    }

    suspend fun getUserGroupList(groupType: String): ApiResponse<List<BasicGroupDTO>> {
        return apiCall {
            groupApi.getUserGroupList(groupType)
        }
    }

    /**
     * memberNum is nullable and is passed on as is, so a null reaches groupApi.getGroupDetail
     * unchanged.
     */
    suspend fun getGroupDetail(memberNum: Int?, groupId: String): ApiResponse<BasicGroupDTO> {
        return apiCall {
            groupApi.getGroupDetail(memberNum, groupId)
        }
    }

    /**
     * Paging values are forwarded without checks, and the result is one SalonGroupMemberDTO rather
     * than a list.
     */
    suspend fun getGroupMemberList(
        pageNum: Int,
        pageSize: Int,
        groupId: String
    ): ApiResponse<SalonGroupMemberDTO> {
        return apiCall {
            groupApi.getGroupMemberList(pageNum, pageSize, groupId)
        }
    }

    suspend fun joinGroup(groupId: String): ApiResponse<String> {
        return apiCall {
            groupApi.joinGroup(groupId)
        }
    }

    suspend fun quitGroup(groupId: String): ApiResponse<String> {
        return apiCall {
            groupApi.quitGroup(groupId)
        }
    }

    /**
     * Keyed by communicationId instead of a group id, and served by communicationApi.
     */
    suspend fun getGroupAllMemberInfo(communicationId: String): ApiResponse<List<BasicUserDTO>> {
        return apiCall {
            communicationApi.getGroupAllMemberInfo(communicationId)
        }
    }

    suspend fun getReleaseMobile(releaseId: String): ApiResponse<AddressDTO> {
        return apiCall {
            groupApi.getReleaseMobile(releaseId)
        }
    }

    suspend fun releaseContact(releaseId: String): ApiResponse<BasicGroupDTO> {
        return apiCall {
            groupApi.releaseContact(releaseId)
        }
    }

    /**
     * Both ids are required and are passed in the same order to groupApi.
     */
    suspend fun getUserCommunicationInfo(
        communicationId: String, groupId: String
    ): ApiResponse<BasicUserDTO> {
        return apiCall {
            groupApi.getUserCommunicationInfo(communicationId, groupId)
        }
    }

    suspend fun getCustomerInfoInAdvisoryGroup(groupId: String): ApiResponse<BasicUserDTO> {
        return apiCall {
            groupApi.getCustomerInfoInAdvisoryGroup(groupId)
        }
    }
}
