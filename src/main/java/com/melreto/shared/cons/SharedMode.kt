package com.melreto.shared.cons

/**
 * Picks which share actions the dialog lists and in what order.
 */
enum class SharedMode {

    ARTICLE, //普通文章详情
    ARTICLE_ME,//我的文章
    GOODS, //商品
    SERVICE,//服务
    CASE, //案例
    RECOMMEND, //今日推荐
    STUDY, //研学分享
    GUIDE, //攻略分享
    BIGSHOT, //达人
    SHARE_CODE, //分享码文章
}
