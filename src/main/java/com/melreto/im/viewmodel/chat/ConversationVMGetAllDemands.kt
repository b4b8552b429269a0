/*
 * Reloads all demands by refreshing the view model's paging source, with an optional full-screen
 * loader first.
 */
package com.melreto.im.viewmodel.chat

import kotlinx.coroutines.CoroutineScope

internal class ConversationVMGetAllDemands(
    private val vm: ConversationVM,
    private val showload: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (showload) {
            vm.showFullLoading()
        }
        vm.mPaging.refresh()
        // Runs even when showload is false.
        vm.hideFullLoading()
    }
}
