/*
 * After channels are liked, ends the loading state, marks the user as having chosen channels, and
 * emits a success event tagged with the like path.
 */
package com.melreto.main.viewmodel

import com.melreto.base.data.local.UserManager
import com.melreto.core.event.ResultEvent
import com.melreto.entity.basic.ApiResponse

internal fun HomeStudyVM.onLikeChannelCreated(response: ApiResponse<String>) {
    hideLoading()

    UserManager.setHaveBeenChooseChannel()

    requestActionLiveData.setValue(ResultEvent("melreto-enterprise-service/api-common/v1/industry/like", true, ""))
}
