/*
 * Holds the article and discovery network calls in one singleton repository. Each method forwards
 * its arguments unchanged to one of three service interfaces and wraps the call in apiCall,
 * inherited from BaseRepository, which produces the returned ApiResponse. The repository keeps no
 * cache or state of its own beyond the lazily built services.
 */
package com.melreto.base.data.net.discover

import com.melreto.base.data.net.main.FeaturedFirstApi
import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.discover.article.ArticleDetailDTO
import com.melreto.entity.discover.article.DiscoveryFirstDTO
import com.melreto.entity.discover.article.LikeResultDTO
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.discover.body.ArticlesReqBody
import com.melreto.entity.discover.body.CreateArticleBody
import com.melreto.entity.main.FeaturedFirstDTO

/**
 * 发现模块-文章模块
 */
object ArticleRepository : BaseRepository() {

    /**
     * Built by ServiceCreator on first use, with Kotlin's default synchronized lazy, so the object
     * is created once and then shared by every article call.
     */
    private val articlesApi: ArticlesApi by lazy {
        ServiceCreator.createWithDefaultApi(ArticlesApi::class.java)
    }

    /**
     * Used only by featuredFirstList.
     */
    private val discoverService: DiscoverApi by lazy{
        ServiceCreator.createWithDefaultApi(DiscoverApi::class.java)
    }

    /**
     * Used only by getDiscoveryFirst, although that method concerns the discovery page.
     */
    private val featuredFirstApi: FeaturedFirstApi by lazy{
        ServiceCreator.createWithDefaultApi(FeaturedFirstApi::class.java)
    }

    suspend fun fullListV2(
        body: ArticlesReqBody
    ): ApiResponse<RecordPaging<ArticleDTO>> {
        // Every method follows this pattern, so any change to error handling belongs in apiCall
        // rather than here.
        return apiCall { articlesApi.fullListV2(body) }
    }

    /**
     * 文章热榜
     */
    suspend fun articleHotList(): ApiResponse<List<ArticleDTO>>{
        return apiCall { articlesApi.articleHotList() }
    }

    suspend fun detail(releaseId: String): ApiResponse<ArticleDetailDTO>{
        return apiCall { articlesApi.detail(releaseId) }
    }

    /**
     * 点赞
     */
    suspend fun like(releaseId: String): ApiResponse<LikeResultDTO> {
        // The like and unlike methods keep no local like state, so the caller must track it from
        // the returned LikeResultDTO.
        return apiCall { articlesApi.like(releaseId) }
    }

    /**
     * 取消点赞
     */
    suspend fun unlike(releaseId: String): ApiResponse<LikeResultDTO> {
        return apiCall { articlesApi.unlike(releaseId) }
    }

    /**
     * 发文
     */
    suspend fun create(body: CreateArticleBody): ApiResponse<String> {
        return apiCall { articlesApi.create(body) }
    }

    /**
     * 文章列表
     *
     * @param userId 用户id
     * @param page 页数
     * @param size 分页大小
     */
    suspend fun list(userId: String, page: Int, size: Int): ApiResponse<RecordPaging<ArticleDTO>> {
        return apiCall { articlesApi.list(userId, page, size) }
    }

    /**
     * Defaults to -1 when omitted; an explicit null is also allowed and is passed on as null.
     */
    suspend fun tags(recommendFlag: Int? = -1): ApiResponse<List<TagsDTO>> {
        return apiCall { articlesApi.tags(recommendFlag) }
    }

    suspend fun tagArticles(tagId: String, page: Int, size: Int): ApiResponse<RecordPaging<ArticleDTO>> {
        return apiCall { articlesApi.tagArticles(tagId, page, size) }
    }

    /**
     * 编辑文章
     */
    suspend fun update(body: CreateArticleBody): ApiResponse<String> {
        return apiCall { articlesApi.update(body) }
    }

    suspend fun delete(releaseId: String): ApiResponse<String> {
        return apiCall { articlesApi.delete(releaseId) }
    }

    suspend fun noInterest(releaseId: String): ApiResponse<String> {
        return apiCall { articlesApi.noInterest(releaseId) }
    }

    /**
     * 获取发现推荐页卡片列表
     *
     * @param position 位置
     */
    suspend fun featuredFirstList(position: Int): ApiResponse<List<FeaturedFirstDTO>> {
        // Goes through discoverService, unlike the neighbouring getDiscoveryFirst.
        return apiCall { discoverService.featuredFirstList(position) }
    }

    suspend fun getDiscoveryFirst(): ApiResponse<DiscoveryFirstDTO> {
        return apiCall { featuredFirstApi.getDiscoveryFirst() }
    }
}
