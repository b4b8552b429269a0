/*
 * Hides the loading indicator once the gift package message call returns, ignoring its response.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse

internal suspend fun ConversationVM.hideLoadingAfterGiftPackageMsg(@Suppress("UNUSED_PARAMETER") response: ApiResponse<String>) {
    hideLoading()
}
