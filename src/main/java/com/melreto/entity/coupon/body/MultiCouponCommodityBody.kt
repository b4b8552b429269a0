/*
 * One commodity entry in a multi-coupon request, given by id with an optional quantity.
 */
package com.melreto.entity.coupon.body

data class MultiCouponCommodityBody(
    var commodityId: String, // 商品id
    var amount: String? = null, //数量
)
