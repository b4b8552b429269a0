/*
 * Exposes coupon endpoints as suspend functions by forwarding every call to a service generated
 * from the same CouponApi interface, with each call wrapped in apiCall. Because the repository is
 * a singleton object, all callers share one lazily created service instance.
 */
package com.melreto.base.data.net.coupon

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.entity.coupon.body.MultiCouponBody

object CouponRepository : BaseRepository(), CouponApi {

    /**
     * The service is built on first use rather than when the object initialises; Kotlin's default
     * lazy mode is synchronized, so concurrent first calls still build a single instance.
     */
    private val couponApi by lazy { ServiceCreator.createWithDefaultApi(CouponApi::class.java) }

    override suspend fun receive(couponId: String): ApiResponse<String> {
        return apiCall { couponApi.receive(couponId) }
    }

    /**
     * Null pageNum and pageSize are forwarded unchanged, as they are in couponsByCategory.
     */
    override suspend fun coupons(
        type: String,
        pageNum: Int?,
        pageSize: Int?
    ): ApiResponse<RecordPaging<CouponsItemDTO>> {
        return apiCall { couponApi.coupons(type, pageNum, pageSize) }
    }

    override suspend fun available(
        commodityId: String?,
        amount: String
    ): ApiResponse<List<CouponsItemDTO>> {
        return apiCall { couponApi.available(commodityId, amount) }
    }

    /**
     * A null body is passed through as it is rather than rejected here.
     */
    override suspend fun multiAvailable(body: MultiCouponBody?): ApiResponse<List<CouponsItemDTO>> {
        return apiCall { couponApi.multiAvailable(body) }
    }

    override suspend fun newUserCoupon(): ApiResponse<List<CouponsItemDTO>> {
        return apiCall { couponApi.newUserCoupon() }
    }

    override suspend fun discountCouponsIssued(): ApiResponse<List<CouponsItemDTO>> {
        return apiCall { couponApi.discountCouponsIssued() }
    }

    override suspend fun couponsByCommodity(commodityId: String): ApiResponse<List<CouponsItemDTO>> {
        return apiCall { couponApi.couponsByCommodity(commodityId) }
    }

    override suspend fun couponsByCategory(
        categoryId: String,
        pageNum: Int?,
        pageSize: Int?
    ): ApiResponse<RecordPaging<CouponsItemDTO>> {
        return apiCall { couponApi.couponsByCategory(categoryId, pageNum, pageSize) }
    }

    /**
     * Unlike the other lookups, this returns a single item rather than a list or page.
     */
    override suspend fun firstVerticalReduction(): ApiResponse<CouponsItemDTO> {
        return apiCall { couponApi.firstVerticalReduction() }
    }
}
