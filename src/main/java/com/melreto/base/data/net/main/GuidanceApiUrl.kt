/*
 * Builds every guidance path on one slash-led prefix, so Retrofit resolves them from the host
 * root, not under the base URL's path.
 */
package com.melreto.base.data.net.main

object GuidanceApiUrl {

    /**
     * Subpaths are grouped by segment. user/ serves schemes, saveScheme, delScheme,
     * selectedSchemeSheet, match and schemeDetail, and scheme/ serves random, detail and category
     * names. expert/ and brand/ serve their lists.
     */
    private const val baseUrl = "/melreto-enterprise-service/api-common/v1/guidance"

    /**
     *方案列表
     */

    const val schemes = "$baseUrl/user/schemes"


    /**
     * 保存方案
     */
    const val saveScheme = "$baseUrl/user/saveScheme"

    /**
     * 随机获取一个方案
     */
    const val random = "$baseUrl/scheme/random"

    /**
     * 专家列表
     */
    const val expert_list = "$baseUrl/expert/list"

    /**
     * 删除方案
     */
    const val delScheme = "$baseUrl/user/delScheme"

    /**
     * 查询方案
     */
    const val detail = "$baseUrl/scheme/detail"

    /**
     * 品牌列表
     */
    const val brand_list = "$baseUrl/brand/list"

    /**
     * 模板选择结果 (升级为方案)
     */
    const val selectedSchemeSheet = "${baseUrl}/user/selectedSchemeSheet"

    /**
     * 用户匹配结果
     */
    const val match = "${baseUrl}/user/match"

    /**
     * 获取所有方案对象名称列表
     */
    const val getCategoryNames = "${baseUrl}/scheme/getCategoryNames"

    /**
     * 用户详情
     */
    const val schemeDetail = "${baseUrl}/user/schemeDetail"
}
