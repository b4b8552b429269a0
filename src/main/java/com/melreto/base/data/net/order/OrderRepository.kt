/*
 * Exposes the order endpoints of OrderApi as suspend functions on one shared repository object.
 * Every function forwards its arguments unchanged to the same-named OrderApi method and wraps that
 * call in apiCall inherited from BaseRepository, yielding an ApiResponse typed to the endpoint's
 * result. The only shared state is the lazily built service proxy, and the code itself imposes no
 * call order between functions.
 */
package com.melreto.base.data.net.order

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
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

object OrderRepository : BaseRepository() {

    /**
     * With by lazy, the proxy is built on the first repository call rather than when the object
     * loads, and Kotlin's default synchronized lazy builds it only once even if several coroutines
     * make their first call at the same time.
     */
    private val service by lazy {
        ServiceCreator.createWithDefaultApi(OrderApi::class.java)
    }

    /**
     * 统计店铺已支付的订单数量
     */
    suspend fun countPaidOrderByStoreId(storeId: String): ApiResponse<Numbers> = apiCall {
        service.countPaidOrderByStoreId(storeId)
    }

    /**
     * 创建订单
     */
    suspend fun createOrder(body: PreOrderBody): ApiResponse<CommonPayOrderDTO> = apiCall {
        service.createOrder(body)
    }

    /**
     * 获取订单详情
     */
    suspend fun getOrderDetail(orderId: String): ApiResponse<OrderDetailDTO> = apiCall {
        service.getOrderDetail(orderId)
    }

    /**
     * 使用支付宝支付
     */
    suspend fun alipay(orderId: String?): ApiResponse<AliPayDTO> = apiCall {
        // orderId is nullable and is passed through without a null check, so a null reaches the
        // OrderApi call as is.
        service.alipay(orderId)
    }

    /**
     * 使用微信支付
     */
    suspend fun wxPay(orderId: String?): ApiResponse<WxPayDTO> = apiCall {
        service.wxPay(orderId)
    }

    /**
     * 获取我的订单列表
     */
    suspend fun getUserOrderList(
        pageSize: Int,
        pageNum: Int,
        type: String = "0"
    ): ApiResponse<RecordPaging<UserOrderDTO>> = apiCall {
        // Omitting type sends "0"; pageSize and pageNum are forwarded without validation, so
        // getUserOrderList(10, 1) requests with 10, 1 and "0".
        service.getUserOrderList(pageSize, pageNum, type)
    }

    /**
     * 订单进度变更为下一步
     */
    suspend fun stageComplete(orderStageId: String): ApiResponse<String> = apiCall {
        service.stageComplete(orderStageId)
    }

    /**
     * 取消订单
     */
    suspend fun cancelOrder(orderId: String): ApiResponse<String> = apiCall {
        service.cancelOrder(orderId)
    }

    /**
     * 删除订单
     */
    suspend fun delOrder(orderId: String): ApiResponse<String> = apiCall {
        service.delOrder(orderId)
    }

    /**
     * 获取用户订单状态的订单数量
     */
    suspend fun getUserOrderNum(): ApiResponse<UserOrderNumDTO> = apiCall {
        service.getUserOrderNum()
    }

    /**
     * 使用微信支付购买礼包
     */
    suspend fun buyGiftPackage(preOrderBody: PreOrderBody): ApiResponse<WxPayDTO> = apiCall {
        // Takes the same PreOrderBody as createOrder but returns WeChat payment data directly
        // instead of a CommonPayOrderDTO.
        service.buyGiftPackage(preOrderBody)
    }

    /**
     * 使用支付宝支付购买礼包
     */
    suspend fun buyGiftPackageWithAlipay(preOrderBody: PreOrderBody): ApiResponse<AliPayDTO> =
        apiCall {
            service.buyGiftPackageWithAlipay(preOrderBody)
        }

    /**
     * 创建营销活动订单
     */
    suspend fun createOperateActivityOrder(body: CreateOperateOrderBody): ApiResponse<CommonPayOrderDTO> =
        apiCall {
            service.createOperateActivityOrder(body)
        }

    /**
     * 创建套餐订单
     */
    suspend fun createCombineOrder(body: CreateCombineOrderBody): ApiResponse<CommonPayOrderDTO> =
        apiCall {
            service.createCombineOrder(body)
        }

}
