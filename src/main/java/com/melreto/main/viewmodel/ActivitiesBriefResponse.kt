/*
 * Publishes the activity pack brief from the response and starts the pack countdown from its
 * deadline.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.ActivityPackBriefDTO

internal fun HomeVM.handleActivitiesBriefResponse(response: ApiResponse<ActivityPackBriefDTO>) {
    _packBriefResult.value = response.data
    startPackCountdown(response.data.deadline)
}
