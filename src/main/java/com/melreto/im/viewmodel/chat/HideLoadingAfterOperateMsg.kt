/*
 * Hides the loading indicator after the operate message call returns, ignoring the response.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse

internal suspend fun ConversationVM.hideLoadingAfterOperateMsg(@Suppress("UNUSED_PARAMETER") response: ApiResponse<String>) {
    hideLoading()
}
