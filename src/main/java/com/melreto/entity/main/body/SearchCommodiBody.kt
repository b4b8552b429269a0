package com.melreto.entity.main.body

// 传给服务器的查询实体
data class SearchCommodiBody(
    var categoryId: String? = null,         // 分类id
    var searchKey: String? = "",            // 搜索关键字
    var couponId: String? = null,           // 选择的优惠券
    var sort: String? = null,               // 排序
    var firstFlag: Int? = 0,                // 是第一个吗?
    var labelId: String? = null,            // 标签id
    var needTopGoods: Boolean? = null,      // 需要热销？
    var scopes: Array<Int?>? = null,
    var pageSize: Int? = 10,                // 页大小
    var pageNum: Int                        // 页码
)
