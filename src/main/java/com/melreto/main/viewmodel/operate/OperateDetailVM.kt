/*
 * Loads an operate activity's detail by its id, and the official store's id, then opens an
 * advisory group chat with that store that carries the activity. initData must be called first: it
 * stores the id and runs preLoad, which starts both requests without waiting for either. The
 * detail reaches observers through detailResult, while the store id is kept in a field.
 * createAdvisoryGroup reads both values, so it does nothing until the store request has succeeded.
 */
package com.melreto.main.viewmodel.operate

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.im.SendOperateActivityMsgBody
import com.melreto.entity.main.operate.OperateActivityDTO

class OperateDetailVM(application: Application): BaseVM(application) {

    private val _detailResult = MutableLiveData<OperateActivityDTO>()
    val detailResult: LiveData<OperateActivityDTO>
    get() = _detailResult
    /**
     * Null until the detail request succeeds; a chat opened before then carries no activity
     * message.
     */
    val detailDTO: OperateActivityDTO? get() = _detailResult.value

    private var _sid: String? = null
    public fun get_sid():String?{
        return _sid
    }
    public fun initData(sid: String?){
        _sid = sid
        preLoad(true)
    }
    override fun preLoad(showLoad: Boolean?) {
        launch (true, tryBlock = {
            showFullLoading()
            val result =  MainCommonRepository.getActivityDetailById(_sid)
            handleRequest(result, {
                hideFullLoading()
                _detailResult.value = it.data
            })
        })

        // Runs alongside the detail request, not after it, so either one may finish first.
        getOfficialStore()
    }

    var _OfficalStoreId: String? = null
        private set

    private fun getOfficialStore(){
        launch(false, tryBlock = {
            val resource = StoreRepository.getOfficialStore()
            handleRequest(resource, {
                // Set only on success, so a failed request leaves it null and createAdvisoryGroup
                // keeps returning early.
                _OfficalStoreId = it.data.storeId
            })
        })
    }

    fun createAdvisoryGroup(activity: FragmentActivity){
        // Returns with no feedback while the official store id is still missing.
        val sid = _OfficalStoreId ?: return
        launch(false, tryBlock={
            showLoading()
            val activityMsg = detailDTO?.let { dto ->
                SendOperateActivityMsgBody(
                    _OfficalStoreId,
                    dto.activityType,
                    dto.operateActivityId,
                    dto.activityName,
                    dto.activityLogo)
            }
            val result = StoreRepository.createAdvisoryGroup(sid, null)
            handleRequest(result, {
                // Builds the conversation from the group and communication ids the server
                // returned, with this page's route as its origin.
                val startAdvisoryChatBean =
                    ConversationIntentEx()
                        .setActivity_2(activity)
                        .setCommunicationId_2(it.data.communicationId)
                        .setGroupId_2(it.data.groupId)
                        .setOperateActivity(activityMsg)
                        .setFrom("/main/OperateActivityPageAc")
                RouterManager.navigation(IMService::class.java).startConversation(startAdvisoryChatBean)
                hideLoading()
            })
        },{
            hideLoading()
        })
    }
}
