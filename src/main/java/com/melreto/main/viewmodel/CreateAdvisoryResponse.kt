/*
 * Handles a successful create-advisory-group response: it opens the IM conversation for the
 * returned communication and group, clears the demand text, reports success on the request action
 * stream and hides loading.
 */
package com.melreto.main.viewmodel

import androidx.fragment.app.FragmentActivity
import com.melreto.base.arouter.RouterManager
import com.melreto.base.provider.IMService
import com.melreto.core.event.ResultEvent
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.CommunicationDTO
import com.melreto.entity.im.ConversationIntentEx

internal fun HomeVM.handleCreateAdvisoryResponse(
    requireActivity: FragmentActivity,
    sid: String,
    hasSendDemand: Boolean?,
    response: ApiResponse<CommunicationDTO>
) {
    // The demand text and the BH:SendDemandTxt origin are attached only when hasSendDemand is
    // true; null or false sends empty strings.
    ConversationIntentEx().setActivity_2(requireActivity)
        .setCommunicationId_2(response.data.communicationId)
        .setGroupId_2(response.data.groupId)
        .setGroupType(null)
        .setStoreId(sid).setTitle("").setCustomTxt(
            if (hasSendDemand == true) _demandTxt else ""
        ).setFrom(if (hasSendDemand == true) "BH:SendDemandTxt" else "")
        .run {
            RouterManager.navigation(IMService::class.java).startConversation(this)
        }
    // Cleared only after the builder has read _demandTxt, so the text goes out once and is not
    // reused by the next conversation.
    setDemandTxt("")
    // The event is keyed by the request path, with success set to true and an empty message.
    requestActionLiveData.setValue(
        ResultEvent(
            "/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup",
            true,
            ""
        )
    )
    hideLoading()
}
