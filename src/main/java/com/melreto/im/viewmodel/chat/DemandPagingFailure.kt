/*
 * On a failed demand-list page load, posts a null show method and null list to
 * _allDemandListResult, then returns true.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.pub.DemandListDTO

internal suspend fun ConversationVM.handleDemandPageFailure(response: ApiResponse<DemandListDTO>): Boolean {
    _allDemandListResult.notifyValue(null, null)
    return true
}
