/*
 * Publishes the given new-user coupon data, then raises the dialog-chain flag; nothing is fetched
 * here.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.coupon.CouponsItemDTO

suspend fun HomeVM.loadNewUserCoupons(response: ApiResponse<List<CouponsItemDTO>>) {
    _newUserCouponsResult.setValue(response.data)
    _dialogChainLivedata.setValue(true)
}
