/*
 * Publishes a response's liked channel list, possibly null, to its LiveData.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.ChannelDTO

internal fun HomeStudyVM.updateLikeChannelResult(response: ApiResponse<List<ChannelDTO>>) {
    _likeChannelResult.setValue(response.data)
}
