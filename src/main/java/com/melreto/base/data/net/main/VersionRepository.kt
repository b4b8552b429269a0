/*
 * Exposes version, help, boot page, virtual order and activity requests as suspend functions. Each
 * one forwards to the matching method of a service instance built by ServiceCreator and wraps that
 * call in the inherited apiCall, so callers get ApiResponse results from one shared singleton.
 */
package com.melreto.base.data.net.main

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.login.HelpDTO
import com.melreto.entity.main.ActivityPackBriefDTO
import com.melreto.entity.main.ActivityPackDetailDTO
import com.melreto.entity.main.AppBootPageDTO
import com.melreto.entity.main.HomePagePopDTO
import com.melreto.entity.main.VersionInfoDTO
import com.melreto.entity.main.VirtualOrderDTO
import com.melreto.entity.main.body.GetVersionBody

/**
 * Implements VersionApi itself, so it can stand in wherever that interface is expected while
 * delegating every call to versionApi.
 */
object VersionRepository : BaseRepository(), VersionApi {

    override suspend fun getVersionInfo(body: GetVersionBody): ApiResponse<VersionInfoDTO> =
        apiCall { versionApi.getVersionInfo(body) }

    override suspend fun getHelp(): ApiResponse<HelpDTO> = apiCall {
        versionApi.getHelp()
    }

    override suspend fun getAppBootPage(): ApiResponse<AppBootPageDTO> = apiCall {
        versionApi.getAppBootPage()
    }

    override suspend fun getVirtualOrderRecord(): ApiResponse<List<VirtualOrderDTO>> = apiCall {
        versionApi.getVirtualOrderRecord()
    }

    @Deprecated(message = "废弃")
    override suspend fun getHomePagePop(): ApiResponse<HomePagePopDTO> = apiCall {
        versionApi.getHomePagePop()
    }
    override suspend fun getActivitiesBrief(): ApiResponse<ActivityPackBriefDTO> =  apiCall {
        versionApi.getActivitiesBrief()
    }

    override suspend fun getActivitiesDetail(): ApiResponse<ActivityPackDetailDTO> = apiCall {
        versionApi.getActivitiesDetail()
    }

    /**
     * Built on first use by any method rather than when the object loads; Kotlin's default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    val versionApi by lazy {
        ServiceCreator.createWithDefaultApi(VersionApi::class.java)
    }

}
