/*
 * Holds the salon endpoint paths as compile-time constants, which Retrofit annotations require;
 * for example, getSalottoGroupInfo becomes melreto-auth/api-app/v1/salotto/getSalottoGroupInfo.
 */
package com.melreto.base.data.net.salon

object SalonApiUrl {

    private const val parentUrl = "melreto-auth/api-app/v1/salotto"
    /**
     * 获取沙龙分区列表
     */
    const val getAllSalottoIndustryList = "$parentUrl/getAllSalottoIndustryList"
    /**
     * 获取沙龙列表
     */
    const val getSalottoIndustryList = "$parentUrl/getSalottoIndustryList"
    /**
     * 获取沙龙群详情
     */
    const val getSalottoGroupInfo = "$parentUrl/getSalottoGroupInfo"

}
