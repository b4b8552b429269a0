/*
 * Applies a successful group-detail response: it fills the store details, refreshes the group info
 * cache and conversation extras, requests the member list, then publishes the detail.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.im.data.local.LocalDataByMessageHelper
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMGetGroupDetailSuccess(private val vm: ConversationVM) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<BasicGroupDTO>) {
        // The data is asserted non-null, so a response without data throws here before any cache
        // is refreshed.
        vm.fillStoreDetail(response.data!!)
        BHRongUserInfoManager.getInstance().refreshGroupInfoCache(
            response.data!!.communicationId,
            response.data!!.groupAvatar,
            response.data!!.groupName,
            response.data!!.currentUserType
        )
        // Requests the member list on every successful detail load.
        vm.getGroupAllUserInfo()

        LocalDataByMessageHelper.refreshConversationExtra(
            response.data!!.communicationId,
            response.data!!.groupName,
            response.data!!.groupId,
            response.data!!.groupType,
            response.data!!.groupAvatar,
            response.data!!.groupMemberNum,
        )
        // Published last, after the caches above have been refreshed.
        vm._groupDetailResult.value = response.data
    }
}
