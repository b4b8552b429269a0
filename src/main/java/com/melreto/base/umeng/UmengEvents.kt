package com.melreto.base.umeng

/**
 * Event IDs reported to Umeng. The string values are the identifiers on the reporting side, so
 * changing a value starts a new event series, while renaming a constant does not. Values use both
 * the "MelreTo_" and "Melreto_" prefixes. Matching is case-sensitive, so keep each prefix as it is.
 * Some pairs share a comment but are separate events.
 */
object UmengEvents {

    //key 首页
    const val MelreTo_Home = "MelreTo_Home"

    //key 查看最优服务提供商
    const val MelreTo_best_service_provider = "MelreTo_best_service_provider"

    //key 首页商品
    const val MelreTo_Home_Recommend = "MelreTo_Home_Recommend"

    //key 首页资讯
    const val MelreTo_home_advisory = "MelreTo_home_advisory"

    //key 本护热搜商品列表页
    const val MelreTo_hot_list = "MelreTo_hot_list"

    //key 本护学习页面
    const val MelreTo_Learn = "MelreTo_Learn"

    //key 本护一级目录列表
    const val MelreTo_First_Category = "MelreTo_First_Category"

    //key 商品二级目录
    const val MelreTo_Second_category = "MelreTo_Second_category"

    //key 加入学习
    const val MelreTo_Join_Learn = "MelreTo_Join_Learn"

    //key 加入沙龙群聊
    const val MelreTo_Join_Salon_Group = "MelreTo_Join_Salon_Group"

    //key 注册
    const val MelreTo_Register = "MelreTo_Register"

    //key 工具包
    const val MelreTo_ToolKit = "MelreTo_ToolKit"

    //key 支付成功
    const val MelreTo_Pay_Success = "MelreTo_Pay_Success"

    //key 首页推荐列表
    const val MelreTo_recommend_list = "MelreTo_recommend_list"

    //key 首页推荐-商品详情
    const val MelreTo_Home_Recommend_Detail = "MelreTo_Home_Recommend_Detail"

    //key 咨询
    const val MelreTo_advisory = "MelreTo_advisory"

    //key 沙龙列表
    const val MelreTo_Salon = "MelreTo_Salon"

    //key 沙龙详情
    const val MelreTo_Salon_Detail = "MelreTo_Salon_Detail"

    //key 学习详情
    const val MelreTo_Learn_Detail = "MelreTo_Learn_Detail"

    //key 商品详情
    const val MelreTo_Goods_Detail = "MelreTo_Goods_Detail"

    //key 便护所有分类列表
    const val Melreto_all_category = "Melreto_all_category"



    //key 便护列表~banner
    const val Melreto_standard_banner = "Melreto_standard_banner"

    //key 便护列表~banner
    const val Melreto_standard_banner_service = "Melreto_standard_banner_service"

    //key 便护列表~精选排行
    const val Melreto_standard_service_rank = "Melreto_standard_service_rank"

    //key 便护列表~精选排行
    const val Melreto_standard_service_rank_item = "Melreto_standard_service_rank_item"

    //key 便护列表~service
    const val Melreto_service_privoder = "Melreto_service_privoder"

    //key 便护列表~service
    const val Melreto_service_pre_buy = "Melreto_service_pre_buy"

    //key 便护列表~service
    const val Melreto_service_place_order = "Melreto_service_place_order"

    //key 便护列表~activity
    const val Melreto_operateActivity_pre_buy = "Melreto_operateActivity_pre_buy"

    //key 便护列表~activity
    const val Melreto_operateActivity_place_order = "Melreto_operateActivity_place_order"

    //key 便护列表~资讯
    const val Melreto_express_news = "Melreto_express_news"

    //key 便护列表~appbar search
    const val Melreto_home_search = "Melreto_home_search"
}
