/*
 * Parameter keys attached to reported events, kept beside the event IDs in this package. The
 * string value, not the constant name, is the key that gets recorded, and the two often differ in
 * style: user_id sends "userId" and commodity_Id sends "commodityId", while store_id sends
 * "store_id". Copy each value exactly.
 */
package com.melreto.base.umeng

object UmengParamKeys {

    //用户Id
    const val user_id = "userId"

    //用户手机号码
    const val user_phone = "userPhone"

    //商户id
    const val store_id = "store_id"

    //商户名称
    const val store_name = "store_name"

    //订单id
    const val order_id = "order_id"

    //订单价格
    const val order_price = "orderPrice"


    //***************自定义点击事件*********************

    //推荐id
    const val recommend_id = "recommend_id"

    //推荐名称
    const val recommend_name = "recommend_name"

    //一级目录id
    const val first_category_id = "first_category_id"

    //二级目录id
    const val second_category_id = "second_category_id"

    //加入的沙龙id
    const val salon_id = "salon_id"

    //加入的沙龙名称
    const val salon_name = "salon_name"

    //商品id
    const val commodity_Id = "commodityId"

    //商品名称
    const val commodity_Name = "commodity_Name"

    //服务提供商：
    //服务提供商id
    const val service_id = "service_id"

    //服务提供商名称
    const val service_name = "service_name"

    //学习——》详情
    const val study_detail_id = "study_detail_id"
    /**
     * Pairs with study_detail_id above for the learning detail page.
     */
    const val study_detail_name = "study_detail_name"

    const val categoryName = "categoryName"

}
