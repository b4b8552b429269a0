/*
 * Declares the Retrofit GET endpoints for categories, with paths relative to the base URL of
 * whichever service creator builds the interface. Nullable @Query parameters are left out of the
 * request URL when they are null, so passing null drops that filter entirely.
 */
package com.melreto.base.data.net.main

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.service.HomeCategoryTopDTO
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface CategoryApi {

    /**
     * 首页Tab（一级）默认数据
     */
    @GET("melreto-enterprise-service/api-common/v3/category/getHomeCategoryTop")
    suspend fun getHomeCategoryTop(): ApiResponse<HomeCategoryTopDTO>

    /**
     * v1分类列表
     */
    @GET("melreto-enterprise-service/api-common/v1/category/getCategory")
    suspend fun getCategory(
        @Query("parentId") parentId: String?,
        @Query("filterLink") filterLink: Boolean?,
        @Query("sort") sort: String?,
        @Query("filterNewTop") filterNewTop: Boolean? = false,
        @Query("preSource") preSource: Int? = null,
        @Query("onlyGood") onlyGood: Boolean? = false,
    ): ApiResponse<List<CategoryDTO>>

    /**
     * v2 分类tree
     */
    @GET("melreto-enterprise-service/api-common/v2/category/getCategoryTree")
    suspend fun getCategoryTree(
        @Query("parentId") parentId: String?,
        @Query("filterLink") filterLink: String?,
        @Query("sort") sort: String?,
    ): ApiResponse<List<CategoryDTO>>

    /**
     * 返回所有的二级分类
     */
    @GET("melreto-enterprise-service/api-common/v1/category/getAllSecondaryCategory")
    suspend fun getAllSecondaryCategory(): ApiResponse<List<CategoryDTO>>
}
