/*
 * Exposes store, commodity, search, follow and chat-message endpoints as suspend functions on a
 * single object, so callers reach them without constructing anything. Each method passes its
 * arguments unchanged to one of two lazily created service instances, wraps that call in apiCall
 * from BaseRepository, and returns its ApiResponse. Methods that override StoreApi go to the
 * StoreApi service. The seven methods without override go to CommunicationApi. The only fields
 * declared here are the two service holders, and no method here depends on another having run
 * first.
 */
package com.melreto.base.data.net.store

import com.melreto.base.data.net.im.CommunicationApi
import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.Numbers
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.im.CommunicationDTO
import com.melreto.entity.im.SendGiftMsgBody
import com.melreto.entity.im.SendGuidanceSchemeMsgBody
import com.melreto.entity.im.SendNeedMsgBody
import com.melreto.entity.im.SendOperateActivityMsgBody
import com.melreto.entity.im.SendServiceMsgBody
import com.melreto.entity.main.body.SearchCommodiBody
import com.melreto.entity.main.comment.StoreCommentDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.service.GuaranteeDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.QualificationDTO
import com.melreto.entity.main.store.StoreCaseDTO
import com.melreto.entity.main.store.StoreDetailDTO
import com.melreto.entity.main.store.StoreInfoDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.mine.FindStoreApplyDTO
import com.melreto.entity.mine.FocusStoreDTO
import com.melreto.entity.mine.requestbody.OpenStoreApplyBody
import com.melreto.entity.mine.requestbody.StoreCertBody
import com.melreto.entity.order.OrderCommodityDTO
import com.melreto.entity.order.WxPayDTO

/**
 * 店铺
 *
 */
object StoreRepository : BaseRepository(), StoreApi {

    /**
     * ServiceCreator builds this on first access rather than when the object loads. Kotlin's
     * default lazy is synchronized, so concurrent first calls from different coroutines still
     * share one instance.
     */
    private val storeApiDelegate: StoreApi by lazy { ServiceCreator.createWithDefaultApi(StoreApi::class.java) }
    /**
     * Being internal and inline lets code elsewhere in the module reach the raw StoreApi service
     * directly, without going through apiCall. The getter body is copied into each call site.
     */
    internal inline val storeApi get() = storeApiDelegate

    /**
     * This is kept separate from storeApiDelegate because the chat methods below use a different
     * service interface. It is also created once, on first use.
     */
    private val communicationApiDelegate: CommunicationApi by lazy { ServiceCreator.createWithDefaultApi(CommunicationApi::class.java) }
    /**
     * Unlike storeApi, this is private, so outside code reaches the chat endpoints only through
     * the wrapped methods at the end of this object.
     */
    private inline val communicationApi get() = communicationApiDelegate

    /**
     * A null categoryId is passed through as is, and StoreApi's declaration decides how it appears
     * on the request. pageNum and pageSize are not range-checked here.
     */
    override suspend fun commodityListOnHome(
        categoryId: String?,
        pageNum: Int,
        pageSize: Int
    ): ApiResponse<RecordPaging<ServiceItemDTO>> = apiCall {
        storeApi.commodityListOnHome(categoryId, pageNum, pageSize)
    }

    override suspend fun commodityListBySearch(
        source: String,
        categoryId: String?,
        searchKey: String,
        searchType: String,
        pageNum: Int,
        pageSize: Int
    ): ApiResponse<RecordPaging<ServiceItemDTO>> {
        // This uses a block body with an explicit return, unlike its expression-bodied neighbours,
        // but the result is the same apiCall-wrapped response.
        return apiCall{
            storeApi.commodityListBySearch(source, categoryId, searchKey, searchType, pageNum, pageSize)
        }
    }

    /**
     * This takes the same parameters as commodityListBySearch but yields pages of StoreItemDTO
     * instead of ServiceItemDTO.
     */
    override suspend fun storeListBySearch(
        source: String,
        categoryId: String?,
        searchKey: String,
        searchType: String,
        pageNum: Int,
        pageSize: Int
    ): ApiResponse<RecordPaging<StoreItemDTO>> = apiCall{
        storeApi.storeListBySearch(source, categoryId, searchKey, searchType, pageNum, pageSize)
    }

