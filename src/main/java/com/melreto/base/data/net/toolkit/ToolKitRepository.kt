/*
 * Handles the tool kit's network requests through one shared object that itself implements
 * ToolKitApi. Each override passes its arguments unchanged to a ToolKitApi service and wraps that
 * call in apiCall from BaseRepository, so every request returns an ApiResponse through the same
 * wrapper. Sending a tool content message goes through a separate CommunicationApi service. The
 * two services are the object's only state, and each is created once, on first use.
 */
package com.melreto.base.data.net.toolkit

import com.melreto.base.data.net.im.CommunicationApi
import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.im.SendToolMsgBody
import com.melreto.entity.main.toolkit.ToolCategoryDTO
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.entity.main.toolkit.ToolKitNumDTO
import com.melreto.entity.main.toolkit.UrlDTO

object ToolKitRepository : BaseRepository(), ToolKitApi {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one instance. Calls
     * go to this service and not to the object itself, because the object also implements
     * ToolKitApi and calling its own methods would recurse.
     */
    private val toolKitApi: ToolKitApi by lazy {
        ServiceCreator.createWithDefaultApi(ToolKitApi::class.java)
    }

    /**
     * This service is kept apart from toolKitApi and is created only when sedToolContentMsg first
     * runs.
     */
    private val communicationApi: CommunicationApi by lazy {
        ServiceCreator.createWithDefaultApi(CommunicationApi::class.java)
    }

    /**
     * A null exclusionTop is forwarded as is, because this layer adds no default.
     */
    override suspend fun pageToolCategory(exclusionTop: Boolean?): ApiResponse<List<ToolCategoryDTO>> {
        return apiCall {
            toolKitApi.pageToolCategory(exclusionTop)
        }
    }

    /**
     * pageSize and pageNum are forwarded without range checks, so any paging limits are left to
     * the service.
     */
    override suspend fun pageToolContent(
        toolCategoryId: String?,
        pageSize: Int,
        pageNum: Int
    ): ApiResponse<RecordPaging<ToolContent>> {
        return apiCall {
            toolKitApi.pageToolContent(toolCategoryId, pageSize, pageNum)
        }
    }

    override suspend fun addDownload(toolContentId: String): ApiResponse<String> {
        return apiCall {
            toolKitApi.addDownload(toolContentId)
        }
    }

    /**
     * This method still forwards normally, because the annotation only warns callers at compile
     * time.
     */
    @Deprecated("废弃")
    override suspend fun getFirstTools(): ApiResponse<List<ToolCategoryDTO>> {
        return apiCall {
            toolKitApi.getFirstTools()
        }
    }

    override suspend fun getToolPortfolioList(): ApiResponse<List<ToolCategoryDTO>> {
        return apiCall {
            toolKitApi.getToolPortfolioList()
        }
    }

    override suspend fun getToolContentNum(): ApiResponse<ToolKitNumDTO> {
        return apiCall {
            toolKitApi.getToolContentNum()
        }
    }

    @Deprecated("废弃")
    override suspend fun getFirstToolByCategoryId(toolCategoryId: String): ApiResponse<ToolCategoryDTO> {
        return apiCall {
            toolKitApi.getFirstToolByCategoryId(toolCategoryId)
        }
    }

    override suspend fun getToolPortfolioDetail(toolCategoryId: String?): ApiResponse<ToolCategoryDTO> {
        return apiCall {
            toolKitApi.getToolPortfolioDetail(toolCategoryId)
        }
    }

    override suspend fun getDownloadUrl(id: String?, type: String): ApiResponse<UrlDTO> {
        return apiCall {
            toolKitApi.getDownloadUrl(id, type)
        }
    }

    @Deprecated("废弃")
    override suspend fun addToolDownload(toolCategoryId: String): ApiResponse<String> {
        return apiCall {
            toolKitApi.addToolDownload(toolCategoryId)
        }
    }

    override suspend fun addToolPortfolioDownload(toolCategoryId: String?): ApiResponse<String> {
        return apiCall {
            toolKitApi.addToolPortfolioDownload(toolCategoryId)
        }
    }

    override suspend fun getToolContent(toolContentId: String?): ApiResponse<ToolContent> {
        return apiCall {
            toolKitApi.getToolContent(toolContentId)
        }
    }

    /**
     * This method is not declared in ToolKitApi, so it has no override modifier, and callers must
     * hold ToolKitRepository itself rather than the interface type to reach it.
     */
    suspend fun sedToolContentMsg(body: SendToolMsgBody) : ApiResponse<String> {
        return apiCall {
            communicationApi.sedToolContentMsg(body)
        }
    }
}
