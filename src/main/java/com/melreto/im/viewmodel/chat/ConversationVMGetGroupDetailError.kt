/*
 * Passes the status of a failed group-detail request to the view model's group error handler, then
 * returns true, like the member-list error path.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicGroupDTO
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMGetGroupDetailError(private val vm: ConversationVM) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<BasicGroupDTO>) : Boolean {
        vm.handlerGroupError(response.status)
        return true
    }
}
