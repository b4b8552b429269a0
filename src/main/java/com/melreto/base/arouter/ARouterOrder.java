/*
 * Route paths for ordering and payment: placing orders, order lists and details, evaluations,
 * service, gift-pack and general payment with their result pages, and operations orders, all under
 * /order. ARouter matches each value against the registered page.
 */
package com.melreto.base.arouter;

/**
 * Several paths differ only in suffixes such as Suc or TimeOut, so a small slip still compiles and
 * fails only when navigating; copy paths from the target's registration.
 */
public interface ARouterOrder {

    /*下订单*/
    String AC_PLACE_ORDER = "/order/commitOrder";
    /*订单*/
    String AC_MINE_ORDER = "/order/orderAc";

    /*查看评价*/
    String AC_LOOK_EVALUATE = "/order/examineEvaluateAc";

    /*订单流转*/
    String AC_ORDER_FLOW= "/order/OrderFlowAc";

    /*订单详情页*/
    String AC_ORDER_DETAIL = "/order/orderDetailAc";

    /*发布高级版培训页*/
    String AC_PLACE_PREMIUM_ORDER = "/order/PlacePremiumOrderAc";
    /*服务支付页*/
    String AC_SERVICE_PAY = "/order/servicePay";
    /*服务支付结果页--成功*/
    String AC_SERVICE_PAY_RESULT_SUC = "/order/servicePayResultSuc";
    /*服务支付结果页--超時*/
    String AC_SERVICE_PAY_TIME_OUT = "/order/servicePayTimeOut";

    /* 高级版订单详情页 */
    String AC_PREMIUM_ORDER_DETAIL="/order/PremuimOrderDetailAc";
    /* 提交评价页 */
    String AC_SEND_EVALUATE="/order/SendEvaluateAc";

    /* 礼包订单支付页 */
    String AC_GIFT_PACK_PAY="/order/GiftPackPayAc";

    /* 礼包订单支付成功页 */
    String AC_GIFT_PAY_SUC="/order/GiftPackPaySucAc";

    /* 通用支付页 */
    String AC_COMMON_PAY="/order/CommonPayAc";

    /* 运营下单页 */
    String AC_OPERATE_PLACE_ORDER="/order/OperatePlaceOrderAc";

    /* 运营订单支付成功页 */
    String AC_OPERATE_PAY_SUC="/order/OperatePaySucAc";

    /* 运营订单详情页 */
    String AC_OPERATE_ORDER_DETAIL="/order/OperateOrderDetailAc";
}
