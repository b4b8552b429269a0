/*
 * Builds the collect endpoint paths as compile-time constants by appending each action to one
 * shared base path.
 */
package com.melreto.base.data.net.collect

object CollectApiUrl {

    private const val baseUrl = "melreto-enterprise-service/api-common/v1/collect"

    //收藏
    const val add = "$baseUrl/add"

    //取消收藏
    const val cancel = "$baseUrl/cancel"

    //收藏列表
    const val list = "$baseUrl/list"

    //不感兴趣
    const val noInterest = "$baseUrl/noInterest"
}
