/*
 * Exposes the guidance endpoints as one singleton that callers can use as a GuidanceApi. Each
 * override forwards its arguments unchanged to a service instance created by ServiceCreator and
 * wraps that call in apiCall from BaseRepository. The service instance is shared by every method
 * and is created the first time any of them runs.
 */
package com.melreto.base.data.net.main

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.body.PageBody
import com.melreto.entity.main.guidance.ExpertDTO
import com.melreto.entity.main.guidance.GuidanceOptionDTO
import com.melreto.entity.main.guidance.IndustryDTO
import com.melreto.entity.main.guidance.OptionResultDTO

object GuidanceRepository : BaseRepository(), GuidanceApi {

    /**
     * With Kotlin's default synchronized lazy, concurrent first calls still receive a single
     * shared instance.
     */
    private val serviceApi: GuidanceApi by lazy {
        ServiceCreator.createWithLiveDataApi(GuidanceApi::class.java)
    }

    override suspend fun expertList(): ApiResponse<List<ExpertDTO>> =
        apiCall { serviceApi.expertList() }

    override suspend fun brandList(): ApiResponse<List<GuidanceOptionDTO>> =
        apiCall { serviceApi.brandList() }

    /**
     * Null arguments are forwarded as given, with no defaults or checks in this object.
     */
    override suspend fun random(industryId: String?, categoryName: String?): ApiResponse<GuidanceOptionDTO> =
        apiCall { serviceApi.random(industryId, categoryName) }

    override suspend fun getCategoryNames(id: String?): ApiResponse<List<String>> =
        apiCall { serviceApi.getCategoryNames(id) }

    override suspend fun detail(id: String?): ApiResponse<GuidanceOptionDTO> =
        apiCall { serviceApi.detail(id) }

    override suspend fun match(industryId: String?, companyStageId: String?): ApiResponse<OptionResultDTO> =
        apiCall { serviceApi.match(industryId, companyStageId) }

    override suspend fun saveScheme(id: String?): ApiResponse<GuidanceOptionDTO> =
        apiCall { serviceApi.saveScheme(id) }

    override suspend fun delScheme(id: String?): ApiResponse<String> =
        apiCall { serviceApi.delScheme(id) }

    override suspend fun selectedSchemeSheet(id: String?, onOff: String?): ApiResponse<String> =
        apiCall { serviceApi.selectedSchemeSheet(id, onOff) }

    /**
     * The paging body goes through as-is, and the result wraps IndustryDTO records in
     * RecordPaging.
     */
    override suspend fun schemes(body: PageBody?): ApiResponse<RecordPaging<IndustryDTO>> =
        apiCall { serviceApi.schemes(body) }

    override suspend fun schemeDetail(id: String?): ApiResponse<OptionResultDTO> =
        apiCall { serviceApi.schemeDetail(id) }

}
