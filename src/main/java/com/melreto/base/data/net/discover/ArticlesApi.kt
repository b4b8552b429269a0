/*
 * Declares the Retrofit suspend endpoints for discover articles: listing, hot list, detail,
 * create, update, delete, like, unlike, marking no interest and tag lookup. Each path comes from a
 * DiscoverApiUrl constant, and every call returns an ApiResponse wrapper, with paged results
 * inside RecordPaging. Actions keyed by releaseId are form-encoded POSTs, while create, update and
 * fullListV2 send a serialized body. Create and update share CreateArticleBody. In tags, a null
 * recommendFlag makes Retrofit leave that query parameter out.
 */
package com.melreto.base.data.net.discover

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.discover.article.ArticleDetailDTO
import com.melreto.entity.discover.article.LikeResultDTO
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.discover.body.ArticlesReqBody
import com.melreto.entity.discover.body.CreateArticleBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ArticlesApi {

    /**
     * 全量/个人文章
     */
    @GET(DiscoverApiUrl.articles_list)
    suspend fun list(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<RecordPaging<ArticleDTO>>

    /**
     * 全量/个人文章
     */
    @POST(DiscoverApiUrl.articles_fullList_v2)
    suspend fun fullListV2(@Body body: ArticlesReqBody): ApiResponse<RecordPaging<ArticleDTO>>

    /**
     * 创建文章
     */
    @POST(DiscoverApiUrl.create)
    suspend fun create(
        @Body body: CreateArticleBody
    ): ApiResponse<String>

    /**
     * 文章详情
     */
    @GET(DiscoverApiUrl.articles_detail)
    suspend fun detail(@Query("releaseId") releaseId: String): ApiResponse<ArticleDetailDTO>

    /**
     * 删除文章
     */
    @POST(DiscoverApiUrl.delete)
    @FormUrlEncoded
    suspend fun delete(
        @Field("releaseId") releaseId: String
    ): ApiResponse<String>

    /**
     *点赞
     */
    @POST(DiscoverApiUrl.articles_like)
    @FormUrlEncoded
    suspend fun like(
        @Field("releaseId") releaseId: String
    ): ApiResponse<LikeResultDTO>

    /**
     *取消点赞
     */
    @POST(DiscoverApiUrl.articles_unlike)
    @FormUrlEncoded
    suspend fun unlike(
        @Field("releaseId") releaseId: String
    ): ApiResponse<LikeResultDTO>

    /**
     * 更新文章
     */
    @POST(DiscoverApiUrl.articles_update)
    suspend fun update(
        @Body body: CreateArticleBody
    ): ApiResponse<String>

    /**
     * 按照标签查询文章
     */
    @GET(DiscoverApiUrl.articles_tagArticles)
    suspend fun tagArticles(
        @Query("tagId") tagId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<RecordPaging<ArticleDTO>>

    /**
     * 文章标签列表
     */
    @GET(DiscoverApiUrl.tags)
    suspend fun tags(@Query("recommendFlag") recommendFlag: Int?): ApiResponse<List<TagsDTO>>

    /**
     * Form-encoded POST, like delete, like and unlike: its only field is releaseId, and the reply
     * carries just a String payload.
     */
    @POST(DiscoverApiUrl.noInterest)
    @FormUrlEncoded
    suspend fun noInterest(
        @Field("releaseId") releaseId: String
    ): ApiResponse<String>

    /**
     * POST with no body and no parameters; the result is a plain List rather than RecordPaging, so
     * the caller cannot ask for a page or a size.
     */
    @POST(DiscoverApiUrl.articleHotList)
    suspend fun articleHotList(): ApiResponse<List<ArticleDTO>>
}
