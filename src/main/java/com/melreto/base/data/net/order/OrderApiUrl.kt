/*
 * Collects the order and payment path constants used by OrderApi, built from private prefixes for
 * the versioned api-app order paths, the api-common pay group and the ordinary api-common order
 * group.
 */
package com.melreto.base.data.net.order

/**
 * Members are const val so OrderApi can use them directly as Retrofit annotation arguments.
 */
public object OrderApiUrl {
    /**
     * 复杂业务网关前缀
     */
    private const val orderUrl = "/melreto-enterprise-service/api-app/v1/order"
    /**
     * This prefix has no leading slash, so wxPay and alipay are appended to the base URL's path
     * instead of the host root; wxPay, for example, becomes
     * "melreto-enterprise-service/api-common/v1/pay/wxPay".
     */
    private const val payUrl = "melreto-enterprise-service/api-common/v1/pay"
    private const val orderUrl_v2 = "/melreto-enterprise-service/api-app/v2/order"
    private const val orderUrl_v3 = "/melreto-enterprise-service/api-app/v3/order"
    /**
     * getUserOrderList is the only constant here built on the v4 prefix, giving
     * "/melreto-enterprise-service/api-app/v4/order/getUserOrderList". The other app order calls
     * build on the v1 orderUrl.
     */
    private const val orderUrl_v4 = "/melreto-enterprise-service/api-app/v4/order"
    //查阅订单
    const val getUserOrderList = "$orderUrl_v4/getUserOrderList"
    /**
     * 普通服务
     * 创建普通服务订单
     */
    const val createOrder = "melreto-enterprise-service/api-common/v1/order/createOrder"
    //查询订单数量
    const val getUserOrderNum = "$orderUrl/getUserOrderNum"
    //服务阶段已完成操作
    const val stageComplete = "$orderUrl/stageComplete"
    //删除订单
    const val delOrder = "$orderUrl/delOrder"
    //取消订单
    const val cancelOrder = "$orderUrl/cancelOrder"
    //返回微信支付内容
    const val buyGiftPackage = "/melreto-enterprise-service/api-common/v3/startupGiftPackage/buyGiftPackage"
    //查询订单信息
    const val getOrderDetail = "melreto-enterprise-service/api-common/v1/order/getOrderDetail"
    //微信下单
    const val wxPay = "$payUrl/wxPay"

    //支付宝下单
    const val alipay = "$payUrl/alipay"

    /**
     * 普通服务订单
     */
    private const val commonOrderUrl = "melreto-enterprise-service/api-common/v1/order"

  //获得该门店购买的，已支付商品的数量
    const val countPaidOrderByStoreId = "$commonOrderUrl/countPaidOrderByStoreId"

    //获取群组订单 创建
    const val createCombineOrder =
        "/melreto-enterprise-service/api-common/v2/combineOrder/createCombineOrder"

    /**
     * 创建对恃运营活动服务
     */
    const val createOperateActivityOrder =
        "/melreto-enterprise-service/api-common/v1/operateActivityPay/createOperateActivityOrder"
}
