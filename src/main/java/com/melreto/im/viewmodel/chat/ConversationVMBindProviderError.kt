/*
 * Handles a failed provider-binding response by hiding the loading indicator, showing the server
 * message as a toast and returning true.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMBindProviderError(private val vm: ConversationVM) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>): Boolean {
        vm.hideLoading()
        vm.showToast(response.message)
        return true
    }
}
