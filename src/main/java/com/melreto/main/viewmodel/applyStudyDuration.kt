/*
 * Publishes a response's study duration, possibly null, to its LiveData.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.study.DurationDTO

internal fun HomeStudyVM.applyStudyDuration(response: ApiResponse<DurationDTO>) {
    _studyHourResult.setValue(response.data)
}
