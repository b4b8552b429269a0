/*
 * Collects the coupon service paths used by CouponApi's annotations. Coupon-wide queries sit under
 * one prefix, and per-user queries and actions sit under the other.
 */
package com.melreto.base.data.net.coupon

/**
 * 优惠券服务
 */
object CouponApiUrl {
    /**
     * Unlike ViewEventApiUrl's prefix, these prefixes have no leading slash, so Retrofit resolves
     * them against the base URL's path instead of the host root.
     */
    private const val couponUrl = "melreto-enterprise-service/api-common/v1/coupon"
    /**
     * Serves available, newUserCoupon, coupons, discountCouponsIssued, multiAvailable and receive;
     * the remaining paths use couponUrl.
     */
    private const val couponUserUrl = "melreto-enterprise-service/api-common/v1/couponUser"


    /**
     * 满减券
     */
    const val firstVerticalReduction = "$couponUrl/firstVerticalReduction"

    /**
     * 查询商品可以使用的优惠券
     */
    const val available = "$couponUserUrl/available"

    /**
     * 新人优惠券
     */
    const val newUserCoupon = "$couponUserUrl/newUserCoupon"

    /**
     * 优惠券信息
     */
    const val couponsByCommodity = "$couponUrl/couponsByCommodity"

    /**
     * 优惠券信息
     */
    const val couponsByCategory = "$couponUrl/couponsByCategory"

    /**
     * 分页查询用户优惠券列表
     */
    const val coupons = "$couponUserUrl/coupons"

    /**
     * 注册成功后优惠券发放
     */
    const val discountCouponsIssued = "$couponUserUrl/discountCouponsIssued"

    /**
     * 查询多个商品可使用优惠券
     */
    const val multiAvailable = "$couponUserUrl/multiAvailable"

    /**
     * 领取优惠券
     */
    const val receive = "$couponUserUrl/receive"
}
