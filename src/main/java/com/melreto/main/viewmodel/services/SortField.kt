package com.melreto.main.viewmodel.services

/**
 * Codes are strings and not ordered by meaning: "2" sorts sales descending, "11" ascending.
 */
object SortField {
    // 默认
    val DEFAULT_SORT = "0"

    // 销量降序
    val SALE_H_SORT = "2"

    // 综合排序
    val COMPRE_SORT = "3"

    // 评分
    val SCORE_SORT = "4"

    // 粉丝
    val FANS_SORT = "5"

    // 营业额
    val TURNOVER_SORT = "6"

    val ADVISORY_SORT = "7"

    // 星级降序
    val STARATE_SORT = "8"

    // 价格降序
    val PRICE_H_SORT = "9"

    // 价格升序
    val PRICE_L_SORT = "10"

    // 销量升序
    val SALE_L_SORT = "11"
}
