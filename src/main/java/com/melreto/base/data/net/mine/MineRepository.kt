/*
 * Exposes the user-profile network calls (address, follow, privacy, feedback and account
 * endpoints) through one singleton that other code can use as a MineApi. Every override forwards
 * its arguments unchanged to a service instance of the same interface and wraps that call in
 * apiCall, so the response type of each method equals the service's. The service is built once on
 * first use and shared by all methods. No method keeps any state beyond that shared service, and
 * none checks or reshapes its arguments, so there is no required call order.
 */
package com.melreto.base.data.net.mine

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.mine.AddressDTO
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.entity.mine.DestroyCheckDTO
import com.melreto.entity.mine.FansDTO
import com.melreto.entity.mine.FocusDto
import com.melreto.entity.mine.HighQualityDTO
import com.melreto.entity.mine.OrcDto
import com.melreto.entity.mine.PrivatePowerDTO
import com.melreto.entity.mine.PrivateSettingDTO
import com.melreto.entity.mine.RegionsDTO
import com.melreto.entity.mine.SuperShareCodeDTO
import com.melreto.entity.mine.requestbody.AddFeedbackBody
import com.melreto.entity.mine.requestbody.AddressDetailDTO
import com.melreto.entity.mine.requestbody.UpdatePersonBody
import com.melreto.entity.order.OrderSelectAddressDTO

/**
 * Implementing MineApi while delegating to another MineApi keeps both signature sets identical:
 * adding an endpoint means declaring it in MineApi and then adding a matching override here, or
 * the object will not compile.
 */
object MineRepository : MineApi, BaseRepository() {

    /**
     * Created on first access rather than at object initialisation; Kotlin's default lazy mode is
     * synchronized, so coroutines racing on their first call still get a single instance.
     */
    private val service: MineApi by lazy {
        ServiceCreator.createWithDefaultApi(
            MineApi::class.java
        )
    }

    /**
     * The nullable userId is handed to the service as-is; any meaning of null is left to the
     * service.
     */
    override suspend fun personInfo(userId: String?): ApiResponse<BasicUserInfoDTO> {
        return apiCall { service.personInfo(userId) }
    }

    override suspend fun logout(): ApiResponse<String> {
        return apiCall { service.logout() }
    }

    override suspend fun updatePerson(body: UpdatePersonBody): ApiResponse<String> {
        return apiCall { service.updatePerson(body) }
    }

    override suspend fun addressList(userId: String): ApiResponse<List<AddressDTO>> {
        return apiCall { service.addressList(userId) }
    }

    override suspend fun orderSelectAddress(userId: String): ApiResponse<OrderSelectAddressDTO> {
        return apiCall { service.orderSelectAddress(userId) }
    }

    override suspend fun chinaRegions(): ApiResponse<MutableList<RegionsDTO>> {
        return apiCall { service.chinaRegions() }
    }

    override suspend fun createAddress(body: AddressDetailDTO): ApiResponse<String> {
        return apiCall { service.createAddress(body) }
    }

    override suspend fun addressDetail(addressId: String): ApiResponse<AddressDetailDTO> {
        return apiCall { service.addressDetail(addressId) }
    }

    override suspend fun addressUpdate(body: AddressDetailDTO): ApiResponse<String> {
        return apiCall { service.addressUpdate(body) }
    }

    override suspend fun addressDelete(addressId: String): ApiResponse<String> {
        return apiCall { service.addressDelete(addressId) }
    }

    override suspend fun getOcrInfoByType(ocrType: String, url: String): ApiResponse<OrcDto> {
        return apiCall { service.getOcrInfoByType(ocrType, url) }
    }

    /**
     * Here page and size are both Strings, whereas attentions below takes page as Int, so callers
     * paging both lists must convert differently.
     */
    override suspend fun fans(
        targetId: String,
        page: String,
        size: String
    ): ApiResponse<RecordPaging<FansDTO>> {
        return apiCall {
            service.fans(
                targetId,
                page,
                size
            )
        }
    }

    override suspend fun cancelFocus(focusId: String): ApiResponse<FocusDto> {
        return apiCall {
            service.cancelFocus(focusId)
        }
    }

    override suspend fun focus(focusId: String): ApiResponse<FocusDto> {
        return apiCall {
            service.focus(focusId)
        }
    }

    /**
     * Same response shape as fans (a RecordPaging of FansDTO), so one list renderer can serve both
     * followers and followed users.
     */
    override suspend fun attentions(
        targetId: String,
        page: Int,
        size: String,
    ): ApiResponse<RecordPaging<FansDTO>> {
        return apiCall {
            service.attentions(targetId, page, size)
        }
    }

    /**
     * Takes no arguments, so the account it acts on is not chosen here.
     */
    override suspend fun destory(): ApiResponse<String> {
        return apiCall { service.destory() }
    }

    override suspend fun destroyCheck(): ApiResponse<DestroyCheckDTO> {
        return apiCall { service.destroyCheck() }
    }

    override suspend fun privateInfo(): ApiResponse<PrivateSettingDTO> {
        return apiCall { service.privateInfo() }
    }

    /**
     * Both type and value are raw Strings passed straight through; which keys and values are
     * accepted is decided by the service, not checked here.
     */
    override suspend fun privateSetup(type: String, value: String): ApiResponse<String> {
        return apiCall { service.privateSetup(type, value) }
    }

    override suspend fun privatePower(
        userId: String,
        targetId: String
    ): ApiResponse<PrivatePowerDTO> {
        return apiCall { service.privatePower(userId, targetId) }
    }

    override suspend fun superShareCode(): ApiResponse<SuperShareCodeDTO> {
        return apiCall { service.superShareCode() }
    }

    override suspend fun highQuality(): ApiResponse<MutableList<HighQualityDTO>> {
        return apiCall { service.highQuality() }
    }

    /**
     * This method and the like and unlike calls below return only a String payload inside
     * ApiResponse, so callers get no updated feedback object back.
     */
    override suspend fun feedback_add(body: AddFeedbackBody): ApiResponse<String> {
        return apiCall { service.feedback_add(body) }
    }

    override suspend fun feedback_like(id: String): ApiResponse<String> {
        return apiCall { service.feedback_like(id) }
    }

    override suspend fun feedback_unlike(id: String): ApiResponse<String> {
        return apiCall { service.feedback_unlike(id) }
    }
}
