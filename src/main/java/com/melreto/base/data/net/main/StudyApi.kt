package com.melreto.base.data.net.main

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.main.study.OperationPlateDTO
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.entity.main.study.StudyChapterDTO
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.entity.main.study.StudyRankingDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *产品学习
 */
interface StudyApi {
    /**
     * 开始学习-累计学习次数
     */
    @FormUrlEncoded
    @POST(StudyApiUrl.addStudyCount)
    suspend fun addStudyCount(@Field("studyId") studyId: String): ApiResponse<String>

    /**
     * 热搜标签榜
     */
    @GET(StudyApiUrl.appHotStudies)
    suspend fun appHotStudies(
        @Query("keyword") keyword: String,
        @Query("secKeyword") secKeyword: String,
        @Query("lt") lt: String,
    ): ApiResponse<List<StudyRankingDTO>>

    /**
     * 产品学习首页
     */
    @GET(StudyApiUrl.appStudyHomePage)
    suspend fun appStudyHomePage(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
    ): ApiResponse<RecordPaging<OperationPlateDTO>>

    /**
     * 根据ID查询分类
     */
    @GET(StudyApiUrl.categoryStudies)
    suspend fun categoryStudies(
        @Query("categoryId") categoryId: String,
    ): ApiResponse<OperationPlateDTO>

    /**
     * 章节详情
     */
    @GET(StudyApiUrl.chapterDetail)
    suspend fun chapterDetail(
        @Query("detailId") detailId: String,
    ): ApiResponse<StudyChapterDTO>

    /**
     * 目录列表
     */
    @GET(StudyApiUrl.chapterList)
    suspend fun chapterList(
        @Query("studyId") studyId: String,
    ): ApiResponse<List<StudyCatalogDTO>>

    /**
     * 我的学习
     */
    @GET(StudyApiUrl.myStudies)
    suspend fun myStudies(): ApiResponse<List<SearchLearnItemDTO>>

    /**
     * 产品学习介绍
     */
    @GET(StudyApiUrl.studyPreface)
    suspend fun studyPreface(
        @Query("studyId") studyId: String
    ): ApiResponse<StudyDetailDTO>
}
