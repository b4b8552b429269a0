/*
 * Builds category endpoint path strings by appending names to one of three versioned prefixes:
 * getCategory and getAllSecondaryCategory use v1, getCategoryTree uses v2 and getHomeCategoryTop
 * uses v3.
 */
package com.melreto.base.data.net.main

object CategoryApiUrl {

    const val baseUrl = "melreto-enterprise-service/api-common/v1/category"
    const val baseUrlV2 = "melreto-enterprise-service/api-common/v2/category"
    const val baseUrlV3 = "melreto-enterprise-service/api-common/v3/category"

    const val getCategory = "$baseUrl/getCategory"

    const val getAllSecondaryCategory = "$baseUrl/getAllSecondaryCategory"

    const val getCategoryTree = "$baseUrlV2/getCategoryTree"

    const val getHomeCategoryTop = "$baseUrlV3/getHomeCategoryTop"
}
