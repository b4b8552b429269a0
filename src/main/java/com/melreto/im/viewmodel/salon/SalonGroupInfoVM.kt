/*
 * Loads a salon group's details for a screen and lets the user enter its group chat. The caller
 * sets the group id with init before preLoad runs. preLoad logs an analytics event and fetches the
 * details into a LiveData, whose current value is the cached DTO that the join and navigation
 * methods read. Entering checks membership, joins through the group API if needed, then routes to
 * the conversation screen with a bundle built from that cached DTO.
 */
package com.melreto.im.viewmodel.salon

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.data.net.salon.SalonRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.core.event.ResultEvent
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.salon.SalonGroupInfoDTO

import com.melreto.im.data.GroupTypeConst
import io.rong.imlib.model.Conversation

import kotlinx.coroutines.CancellationException

class SalonGroupInfoVM(
    application: Application
) : BaseVM(application) {

    var groupId: String? = null
        private set

    fun init(groupId: String?) {
        this.groupId = groupId
    }

    override fun preLoad(showLoad: Boolean?) {
        // On the first load no detail has arrived yet, so the group name passed here is null,
        // because the event is logged before getGroupDetail runs.
        MobClickAgentHelper.mobClickSalon(this.appContext, groupId, getGroupDetailDTO()?.groupName)
        getGroupDetail()
    }

    private val _groupDetailResult = MutableLiveData<SalonGroupInfoDTO>()
    val groupDetailResult: LiveData<SalonGroupInfoDTO> = _groupDetailResult

    @SuppressLint("CheckResult")
    private fun getGroupDetail() {
        // Without an id, nothing is requested and no loading indicator is shown.
        val fGroupId = groupId ?: return
        launch(false, {
            showLoading()
            try {
                val response = SalonRepository.getSalottoGroupInfo(fGroupId)
                // A non-success status leaves any earlier detail value in place and reports the
                // server message through requestActionLiveData, tagged with the endpoint path.
                if (response.status == APIErrorCode.SUCCESS.code) {
                    _groupDetailResult.value = response.data
                } else {
                    requestActionLiveData.value =
                        ResultEvent(
                            "melreto-auth/api-app/v1/salotto/getSalottoGroupInfo",
                            false,
                            response.message
                        )
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                // reported as a request error.
                if (e is CancellationException) throw e
                requestActionLiveData.value =
                    ResultEvent(
                        "melreto-auth/api-app/v1/salotto/getSalottoGroupInfo",
                        false,
                        e.message ?: ""
                    )
            }
            // Reached after both a successful load and a handled failure.
            hideLoading()
        }, {})
    }

    fun getGroupDetailDTO() = _groupDetailResult.value

    //进入群聊天页面
    @SuppressLint("CheckResult")
    fun goGroupAction(reqActivity: FragmentActivity) {
        // Does nothing until the group details have loaded.
        val salottoGroupInfoDTO = getGroupDetailDTO() ?: return
        if (salottoGroupInfoDTO.isCurrentUserInGroup) {
            gotoConversationAc(reqActivity)
        } else {
            launch(false, {
                showLoading()
                val response = GroupRepository.joinGroup(groupId!!)
                // On a successful join this hides loading, reports success, logs the salon event
                // and then opens the conversation; other outcomes are left to handleRequest.
                handleRequest(response, {
                    hideLoading()
                    requestActionLiveData.value =
                        ResultEvent("melreto-auth/api-app/v1/group/joinGroup", true, "操作成功")
                    MobClickAgentHelper.mobClickSalon(appContext, groupId, salottoGroupInfoDTO.groupName)
                    gotoConversationAc(reqActivity)
                })
            })
        }
    }

    //进入会话界面
    fun gotoConversationAc(reqActivity: FragmentActivity) {
        // Reads the cached DTO, so navigation does nothing before the details have loaded.
        val dto = getGroupDetailDTO() ?: return
        val conversationType = Conversation.ConversationType.GROUP.name
        val communicationId = dto.communicationId
        val groupId = dto.groupId
        val name = dto.groupName
        val businessType = GroupTypeConst.SALON //沙龙

        val bundle = Bundle().apply {
            putString("conversationType", conversationType)
            // The conversation screen gets the communication id under "id", kept separate from the
            // group id passed under "groupId".
            putString("id", communicationId)
            putString("groupId", groupId)
            putString("title", name)
            putString("type", businessType)
        }
        RouterManager.navigation(reqActivity, "/im/ConversationAc", bundle)
    }


}
