package com.melreto.base.data.net.coupon

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.entity.coupon.body.MultiCouponBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CouponApi {

    /**
     * 满减券
     */
    @POST(CouponApiUrl.firstVerticalReduction)
    suspend fun firstVerticalReduction(): ApiResponse<CouponsItemDTO>

    /**
     * 新用户优惠券
     */
    @POST(CouponApiUrl.newUserCoupon)
    suspend fun newUserCoupon(): ApiResponse<List<CouponsItemDTO>>

    /**
     * 查询商品可以使用的优惠券
     * @param commodityId String
     * @param amount String
     * @return ApiResponse<List<CouponsItemDTO>>
     */
    @FormUrlEncoded
    @POST(CouponApiUrl.available)
    suspend fun available(
        @Field("commodityId") commodityId: String?,
        @Field("amount") amount: String
    ): ApiResponse<List<CouponsItemDTO>>

    /**
     * 优惠券信息
     * @param commodityId String
     * @return List<CouponsItemDTO>?
     */
    @FormUrlEncoded
    @POST(CouponApiUrl.couponsByCommodity)
    suspend fun couponsByCommodity(
        @Field("commodityId") commodityId: String
    ): ApiResponse<List<CouponsItemDTO>>

    /**
     * 优惠券信息
     * @param categoryId String
     * @param pageNum Int?
     * @param pageSize Int?
     * @return RecordPaging<CouponsItemDTO>?
     */
    @FormUrlEncoded
    @POST(CouponApiUrl.couponsByCategory)
    suspend fun couponsByCategory(
        @Field("categoryId") categoryId: String,
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?
    ): ApiResponse<RecordPaging<CouponsItemDTO>>

    /**
     * 分页查询用户优惠券列表
     * @param type String 券类型 1可使用—正常 2使用记录—已使用 3过期失效—已过期
     * @param pageNum Int?
     * @param pageSize Int?
     * @return RecordPaging<CouponsItemDTO>?
     */
    @FormUrlEncoded
    @POST(CouponApiUrl.coupons)
    suspend fun coupons(
        @Field("type") type: String,
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?
    ): ApiResponse<RecordPaging<CouponsItemDTO>>

    /**
     * 注册成功后优惠券发放
     * @return List<CouponsItemDTO>?
     */
    @POST(CouponApiUrl.discountCouponsIssued)
    suspend fun discountCouponsIssued(): ApiResponse<List<CouponsItemDTO>>

    /**
     * 查询多个商品可使用优惠券
     * @param body MultiCouponBody
     * @return ApiResponse<List<CouponsItemDTO>>
     */
    @POST(CouponApiUrl.multiAvailable)
    suspend fun multiAvailable(@Body body: MultiCouponBody?): ApiResponse<List<CouponsItemDTO>>

    /**
     * 领取优惠券
     * @param couponId String
     * @return ApiResponse<String>
     */
    @FormUrlEncoded
    @POST(CouponApiUrl.receive)
    suspend fun receive(@Field("couponId") couponId: String): ApiResponse<String>
}
