/*
 * Declares the Retrofit endpoints for orders and payment: creating ordinary, group and
 * operation-activity orders, buying a gift package, requesting WeChat or Alipay payment data for
 * an order, and listing, counting, cancelling, deleting or advancing orders. All paths come from
 * OrderApiUrl constants. Every call except getOrderDetailRxJava is a suspend function returning
 * ApiResponse. getOrderDetailRxJava hits the same endpoint as getOrderDetail but returns an RxJava
 * Observable, so it needs an RxJava call adapter on the Retrofit instance. The three create
 * methods all return CommonPayOrderDTO. wxPay and alipay take a nullable orderId, and Retrofit
 * drops a null @Field from the form body.
 */
package com.melreto.base.data.net.order

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.Numbers
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.CommonPayOrderDTO
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.entity.order.UserOrderDTO
import com.melreto.entity.order.UserOrderNumDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.entity.order.body.CreateCombineOrderBody
import com.melreto.entity.order.body.CreateOperateOrderBody
import com.melreto.entity.order.body.PreOrderBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 描述：订单相关接口
 */
interface OrderApi {

    /**
     * 返回微信支付内容
     */
    @POST(OrderApiUrl.buyGiftPackage)
    suspend fun buyGiftPackage(@Body body: PreOrderBody): ApiResponse<WxPayDTO>

    /**
     * Uses the same path and the same PreOrderBody type as buyGiftPackage, and differs only in
     * reading the response as AliPayDTO instead of WxPayDTO. The URL does not distinguish the two,
     * so choosing this method only changes how the reply is parsed. The caller must pick the
     * method whose DTO matches the payload the server actually returns.
     */
    @POST(OrderApiUrl.buyGiftPackage)
    suspend fun buyGiftPackageWithAlipay(@Body body: PreOrderBody): ApiResponse<AliPayDTO>

    /**
     * 创建普通服务订单
     */
    @POST(OrderApiUrl.createOrder)
    suspend fun createOrder(@Body body: PreOrderBody): ApiResponse<CommonPayOrderDTO>

    /**
     * 微信下单
     */
    @FormUrlEncoded
    @POST(OrderApiUrl.wxPay)
    suspend fun wxPay(@Field("orderId") orderId: String?): ApiResponse<WxPayDTO>

    /**
     * 支付宝下单
     */
    @FormUrlEncoded
    @POST(OrderApiUrl.alipay)
    suspend fun alipay(@Field("orderId") orderId: String?): ApiResponse<AliPayDTO>

    /**
     * 查询订单信息
     * @param orderId 订单号
     */
    @FormUrlEncoded
    @POST(OrderApiUrl.getOrderDetail)
    suspend fun getOrderDetail(@Field("orderId") orderId: String): ApiResponse<OrderDetailDTO>

    /**
     * 查询订单信息 - RxJava
     * @param orderId 订单号
     */
    @FormUrlEncoded
    @POST(OrderApiUrl.getOrderDetail)
    fun getOrderDetailRxJava(@Field("orderId") orderId: String): Observable<ApiResponse<OrderDetailDTO>>

    /**
     * 获取用户订单 基本信息列表
     */
    @FormUrlEncoded
    @POST(OrderApiUrl.getUserOrderList)
    suspend fun getUserOrderList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("type") type: String
    ): ApiResponse<RecordPaging<UserOrderDTO>>

    /**
     * 查询用户订单数量
     */
    @POST(OrderApiUrl.getUserOrderNum)
    suspend fun getUserOrderNum(): ApiResponse<UserOrderNumDTO>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST(OrderApiUrl.cancelOrder)
    suspend fun cancelOrder(@Field("orderId") orderId: String): ApiResponse<String>

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST(OrderApiUrl.delOrder)
    suspend fun delOrder(@Field("orderId") orderId: String): ApiResponse<String>

    /**
     * 服务阶段已完成操作
     */
    @FormUrlEncoded
    @POST(OrderApiUrl.stageComplete)
    suspend fun stageComplete(@Field("orderStageId") orderStageId: String): ApiResponse<String>

    /**
     * 获得该门店购买的，已支付商品的数量
     */
    @GET(OrderApiUrl.countPaidOrderByStoreId)
    suspend fun countPaidOrderByStoreId(@Query("storeId") storeId: String): ApiResponse<Numbers>


    /**
     * 创建群组订单
     */
    @POST(OrderApiUrl.createCombineOrder)
    suspend fun createCombineOrder(@Body body: CreateCombineOrderBody): ApiResponse<CommonPayOrderDTO>

    /**
     * 创建对恃运营活动订单
     */
    @POST(OrderApiUrl.createOperateActivityOrder)
    suspend fun createOperateActivityOrder(@Body body: CreateOperateOrderBody): ApiResponse<CommonPayOrderDTO>
}