    /**
     * Every filter here is nullable, including excludeCommodityId, and each is forwarded in the
     * order it is declared.
     */
    override suspend fun commodityListInStore(
        storeId: String?,
        searchKey: String?,
        searchType: String?,
        pageNum: Int,
        pageSize: Int,
        excludeCommodityId: String?
    ): ApiResponse<RecordPaging<ServiceItemDTO>> = apiCall {
        storeApi.commodityListInStore(
            storeId,
            searchKey,
            searchType,
            pageNum,
            pageSize,
            excludeCommodityId
        )
    }

    /**
     * preSource is optional and is forwarded as null when absent, the same way findSaleCommodity
     * handles it.
     */
    override suspend fun findOperationStore(storeId: String, preSource: Int?): ApiResponse<StoreDetailDTO> = apiCall {
        storeApi.findOperationStore(storeId, preSource)
    }

    /**
     * This returns a plain list rather than a RecordPaging, so it takes no page arguments.
     */
    override suspend fun caseList(storeId: String): ApiResponse<List<StoreCaseDTO>> = apiCall { storeApi.caseList(storeId) }

    override suspend fun qualificationList(storeId: String): ApiResponse<List<QualificationDTO>> =
        apiCall { storeApi.qualificationList(storeId) }

    override suspend fun findSaleCommodity(commodityId: String, preSource: Int?): ApiResponse<ServiceItemDTO> = apiCall{
        storeApi.findSaleCommodity(commodityId, preSource)
    }

    /**
     * Both identifiers must be non-null here, unlike findCommodity, whose commodityId may be null.
     */
    override suspend fun getPendingOrderCommodity(commodityId: String, priceKey: String): ApiResponse<OrderCommodityDTO> = apiCall{
        storeApi.getPendingOrderCommodity(commodityId, priceKey)
    }

    override suspend fun openStoreApply(body: OpenStoreApplyBody): ApiResponse<String> = apiCall{
        storeApi.openStoreApply(body)
    }

    override suspend fun findStoreApply(): ApiResponse<FindStoreApplyDTO> = apiCall{
        storeApi.findStoreApply()
    }

    override suspend fun getEarnestMoney(categoryId: String?): ApiResponse<String> = apiCall{
        storeApi.getEarnestMoney(categoryId)
    }

    /**
     * Unlike openStoreApply, which yields a String, this returns a WxPayDTO payload.
     */
    override suspend fun storeCert(body: StoreCertBody): ApiResponse<WxPayDTO> = apiCall{
        storeApi.storeCert(body)
    }

    override suspend fun findAllFocus(targetId: String): ApiResponse<List<FocusStoreDTO>> = apiCall{
        storeApi.findAllFocus(targetId)
    }

    /**
     * storeFocus and storeUnFocus have the same signature and differ only in the endpoint called.
     * Neither checks the current follow state first, because that is a separate call to hasFocus.
     */
    override suspend fun storeFocus(storeId: String): ApiResponse<String> = apiCall {
        storeApi.storeFocus(storeId)
    }

    override suspend fun storeUnFocus(storeId: String): ApiResponse<String> = apiCall {
        storeApi.storeUnFocus(storeId)
    }

    /**
     * The answer comes back as a Numbers payload rather than a Boolean, and countAllFans returns
     * the same type.
     */
    override suspend fun hasFocus(storeId: String): ApiResponse<Numbers> = apiCall {
        storeApi.hasFocus(storeId)
    }

    override suspend fun countAllFans(storeId: String): ApiResponse<Numbers> = apiCall {
        storeApi.countAllFans(storeId)
    }

    /**
     * caseId may be null here, although caseList requires a non-null storeId.
     */
    override suspend fun caseDetail(caseId: String?): ApiResponse<StoreCaseDTO> = apiCall {
        storeApi.caseDetail(caseId)
    }

