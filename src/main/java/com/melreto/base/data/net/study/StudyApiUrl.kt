/*
 * Keeps compile-time path constants for StudyApi annotations. Each path is built from one of five
 * private prefixes: the v1 and v2 study routes, the common policy routes, and the studyUser and
 * studyDuration routes used for progress and time reporting.
 */
package com.melreto.base.data.net.study

object StudyApiUrl {
    private const val baseUrl = "melreto-enterprise-service/api-app/v1/study"
    /**
     * Only chapterList uses this v2 prefix, while chapterDetail stays on the v1 baseUrl.
     */
    private const val baseUrl_V2 = "melreto-enterprise-service/api-app/v2/study"
    /**
     * Unlike the other prefixes here, this one sits under api-common rather than api-app.
     */
    private const val policyBaseUrl = "melreto-enterprise-service/api-common/v1/policy"
    /**
     * Used by updateChapterProgress and completeStudy.
     */
    private const val studyUserBaseUrl = "melreto-enterprise-service/api-app/v1/studyUser"
    /**
     * Holds the duration heartbeat upload and the accumulated-minutes query.
     */
    private const val studyUserDurationBaseUrl =
        "melreto-enterprise-service/api-app/v1/studyDuration"

    //学习主页面
    const val getAllStudyCategory = "$baseUrl/getAllStudyCategory"

    //学习课程分页列表，动态/单课
    const val getStudyPage = "$baseUrl/getStudyPage"

    //请求学习主页面接口
    const val appStudyHomePage = "$baseUrl/appStudyHomePage"

    /**
     * 二级页面，以下是二级页面的接口
     */

    //课程信息头
    const val studyPreface = "$baseUrl/studyPreface"


    //专区列表
    const val categoryStudies = "$baseUrl/categoryStudies"

    //目录,章节列表
    const val chapterList = "$baseUrl_V2/chapter/list"

    //章节详情
    const val chapterDetail = "$baseUrl/chapter/detail"

    //添加学习数量,参与学习，试听，直播
    const val addStudyCount = "$baseUrl/addStudyCount"

    //updateChapterProgress
    const val updateChapterProgress = "$studyUserBaseUrl/updateChapterProgress"

    //完成课程
    const val completeStudy = "$studyUserBaseUrl/completeStudy"

    //移除我的课程
    const val removeMyStudies = "$baseUrl/removeMyStudies"

    //政策list
    const val policy_search = "$policyBaseUrl/search"

    //政策单个内容
    const val policy_detail = "$policyBaseUrl/detail"


    //学习进入学习页开始计时，心跳上报
    const val updateUserStudyDuration =
        "$studyUserDurationBaseUrl/updateUserStudyDuration"

    //获取累计学习时长(分钟)
    const val getUserStudyDuration = "$studyUserDurationBaseUrl/getUserStudyDuration"

    //学习页面搜索【热门课程】
    const val appHotStudies = "$baseUrl/appHotStudies"
    /**
     * These two back StudyApi's search-page calls for the user's own courses and the last course
     * studied.
     */
    const val myStudies = "$baseUrl/myStudies"
    const val myLastStudies = "$baseUrl/myLastStudies"
}
