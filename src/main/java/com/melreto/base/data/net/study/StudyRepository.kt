/*
 * Exposes study, policy, payment and lecture network calls as suspend functions through one shared
 * repository. Study calls go to a StudyApi service proxy and lecture calls go to a LectureApi
 * proxy, each built by ServiceCreator on first use. Every method passes its arguments unchanged to
 * the matching proxy method inside apiCall from BaseRepository and returns whatever apiCall
 * returns. The only state kept between calls is the two cached proxies, so the methods can be
 * called in any order.
 */
package com.melreto.base.data.net.study

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.body.CommonPayBody
import com.melreto.entity.main.body.JoinBigShotBody
import com.melreto.entity.main.body.PageBody
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.entity.main.study.DurationDTO
import com.melreto.entity.main.study.JoinBigShotResDTO
import com.melreto.entity.main.study.OperationPlateDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.entity.main.study.StudyChapterDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.entity.order.CommonPayOrderDTO

/**
 * As a Kotlin object there is exactly one instance per process. It implements StudyApi itself so
 * it can be handed to code typed against that interface, while the actual requests go through the
 * separate studyApi proxy below.
 */
object StudyRepository : BaseRepository(), StudyApi {

    /**
     * Kotlin's default lazy is synchronized, so the proxy is built only once, on the first study
     * call, even when several coroutines reach it at the same time.
     */
    private val studyApi: StudyApi by lazy {
        ServiceCreator.createWithDefaultApi(StudyApi::class.java)
    }

    /**
     * This proxy is created independently of studyApi, so a caller that uses only the lecture
     * methods never builds the StudyApi proxy.
     */
    private val lectureApi: LectureApi by lazy {
        ServiceCreator.createWithDefaultApi(LectureApi::class.java)
    }


    /**
     * Null arguments are forwarded as null; how they end up in the request is decided by the
     * StudyApi declaration, not here.
     */
    override suspend fun appHotStudies(
        keyword: String?,
        secKeyword: String?,
        lt: String?
    ): ApiResponse<List<StudyCourseItemDTO>> {
        return apiCall {  studyApi.appHotStudies(keyword, secKeyword, lt) }
    }

    override suspend fun appStudyHomePage(
        page: Int?,
        size: Int?
    ): ApiResponse<RecordPaging<OperationPlateDTO>> {
        return apiCall {  studyApi.appStudyHomePage(page, size) }
    }

    override suspend fun categoryStudies(categoryId: String?): ApiResponse<OperationPlateDTO> {
        return apiCall {  studyApi.categoryStudies(categoryId) }
    }

    override suspend fun addStudyCount(studyId: String?): ApiResponse<String> {
        return apiCall {  studyApi.addStudyCount(studyId) }
    }

    override suspend fun studyPreface(studyId: String?): ApiResponse<StudyDetailDTO> {
        return apiCall {  studyApi.studyPreface(studyId) }
    }

    /**
     * Unlike appStudyHomePage, page and size are non-null here, so callers must always supply
     * both.
     */
    override suspend fun chapterList(
        studyId: String?,
        page: Int,
        size: Int
    ): ApiResponse<RecordPaging<StudyCatalogDTO>> {
        return apiCall {  studyApi.chapterList(studyId, page, size) }
    }

    override suspend fun chapterDetail(detailId: String?): ApiResponse<StudyChapterDTO> {
        return apiCall {  studyApi.chapterDetail(detailId) }
    }

    override suspend fun myStudies(): ApiResponse<List<SearchLearnItemDTO>> {
        return apiCall {  studyApi.myStudies() }
    }

    override suspend fun myLastStudies(): ApiResponse<SearchLearnItemDTO> {
        return apiCall {  studyApi.myLastStudies() }
    }

    override suspend fun removeMyStudies(studyId: String?): ApiResponse<String> {
        return apiCall {  studyApi.removeMyStudies(studyId) }
    }

    /**
     * All four values are passed straight through with no defaults or validation at this level.
     */
    override suspend fun getStudyPage(
        page: Int,
        size: Int,
        type: Int,
        categoryId: String?
    ): ApiResponse<RecordPaging<StudyCourseItemDTO>> {
        return apiCall { studyApi.getStudyPage(page, size, type, categoryId) }
    }


    override suspend fun policySearch(body: PageBody?): ApiResponse<RecordPaging<PolicyItemDTO>> {
        return apiCall {  studyApi.policySearch(body) }
    }

    override suspend fun policyDetail(id: String?): ApiResponse<PolicyItemDTO> {
        return apiCall { studyApi.policyDetail(id) }
    }

    override suspend fun createPayInfo(body: CommonPayBody?): ApiResponse<CommonPayOrderDTO> {
        return apiCall { studyApi.createPayInfo(body) }
    }

    override suspend fun completeStudy(studyId: String?): ApiResponse<String> {
        return apiCall { studyApi.completeStudy(studyId) }
    }

    /**
     * learningProgress is nullable and forwarded unchanged; no range check is done before the
     * request.
     */
    override suspend fun updateChapterProgress(
        chapterId: String?,
        learningProgress: Int?
    ): ApiResponse<String> {
        return apiCall { studyApi.updateChapterProgress(chapterId, learningProgress) }
    }

    override suspend fun getUserStudyDuration(): ApiResponse<DurationDTO> {
        return apiCall { studyApi.getUserStudyDuration() }
    }

    override suspend fun updateUserStudyDuration(duration: Int): ApiResponse<String> {
        return apiCall { studyApi.updateUserStudyDuration(duration) }
    }

    override suspend fun getAllStudyCategory(): ApiResponse<List<CategoryDTO>> {
        return apiCall { studyApi.getAllStudyCategory() }
    }

    /**
     * The lecture methods are not overrides of StudyApi, so they can only be reached through
     * StudyRepository itself, not through a StudyApi reference.
     */
    suspend fun unfinished() : ApiResponse<List<BigshotItemDTO>> {
        return apiCall { lectureApi.unfinished() }
    }

    suspend fun detail(lectureId: String?) : ApiResponse<BigshotItemDTO> {
        return apiCall { lectureApi.detail(lectureId) }
    }

    /**
     * pageNum and pageSize are passed straight through, so any bounds are left to the server.
     */
    suspend fun involved(type: Int, targetId: String?, pageNum: Int, pageSize: Int) :
            ApiResponse<RecordPaging<BigshotItemDTO>> {
        return apiCall { lectureApi.involved(type, targetId, pageNum, pageSize) }
    }

    /**
     * A null body is forwarded as null rather than rejected here.
     */
    suspend fun joinBigShotsSay(body: JoinBigShotBody?) : ApiResponse<JoinBigShotResDTO> {
        return apiCall { lectureApi.joinBigShotsSay(body) }
    }

}
