/*
 * Requests issued discount coupons, then hands the response to handleRequest with a callback that
 * publishes its data.
 */
package com.melreto.main.viewmodel

import com.melreto.base.data.net.coupon.CouponRepository
import com.melreto.base.ext.handleRequest

suspend fun HomeVM.loadDiscountCouponsIssued() {
    val response = CouponRepository.discountCouponsIssued()
    handleRequest(response, {
        _discountCouponsIssuedResult.setValue(it.data)
    })
}
