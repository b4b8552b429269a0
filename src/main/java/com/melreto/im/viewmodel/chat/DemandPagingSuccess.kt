/*
 * Turns a loaded demand-list page into a show method and list for _allDemandListResult, where page
 * 1 refreshes and any later page appends.
 */
package com.melreto.im.viewmodel.chat

import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.pub.DemandListDTO

internal suspend fun ConversationVM.handleDemandPageSuccess(page: Int, response: ApiResponse<DemandListDTO>) {
    val lsme = if (page == 1) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
    val list = response.data.records
    if (list.isNullOrEmpty()) {
        // A null or empty page ends the list: page 3 empty posts APPEND_END, page 1 empty posts
        // REFRESH_END, each with a null list.
        val lsme = if (page > 1) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.REFRESH_END
        _allDemandListResult.notifyValue(lsme, null)
    } else {
        _allDemandListResult.notifyValue(lsme, list)
    }
}
