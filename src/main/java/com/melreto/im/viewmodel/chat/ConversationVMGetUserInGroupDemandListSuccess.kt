/*
 * Publishes the user's demand list in the group from a successful response to the view model's
 * result holder, including null data.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.pub.DemandDetailDTO
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMGetUserInGroupDemandListSuccess(private val vm: ConversationVM) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<List<DemandDetailDTO>>) {
        vm._userDemandListResult.value = response.data
    }
}
