/*
 * Declares Retrofit calls for app-level data: version info, virtual order records, the boot page,
 * the deprecated home popup, help, and gift-package activity detail and brief.
 */
package com.melreto.base.data.net.main

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.HelpDTO
import com.melreto.entity.main.ActivityPackBriefDTO
import com.melreto.entity.main.ActivityPackDetailDTO
import com.melreto.entity.main.AppBootPageDTO
import com.melreto.entity.main.HomePagePopDTO
import com.melreto.entity.main.VersionInfoDTO
import com.melreto.entity.main.VirtualOrderDTO
import com.melreto.entity.main.body.GetVersionBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getVersionInfo is the only call here that posts a body. getActivitiesDetail and
 * getActivitiesBrief are POSTs with no parameters, so Retrofit sends an empty body. getHomePagePop
 * is marked deprecated, so Kotlin callers get a warning but can still call it.
 */
interface VersionApi {

    /**
     * 获取版本信息
     */
    @POST(VersionApiUrl.getVersionInfo)
    suspend fun getVersionInfo(@Body body: GetVersionBody): ApiResponse<VersionInfoDTO>

    /**
     * 虚拟用户下单记录
     */
    @GET(VersionApiUrl.getVirtualOrderRecord)
    suspend fun getVirtualOrderRecord(): ApiResponse<List<VirtualOrderDTO>>


    /**
     * 获取启动页
     */
    @GET(VersionApiUrl.getAppBootPage)
    suspend fun getAppBootPage(): ApiResponse<AppBootPageDTO>

    /**
     * 获取登录首页弹窗数据
     */
    @GET(VersionApiUrl.getHomePagePop)
    @Deprecated(message = "废弃")
    suspend fun getHomePagePop(): ApiResponse<HomePagePopDTO>

    /**
     * 获取需求弹窗信息
     */
    @POST(VersionApiUrl.getActivitiesDetail)
    suspend fun getActivitiesDetail(): ApiResponse<ActivityPackDetailDTO>

    /**
     * 槽点跳转
     */
    @GET(VersionApiUrl.getHelp)
    suspend fun getHelp(): ApiResponse<HelpDTO>

    /**
     * 礼包活动
     */
    @POST(VersionApiUrl.getActivitiesBrief)
    suspend fun getActivitiesBrief(): ApiResponse<ActivityPackBriefDTO>
}