    override suspend fun getCommentStatistics(storeId: String, commodityId: String?): ApiResponse<StoreCommentDTO> = apiCall {
        storeApi.getCommentStatistics(storeId, commodityId)
    }

    override suspend fun getLabelList(labelType: Int, storeId: String?): ApiResponse<List<TagsDTO>> = apiCall {
        storeApi.getLabelList(labelType, storeId)
    }

    override suspend fun getGuarantee(): ApiResponse<GuaranteeDTO> = apiCall {
        storeApi.getGuarantee()
    }

    override suspend fun getStoreInfo(storeId: String): ApiResponse<StoreInfoDTO> = apiCall {
        storeApi.getStoreInfo(storeId)
    }

    override suspend fun getOfficialStore(): ApiResponse<StoreInfoDTO> = apiCall {
        storeApi.getOfficialStore()
    }

    /**
     * Because of the annotation, Kotlin callers of this override see a deprecation warning, but
     * the call still goes through to StoreApi.
     */
    @Deprecated("弃用")
    override suspend fun getCommodityGroupByCategory(parentId: String): ApiResponse<List<CategoryDTO>> = apiCall{
        storeApi.getCommodityGroupByCategory(parentId)
    }

    /**
     * All search criteria arrive in one SearchCommodiBody, whereas commodityListBySearch takes
     * them as separate parameters. searchStores reuses the same body type.
     */
    override suspend fun searchCommodities(searchCommodiBody: SearchCommodiBody): ApiResponse<RecordPaging<ServiceItemDTO>> = apiCall{
        storeApi.searchCommodities(searchCommodiBody)
    }

    /**
     * Commodity hot words come back as plain strings, while topStoreHotWords returns TagsDTO
     * items.
     */
    override suspend fun topCommodityHotWords(categoryId: String?): ApiResponse<List<String>> = apiCall{
        storeApi.topCommodityHotWords(categoryId)
    }

    override suspend fun topStoreHotWords(categoryId: String?): ApiResponse<List<TagsDTO>> = apiCall {
        storeApi.topStoreHotWords(categoryId)
    }

    override suspend fun searchStores(searchCommodiBody: SearchCommodiBody): ApiResponse<RecordPaging<StoreItemDTO>> = apiCall {
        storeApi.searchStores(searchCommodiBody)
    }

    override suspend fun findCommodity(commodityId: String?): ApiResponse<ServiceItemDTO> = apiCall { storeApi.findCommodity(commodityId) }


    /**
     * This is not an override, and neither are the chat methods that follow. They exist only on
     * this object, so code typed as StoreApi cannot call them.
     */
    suspend fun getCommunicationId(type : String, typeId: String): ApiResponse<CommunicationDTO> = apiCall{ communicationApi.getCommunicationId(type, typeId) }

    suspend fun sendNeedMsg(body: SendNeedMsgBody): ApiResponse<String> = apiCall { communicationApi.sendNeedMsg(body) }

    suspend fun sendServiceMsg(body : SendServiceMsgBody): ApiResponse<String> = apiCall { communicationApi.sendServiceMsg(body) }

    suspend fun sendGiftPackageMsg(body: SendGiftMsgBody): ApiResponse<String> = apiCall { communicationApi.sendGiftPackageMsg(body) }

    /**
     * commodityId is optional, so storeId alone is enough to request the group. The response is a
     * CommunicationDTO, the same type getCommunicationId returns.
     */
    suspend fun createAdvisoryGroup(storeId: String, commodityId: String?): ApiResponse<CommunicationDTO> = apiCall { communicationApi.createAdvisoryGroup(storeId, commodityId) }

    suspend fun sendGuidanceSchemeMsg(body: SendGuidanceSchemeMsgBody): ApiResponse<String> = apiCall { communicationApi.sendGuidanceSchemeMsg(body) }

    /**
     * This is the last of the message senders, and like the others it returns a String payload
     * wrapped in ApiResponse.
     */
    suspend fun sendOperateActivityMsg (body: SendOperateActivityMsgBody): ApiResponse<String> = apiCall { communicationApi.sendOperateActivityMsg(body) }

}
