/*
 * Declares the report and complaint endpoints as Retrofit suspend methods, each returning its
 * payload wrapped in ApiResponse; ReportRepository implements this same interface and forwards
 * every call to a Retrofit proxy of it.
 */
package com.melreto.base.data.net.report

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.report.ReportBody
import com.melreto.entity.report.ReportNoticeDTO
import com.melreto.entity.report.ReportsDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather than
 * the host root.
 */
interface ReportApi {

    /**
     * 投诉/举报分类列表
     */
    @GET("melreto-discover/api-app/v1/discover/report/reports")
    suspend fun reports(): ApiResponse<MutableList<ReportsDTO>>

    /**
     * 投诉分类列表
     */
    @GET("melreto-discover/api-app/v1/discover/report/complaintCategories")
    suspend fun complaintCategories(): ApiResponse<MutableList<ReportsDTO>>

    /**
     * 提交举报/投诉
     */
    @POST("melreto-discover/api-app/v1/discover/report/createReportOrComplaint")
    suspend fun createReportOrComplaint(@Body body: ReportBody): ApiResponse<String>

    /**
     * 投诉举报信息填写须知
     */
    @GET("melreto-discover/api-app/v1/discover/report/reportsNotice")
    suspend fun reportsNotice(): ApiResponse<ReportNoticeDTO>

}
