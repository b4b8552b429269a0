/*
 * Builds the funModule paths without a leading slash, so they resolve under the base URL's path;
 * content, home and statistics paths use v1, and list and search paths use v2.
 */
package com.melreto.base.data.net.main

object FunModuleApiUrl {
    private const val baseUrl = "melreto-enterprise-service/api-common/v1/funModule"
    /**
     * Used by list, searchOnHome and pageSearchOnHome only.
     */
    private const val baseUrlV2 = "melreto-enterprise-service/api-common/v2/funModule"

    /**
     * 获取单首页下的推荐内容
     */
    const val featuredContentOnHome = "$baseUrl/featuredContentOnHome"

    /**
     * 获取推荐详情
     */
    const val getFeaturedContentDetail = "$baseUrl/getFeaturedContentDetail"

    /**
     * 首页模块
     */
    const val homeFeaturedCategoriest = "$baseUrl/homeFeaturedCategoriest"


    /**
     * 全局统计
     */
    const val globalStatistics = "$baseUrl/globalStatistics"

    /**
     * List
     */
    const val list = "$baseUrlV2/list"

    /**
     * Search
     */
    const val searchOnHome = "$baseUrlV2/searchOnHome"

    /**
     * PageSearch
     */
    const val pageSearchOnHome = "$baseUrlV2/pageSearchOnHome"

}
