/*
 * Declares the Retrofit calls for guidance schemes. They cover listing, saving, selecting,
 * deleting and looking up schemes, drawing a random scheme, and reading experts, brands, category
 * names and match results. Paths come from GuidanceApiUrl and results arrive wrapped in
 * ApiResponse. Scheme lookups decode to GuidanceOptionDTO, while match and schemeDetail decode to
 * OptionResultDTO.
 */
package com.melreto.base.data.net.main

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.body.PageBody
import com.melreto.entity.main.guidance.ExpertDTO
import com.melreto.entity.main.guidance.GuidanceOptionDTO
import com.melreto.entity.main.guidance.IndustryDTO
import com.melreto.entity.main.guidance.OptionResultDTO
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GuidanceApi {

    /**
     * 模版选择
     */
    @FormUrlEncoded
    @POST(GuidanceApiUrl.selectedSchemeSheet)
    suspend fun selectedSchemeSheet(
        @Field("id") id: String?,
        @Field("onOff") onOff: String?
    ): ApiResponse<String>


    /**
     * 方案列表
     */
    @POST(GuidanceApiUrl.schemes)
    suspend fun schemes(@Body body: PageBody?): ApiResponse<RecordPaging<IndustryDTO>>

    /**
     * 保存方案
     */
    @FormUrlEncoded
    @POST(GuidanceApiUrl.saveScheme)
    suspend fun saveScheme(@Field("id") id: String?): ApiResponse<GuidanceOptionDTO>

    /**
     * 随机获取方案
     */
    @GET(GuidanceApiUrl.random)
    suspend fun random(
        @Query("industryId") industryId: String? = null,
        @Query("categoryName") categoryName: String? = null
    ): ApiResponse<GuidanceOptionDTO>

    /**
     * 专家列表
     */
    @GET(GuidanceApiUrl.expert_list)
    suspend fun expertList(): ApiResponse<List<ExpertDTO>>

    /**
     * 删除方案
     */
    @FormUrlEncoded
    @POST(GuidanceApiUrl.delScheme)
    suspend fun delScheme(@Field("id") id: String?): ApiResponse<String>

    /**
     * 方案查询
     */

    @GET(GuidanceApiUrl.detail)
    suspend fun detail(@Query("id") id: String?): ApiResponse<GuidanceOptionDTO>

    /**
     * 用户匹配结果
     */
    @GET(GuidanceApiUrl.match)
    suspend fun match(@Query("industryId") industryId: String?, @Query("companyStageId") companyStageId: String?): ApiResponse<OptionResultDTO>

    /**
     * 品牌列表
     */
    @GET(GuidanceApiUrl.brand_list)
    suspend fun brandList(): ApiResponse<List<GuidanceOptionDTO>>

    /**
     * 获取所有方案对象名称列表
     */
    @GET(GuidanceApiUrl.getCategoryNames)
    suspend fun getCategoryNames(@Query("id") id: String? = null): ApiResponse<List<String>>

    /**
     * 用户详情
     */
    @GET(GuidanceApiUrl.schemeDetail)
    suspend fun schemeDetail(@Query("id") id: String?): ApiResponse<OptionResultDTO>
}
