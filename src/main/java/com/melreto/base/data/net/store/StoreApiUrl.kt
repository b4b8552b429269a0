/*
 * Holds the relative request paths that StoreApi's Retrofit annotations point to. They are const
 * vals because annotation arguments must be compile-time constants, and string templates over
 * other const vals stay constant. Most paths are built from private prefixes for the app v1 store,
 * the common v1 and v2 store, and focus, plus a public comment prefix. The label paths are written
 * out in full. None starts with a slash, so Retrofit resolves each one relative to the base URL of
 * the Retrofit instance.
 */
package com.melreto.base.data.net.store

object StoreApiUrl {
    /**
     * Changing this prefix moves every path built on it, including the search lists, store
     * applications, in-store and home lists, and earnest money.
     */
    private const val appStoreUrl = "melreto-enterprise-service/api-app/v1/store"

    private const val commonStoreUrl = "melreto-enterprise-service/api-common/v1/store"

    /**
     * findSaleCommodity is the only path built on this v2 prefix.
     */
    private const val commonStoreUrl_v2 = "melreto-enterprise-service/api-common/v2/store"

    /**
     * Unlike the store prefixes, this one is public, and getCommentStatistics is the only path
     * here built on it.
     */
    const val commentParentUrl = "melreto-enterprise-service/api-app/v1/comment"

    const val commodityListBySearch = "$appStoreUrl/commodityListBySearch"

    const val storeListBySearch = "$appStoreUrl/storeListBySearch"

    const val searchCommodities = "$commonStoreUrl/searchCommodities"

    const val searchStores = "$commonStoreUrl/searchStores"

    const val findCommodity = "$commonStoreUrl/findCommodity"

    const val findSaleCommodity = "$commonStoreUrl_v2/findSaleCommodity"

    const val findOperationStore = "$commonStoreUrl/findOperationStore"

    const val openStoreApply = "$appStoreUrl/openStoreApply"

    const val findStoreApply = "$appStoreUrl/findStoreApply"

    const val getStoreInfo = "$commonStoreUrl/getStoreInfo"

    const val topStoreHotWords = "$commonStoreUrl/topStoreHotWords"

    const val topCommodityHotWords = "$commonStoreUrl/topCommodityHotWords"

    const val getOfficialStore = "$commonStoreUrl/getOfficialStore"

    const val qualificationList = "$commonStoreUrl/qualificationList"

    const val caseList = "$commonStoreUrl/caseList"

    const val caseDetail = "$commonStoreUrl/caseDetail"

    const val commodityListInStore = "$appStoreUrl/commodityListInStore"

    const val commodityListOnHome = "$appStoreUrl/commodityListOnHome"

    const val getCommentStatistics = "$commentParentUrl/getCommentStatistics"

    const val getPendingOrderCommodity = "$commonStoreUrl/getPendingOrderCommodity"

    const val storeCert = "$commonStoreUrl/storeCert"

    const val getEarnestMoney = "$appStoreUrl/getEarnestMoney"

    @Deprecated("弃用")
    const val getCommodityGroupByCategory = "$appStoreUrl/getCommodityGroupByCategory  "

    /**
     * The two label paths repeat their prefix literally instead of sharing a constant, so both
     * must be edited together if it changes.
     */
    const val getGuarantee = "melreto-enterprise-service/api-common/v1/label/getGuarantee"

    const val getLabelList = "melreto-enterprise-service/api-common/v1/label/getLabelList"

    /**
     * Prefix for the five focus paths below.
     */
    private const val sotreFocusUrl = "melreto-enterprise-service/api-app/v1/storeFocus"

    const val storeFocus = "$sotreFocusUrl/focus"

    const val storeUnFocus = "$sotreFocusUrl/unFocus"

    const val hasFocus = "$sotreFocusUrl/hasFocus"

    const val countAllFans = "$sotreFocusUrl/countAllFans"

    const val findAllFocus = "$sotreFocusUrl/findAllFocus"


}
