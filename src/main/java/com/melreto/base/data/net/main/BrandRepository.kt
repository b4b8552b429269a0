/*
 * Exposes brand endpoints as suspend calls. Each method forwards its arguments unchanged to a
 * BrandApi service and wraps the call in apiCall, inherited from BaseRepository, returning the
 * resulting ApiResponse. The service is built once, on first use, through
 * ServiceCreator.createWithDefaultApi, and every method of this singleton shares it.
 */
package com.melreto.base.data.net.main

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.body.AttractInvestApplyBody
import com.melreto.entity.main.body.JoinApplyBody
import com.melreto.entity.main.body.SearchBrandBody
import com.melreto.entity.main.brand.BrandDetailDTO
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.brand.BrandListDTO
import com.melreto.entity.main.brand.SearchInitDTO
import retrofit2.http.Body
import retrofit2.http.Query

object BrandRepository : BaseRepository() {

    /**
     * Lazy, so the service is only created when the first brand request runs; Kotlin's default
     * lazy is synchronized, so concurrent first calls still get one instance.
     */
    private val apiService: BrandApi by lazy {
        ServiceCreator.createWithDefaultApi(BrandApi::class.java)
    }

    /**
     * Called with no argument, this sends limit 0 rather than null; an explicit null is still
     * accepted by the nullable type.
     */
    suspend fun getBrandCategory(limit: Int? = 0): ApiResponse<List<TagsDTO>> = apiCall {
        apiService.getBrandCategory(limit)
    }

    suspend fun getBrandRecommendation(): ApiResponse<List<BrandListDTO>> = apiCall {
        apiService.getBrandRecommendation()
    }

    suspend fun getHotRecommendation(
        pageNum: Int, pageSize: Int
    ): ApiResponse<RecordPaging<BrandItemDTO>> = apiCall {
        apiService.getHotRecommendation(pageNum, pageSize)
    }

    suspend fun searchBrand(@Body body: SearchBrandBody): ApiResponse<RecordPaging<BrandItemDTO>> = apiCall {
        apiService.searchBrand(body)
    }

    suspend fun getBrandDetailById(@Query("brandId") brandId: String): ApiResponse<BrandDetailDTO> = apiCall {
        apiService.getBrandDetailById(brandId)
    }

    suspend fun getSearchInitData(): ApiResponse<SearchInitDTO> = apiCall {
        apiService.getSearchInitData()
    }

    suspend fun attractInvestApply(
        @Body body: AttractInvestApplyBody
    ): ApiResponse<String> = apiCall {
        apiService.attractInvestApply(body)
    }

    suspend fun joinApply(
        @Body body: JoinApplyBody
    ): ApiResponse<String> = apiCall {
        apiService.joinApply(body)
    }
}
