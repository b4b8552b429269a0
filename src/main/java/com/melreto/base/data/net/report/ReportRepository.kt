/*
 * Exposes the report endpoints as a singleton that callers use in place of the raw Retrofit
 * interface: each override forwards to a lazily built proxy of ReportApi and passes the call
 * through apiCall from BaseRepository, keeping signatures identical to the interface.
 */
package com.melreto.base.data.net.report

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.report.ReportBody
import com.melreto.entity.report.ReportNoticeDTO
import com.melreto.entity.report.ReportsDTO

object ReportRepository : BaseRepository(), ReportApi {

    /**
     * Built on first use; Kotlin's default lazy mode is synchronized, so concurrent first calls
     * share one proxy.
     */
    private val service by lazy {
        ServiceCreator.createWithDefaultApi(ReportApi::class.java)
    }

    override suspend fun reports(): ApiResponse<MutableList<ReportsDTO>> {
        return apiCall {
            service.reports()
        }
    }

    override suspend fun complaintCategories(): ApiResponse<MutableList<ReportsDTO>> {
        return apiCall {
            service.complaintCategories()
        }
    }

    /**
     * The body is forwarded unchanged, with no check here.
     */
    override suspend fun createReportOrComplaint(body: ReportBody): ApiResponse<String> {
        return apiCall {
            service.createReportOrComplaint(body)
        }
    }

    override suspend fun reportsNotice(): ApiResponse<ReportNoticeDTO> {
        return apiCall {
            service.reportsNotice()
        }
    }

}
