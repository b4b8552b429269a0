package com.melreto.base.data.net.study

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.body.CommonPayBody
import com.melreto.entity.main.body.PageBody
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.study.DurationDTO
import com.melreto.entity.main.study.OperationPlateDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.entity.main.study.StudyChapterDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.entity.order.CommonPayOrderDTO
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 学习接口，学习页的课程列表，创建、更新，查询，
 */
interface StudyApi {
    //学习主页面详情
    @POST(StudyApiUrl.getAllStudyCategory)
    suspend fun getAllStudyCategory(): ApiResponse<List<CategoryDTO>>

    /**
     * 学习课程列表
     * @param type 1动态课 2单课
     * @param categoryId 单课对应的分类id
     */
    @FormUrlEncoded
    @POST(StudyApiUrl.getStudyPage)
    suspend fun getStudyPage(
        @Field("page") page: Int, @Field("size") size: Int,
        @Field("type") type: Int,
        @Field("categoryId") categoryId: String? = null
    ): ApiResponse<RecordPaging<StudyCourseItemDTO>>

    //请求学习主页面接口
    @GET(StudyApiUrl.appStudyHomePage)
    suspend fun appStudyHomePage(
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<RecordPaging<OperationPlateDTO>>

    //学习搜索页【热门课程】
    @GET(StudyApiUrl.appHotStudies)
    suspend fun appHotStudies(
        @Query("keyword") keyword: String?,
        @Query("secKeyword") secKeyword: String?,
        @Query("lt") lt: String?,
    ): ApiResponse<List<StudyCourseItemDTO>>

    //学习搜索页【我的课程】
    @GET(StudyApiUrl.myStudies)
    suspend fun myStudies(): ApiResponse<List<SearchLearnItemDTO>>

    //学习搜索页【最后一门课程】
    @GET(StudyApiUrl.myLastStudies)
    suspend fun myLastStudies(): ApiResponse<SearchLearnItemDTO>

    //二级页面，课程主页
    @GET(StudyApiUrl.studyPreface)
    suspend fun studyPreface(@Query("studyId") studyId: String?): ApiResponse<StudyDetailDTO>

    /**
     * 二级页面，专区列表
     */
    @GET(StudyApiUrl.categoryStudies)
    suspend fun categoryStudies(@Query("categoryId") categoryId: String?): ApiResponse<OperationPlateDTO>

    //二级页面，目录
    @GET(StudyApiUrl.chapterList)
    suspend fun chapterList(
        @Query("studyId") studyId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<RecordPaging<StudyCatalogDTO>>

    //二级页面，章节详情
    @GET(StudyApiUrl.chapterDetail)
    suspend fun chapterDetail(@Query("detailId") detailId: String?): ApiResponse<StudyChapterDTO>

    //二级页面，加入我的课程
    @FormUrlEncoded
    @POST(StudyApiUrl.addStudyCount)
    suspend fun addStudyCount(
        @Field("studyId") studyId: String?
    ): ApiResponse<String>

    //二级页面，更新进度
    @FormUrlEncoded
    @POST(StudyApiUrl.updateChapterProgress)
    suspend fun updateChapterProgress(
        @Field("studyDetailId") chapterId: String?,
        @Field("learningProgress") learningProgress: Int? = 0
    ): ApiResponse<String>

    //完成课程
    @FormUrlEncoded
    @POST(StudyApiUrl.completeStudy)
    suspend fun completeStudy(@Field("studyId") studyId: String?): ApiResponse<String>

    //移除我的课程
    @FormUrlEncoded
    @POST(StudyApiUrl.removeMyStudies)
    suspend fun removeMyStudies(@Field("studyId") studyId: String?): ApiResponse<String>

    //政策List
    @POST(StudyApiUrl.policy_search)
    suspend fun policySearch(@Body body: PageBody?): ApiResponse<RecordPaging<PolicyItemDTO>>

    //政策详情
    @FormUrlEncoded
    @POST(StudyApiUrl.policy_detail)
    suspend fun policyDetail(@Field("id") id: String?): ApiResponse<PolicyItemDTO>

    //学习进入学习页开始计时，心跳上报
    @FormUrlEncoded
    @POST(StudyApiUrl.updateUserStudyDuration)
    suspend fun updateUserStudyDuration(@Field("duration") duration: Int): ApiResponse<String>

    //获取累计学习时长(分钟)
    @GET(StudyApiUrl.getUserStudyDuration)
    suspend fun getUserStudyDuration(): ApiResponse<DurationDTO>

    //创建购买订单
    @POST("melreto-enterprise-service/api-common/v1/commonPay/createPayInfo")
    suspend fun createPayInfo(@Body body: CommonPayBody?): ApiResponse<CommonPayOrderDTO>
}
