/*
 * Hides the loading indicator after the service message call returns, ignoring the response.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse

internal suspend fun ConversationVM.hideLoadingAfterServiceMsg(@Suppress("UNUSED_PARAMETER") response: ApiResponse<String>) {
    hideLoading()
}
