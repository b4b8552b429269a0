/*
 * Publishes the customer profile from a successful advisory-group lookup to the view model's
 * backing result holder, even when the data is null.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicUserDTO
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMGetCustomerInfoInAdvisoryGroupSuccess(private val vm: ConversationVM) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<BasicUserDTO>) {
        vm._customerInfoInAdvisoryResult.value = response.data
    }
}
