/*
 * Holds the paths used by FeaturedFirstApi, built mostly on private v1 and v2 featuredFirst
 * prefixes, with the demand and activity paths written out in full.
 */
package com.melreto.base.data.net.main

object FeaturedFirstApiUrl {
    /**
     * Starts with a slash, so Retrofit resolves these paths from the host root and ignores any
     * path segment in the base URL.
     */
    private const val featuredFirstV1 = "/melreto-enterprise-service/api-common/v1/featuredFirst"
    /**
     * Only findBoutiqueCharts and getDiscoveryFirst use the v1 prefix above; every other prefixed
     * path in this object uses this one.
     */
    private const val featuredFirstV2 = "/melreto-enterprise-service/api-common/v2/featuredFirst"

    /**
     * 添加问题
     */
    const val demand_add = "/melreto-enterprise-service/api-common/v1/demnad/add"
    /**
     * 精品推荐
     */
    const val findBoutiqueCharts = "$featuredFirstV1/findBoutiqueCharts"
    /**
     * 热门推荐
     */
    const val findFeaturedHot = "$featuredFirstV2/findFeaturedHot"

    /**
     * 优质商家
     */
    const val findFeaturedStore = "$featuredFirstV2/findFeaturedStore"

    /**
     * 精选推荐(优质商家)获取一级
     */
    const val findFeaturedFirst = "$featuredFirstV2/findFeaturedFirst"
    /**
     * 得到精品魔方的内容
     */
    const val findFeaturedCharts = "$featuredFirstV2/findFeaturedCharts"


    /**
     * 运营管理获取一级菜单
     */
    const val getOperateFirst = "$featuredFirstV2/getOperateFirst"

    /**
     * 精选推荐二级菜单内容获取
     */
    const val findFeaturedFirstContent = "$featuredFirstV2/findFeaturedFirstContent"

    /**
     * 优质推荐 - 律师尽调
     */
    const val getDiscoveryFirst = "$featuredFirstV1/getDiscoveryFirst"

    /**
     * 商品列表  getHomeFirstCommodities
     */
    const val getHomeFirstCommodities = "$featuredFirstV2/getHomeFirstCommodities"

    /**
     * 获取运营活动
     */
    const val getActivityDetailById = "/melreto-enterprise-service/api-app/v1/operateActivity/getActivityDetailById"

}
