/*
 * Holds IndustryApi's paths, all relative to the Retrofit base URL under one v1 industry prefix.
 */
package com.melreto.base.data.net.industry

object IndustryApiUrl {

    /**
     * URL基地址
     */
    private const val baseUrl = "melreto-enterprise-service/api-common/v1/industry"

    //获取全部
    const val industries = baseUrl + "/industries"

    const val industriesByLike = baseUrl + "/industriesByLike"

    const val like = baseUrl + "/like"

}
