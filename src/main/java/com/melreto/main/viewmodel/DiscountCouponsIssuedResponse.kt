/*
 * Publishes the issued discount coupons, logs how many arrived, then starts loading the new-user
 * coupons.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.coupon.CouponsItemDTO
import com.blankj.utilcode.util.LogUtils

internal fun HomeVM.handleDiscountCouponsIssuedResponse(response: ApiResponse<MutableList<CouponsItemDTO>>) {
    _discountCouponsResult.setValue(response.data)
    LogUtils.e("下发的优惠券数量：${response.data.size}")
    loadNewUserCoupons()
}
