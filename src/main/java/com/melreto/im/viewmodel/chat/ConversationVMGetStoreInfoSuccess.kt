/*
 * Publishes the store info from a successful response to the view model's waiter-mobile result
 * holder, passing null data through as is.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.store.StoreInfoDTO
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMGetStoreInfoSuccess(private val vm: ConversationVM) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<StoreInfoDTO>) {
        vm._storeWaiterMobileResult.value = response.data
    }
}
