/*
 * Holds the relative endpoint paths used by StudyApi's Retrofit annotations. Each path joins one
 * shared service prefix with a suffix, so a route changes here without touching the interface.
 */
package com.melreto.base.data.net.main

object StudyApiUrl {
    /**
     * The prefix has no leading slash, so Retrofit resolves each path against the path of the base
     * URL the service is built with.
     */
    private const val baseUrl = "melreto-enterprise-service/api-app/v1/study"

    /**
     * 开始学习-累计学习次数
     */
    const val addStudyCount = "$baseUrl/addStudyCount"

    /**
     * 热搜标签榜
     */
    const val appHotStudies = "$baseUrl/appHotStudies"

    /**
     * 产品学习首页
     */
    const val appStudyHomePage = "$baseUrl/appStudyHomePage"

    /**
     * 根据ID查询分类
     */
    const val categoryStudies = "$baseUrl/categoryStudies"

    /**
     * 章节详情
     */
    const val chapterDetail = "$baseUrl/chapter/detail"

    /**
     * 目录列表
     */
    const val chapterList = "$baseUrl/chapter/list"

    /**
     * 我的学习
     */
    const val myStudies = "$baseUrl/myStudies"

    /**
     * 产品学习介绍
     */
    const val studyPreface = "$baseUrl/studyPreface"
}
