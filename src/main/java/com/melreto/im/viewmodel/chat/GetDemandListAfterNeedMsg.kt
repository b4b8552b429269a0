/*
 * Ignores the response, reloads the list through getUserInGroupDemandList, then hides the loading
 * indicator.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse

internal suspend fun ConversationVM.getDemandListAfterNeedMsg(@Suppress("UNUSED_PARAMETER") response: ApiResponse<String>) {
    getUserInGroupDemandList()
    hideLoading()
}
