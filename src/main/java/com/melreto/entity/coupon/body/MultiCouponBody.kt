/*
 * Request body that pairs a full-reduction amount with the commodities and quantities it covers.
 */
package com.melreto.entity.coupon.body

data class MultiCouponBody(
    var reductionAmount: String?, //满减
    var commodities: MutableList<MultiCouponCommodityBody>? = null
)
