/*
 * Hides the loading indicator after the guidance scheme message call returns, ignoring its
 * response.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse

internal suspend fun ConversationVM.hideLoadingAfterGuidanceSchemeMsg(@Suppress("UNUSED_PARAMETER") response: ApiResponse<String>) {
    hideLoading()
}
