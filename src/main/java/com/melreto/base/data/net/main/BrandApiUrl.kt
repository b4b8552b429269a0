/*
 * Holds relative endpoint paths for the brand service, each built by appending a segment to
 * brandUrl. BrandApi's Retrofit annotations read these values, and annotation arguments must be
 * compile-time constants, so each entry has to stay const.
 */
package com.melreto.base.data.net.main

/**
 * desc : 品牌API常量
 **/
object BrandApiUrl {

    //品牌 url
    const val brandUrl = "melreto-enterprise-service/api-app/v1/brand"

    // 品牌搜索基础信息--缓存
    const val cache_category = "${brandUrl}/getSearchInitDatacategory"
    /**
     * The suffix is joined straight onto the getSearchInitData path with no slash, giving
     * "…/brand/getSearchInitDatainvestAmount".
     */
    const val cache_investAmount = "${brandUrl}/getSearchInitDatainvestAmount"
    /**
     * The same pattern, ending in "getSearchInitDataarea".
     */
    const val cache_area = "${brandUrl}/getSearchInitDataarea"

    // 品牌搜索基础信息
    const val getSearchInitData = "${brandUrl}/getSearchInitData"

    // 根据参数获取品牌信息接口
    const val searchBrand = "${brandUrl}/searchBrand"

    // 品牌详情接口
    const val getBrandDetailById = "${brandUrl}/getBrandDetailById"

    // 动态分类（品牌分类）
    const val getBrandCategory = "${brandUrl}/getBrandCategory"

    // 品牌首页推荐
    const val getBrandRecommendation = "${brandUrl}/getBrandRecommendation"

    // 热门推荐
    const val getHotRecommendation = "${brandUrl}/getHotRecommendation"

    // 提交品牌加盟申请
    const val joinApply = "${brandUrl}/joinApply"

    // 提交品牌招商申请
    const val attractInvestApply = "${brandUrl}/attractInvestApply"

    // 加盟申请的基础信息
    const val getJoinApplyInitData = "${brandUrl}/getJoinApplyInitData"
}
