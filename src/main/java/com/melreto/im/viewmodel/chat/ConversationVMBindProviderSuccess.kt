/*
 * On a successful provider binding, hides the loading indicator and posts a successful ResultEvent
 * tagged with the bind endpoint path; the response body is ignored.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.core.event.ResultEvent
import com.melreto.entity.basic.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMBindProviderSuccess(private val vm: ConversationVM) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        vm.hideLoading()
        vm.requestActionLiveData.value =
            ResultEvent("melreto-discover/api-app/v1/discover/demands/bindProvider", true, "")
    }
}
