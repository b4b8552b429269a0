/*
 * Declares the Retrofit endpoints of the tool kit and file library: counts, category pages,
 * portfolio lists and details, paged tool contents, download URLs and download-count records.
 * Every method takes its path from a ToolKitApiUrl constant. Each one is a suspend call that
 * yields an ApiResponse, so callers must run it in a coroutine. The form-encoded POST methods send
 * their @Field values in the request body, while the GET methods put their @Query values in the
 * URL.
 */
package com.melreto.base.data.net.toolkit

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.toolkit.ToolCategoryDTO
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.entity.main.toolkit.ToolKitNumDTO
import com.melreto.entity.main.toolkit.UrlDTO

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Methods marked deprecated still build requests to their paths. A nullable id passed as null is
 * left out of the query or form by Retrofit rather than sent as a value, so the server gets no id
 * at all. pageToolContent leaves paging to the caller: pageNum and pageSize go through unchanged,
 * with no check on their range.
 */
interface ToolKitApi {

    /**
     * 工具包 数量信息
     */
    @GET(ToolKitApiUrl.getToolContentNum)
    suspend fun getToolContentNum(): ApiResponse<ToolKitNumDTO>

    /**
     * 工具包分类列表（非置顶）
     */
    @POST(ToolKitApiUrl.pageToolCategory)
    @FormUrlEncoded
    suspend fun pageToolCategory(@Field("exclusionTop") exclusionTop: Boolean? = false): ApiResponse<List<ToolCategoryDTO>>

    // <editor-fold defaultstate="collapsed" desc="* 文件库分类列表 *">
    /**
     * 文件库分类列表
     */
    @GET(ToolKitApiUrl.getToolPortfolioList)
    suspend fun getToolPortfolioList(): ApiResponse<List<ToolCategoryDTO>>

    /**
     * 文件库分类详情
     */
    @GET(ToolKitApiUrl.getToolPortfolioDetail)
    suspend fun getToolPortfolioDetail(@Query("id") toolCategoryId: String?): ApiResponse<ToolCategoryDTO>
    // </editor-fold>

    /**
     * 查询工具列表
     */
    @POST(ToolKitApiUrl.pageToolContent)
    @FormUrlEncoded
    suspend fun pageToolContent(
        @Field("toolCategoryId") toolCategoryId: String?,
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int
    ): ApiResponse<RecordPaging<ToolContent>>

    /**
     * 下载 记录
     */
    @GET(ToolKitApiUrl.getToolContent)
    suspend fun getToolContent(@Query("toolContentId") toolContentId: String?): ApiResponse<ToolContent>

    /**
     * 根据分类id获取下级或自身的第一条工具类型 已废弃
     */
    @GET(ToolKitApiUrl.getFirstToolByCategoryId)
    @Deprecated(message = "废弃")
    suspend fun getFirstToolByCategoryId(@Query("toolCategoryId") toolCategoryId: String): ApiResponse<ToolCategoryDTO>

    /**
     * 获取各个文件分类下的最新上传的一条文件内容 已废弃
     */
    @GET(ToolKitApiUrl.getFirstTools)
    @Deprecated(message = "废弃")
    suspend fun getFirstTools(): ApiResponse<List<ToolCategoryDTO>>

    /**
     * 预览/下载 点击下载传参
     */
    @POST(ToolKitApiUrl.getDownloadUrl)
    @FormUrlEncoded
    suspend fun getDownloadUrl(
        @Field("id") id: String?,
        @Field("type") type: String
    ): ApiResponse<UrlDTO>


    /**
     * 文章等记录下载次数
     */
    @GET(ToolKitApiUrl.addDownload)
    suspend fun addDownload(@Query("toolContentId") toolContentId: String): ApiResponse<String>

    /**
     * 工具记录下载次数 分类（包含一级分类）
     */
    @GET(ToolKitApiUrl.addToolDownload)
    @Deprecated(message = "废弃")
    suspend fun addToolDownload(@Query("toolCategoryId") toolCategoryId: String): ApiResponse<String>

   /**
     * 文件库记录下载次数(分类)
     */
    @GET(ToolKitApiUrl.addToolPortfolioDownload)
    suspend fun addToolPortfolioDownload(@Query("id") toolCategoryId: String?): ApiResponse<String>

}
