/*
 * Stores the official store id from the response on the view model.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.store.StoreInfoDTO

internal fun HomeVM.handleOfficialStoreResponse(response: ApiResponse<StoreInfoDTO>) {
    _officalStoreId = response.data.storeId
}
