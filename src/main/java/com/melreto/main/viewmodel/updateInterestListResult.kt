/*
 * Publishes a response's interest channel list, possibly null, to its LiveData.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.ChannelDTO

internal fun HomeStudyVM.updateInterestListResult(response: ApiResponse<List<ChannelDTO>>) {
    _interestListResult.setValue(response.data)
}
