/*
 * Implements StudyApi by forwarding each call unchanged to a Retrofit proxy of the same interface.
 * Each method wraps its proxy call in BaseRepository's apiCall and returns what apiCall returns.
 * As a Kotlin object, it shares one proxy across the whole process.
 */
package com.melreto.base.data.net.main

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.main.study.OperationPlateDTO
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.entity.main.study.StudyChapterDTO
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.entity.main.study.StudyRankingDTO

object StudyRepository : BaseRepository(), StudyApi {
    /** 4 hours in milliseconds */
    const val FOUR_HOUR = 14400000

    /** 1 hour in milliseconds */
    const val ONE_HOUR = 3600000

    /**
     * The proxy is built only on first use, so ServiceCreator runs when the first request is made.
     * Kotlin's default synchronized lazy creates it once even if several coroutines make that
     * first call together.
     */
    private val studyApi: StudyApi by lazy {
        ServiceCreator.createWithDefaultApi(StudyApi::class.java)
    }

    override suspend fun addStudyCount(studyId: String): ApiResponse<String> =
        apiCall { studyApi.addStudyCount(studyId) }

    override suspend fun appHotStudies(
        keyword: String,
        secKeyword: String,
        lt: String,
    ): ApiResponse<List<StudyRankingDTO>> =
        apiCall { studyApi.appHotStudies(keyword, secKeyword, lt) }

    /**
     * When page or size is null, Retrofit leaves that parameter out of the query string instead of
     * sending it empty.
     */
    override suspend fun appStudyHomePage(
        page: Int?,
        size: Int?,
    ): ApiResponse<RecordPaging<OperationPlateDTO>> =
        apiCall { studyApi.appStudyHomePage(page, size) }

    override suspend fun categoryStudies(categoryId: String): ApiResponse<OperationPlateDTO> =
        apiCall { studyApi.categoryStudies(categoryId) }

    override suspend fun chapterDetail(detailId: String): ApiResponse<StudyChapterDTO> =
        apiCall { studyApi.chapterDetail(detailId) }

    override suspend fun chapterList(studyId: String): ApiResponse<List<StudyCatalogDTO>> =
        apiCall { studyApi.chapterList(studyId) }

    override suspend fun myStudies(): ApiResponse<List<SearchLearnItemDTO>> =
        apiCall { studyApi.myStudies() }

    override suspend fun studyPreface(studyId: String): ApiResponse<StudyDetailDTO> =
        apiCall { studyApi.studyPreface(studyId) }
}
