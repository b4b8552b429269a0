/*
 * Passes the status of a failed group-member lookup to the view model's shared group error handler
 * and returns true.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicUserDTO
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMGetGroupAllUserInfoError(private val vm: ConversationVM) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<List<BasicUserDTO>>
    ): Boolean {
        vm.handlerGroupError(response.status)
        return true
    }
}
