/*
 * Hides the loading indicator after the toolkit message call returns, ignoring the response.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse

internal suspend fun ConversationVM.hideLoadingAfterToolkitMsg(@Suppress("UNUSED_PARAMETER") response: ApiResponse<String>) {
    hideLoading()
}
