/*
 * Loads a user's demand entries page by page and offers two actions on an entry: fetching the
 * release mobile number and opening a conversation for it. attachUserId must run before preLoad,
 * since the paging request reads _userId and sends an empty string when it is unset. preLoad
 * restarts at page 1 behind a full-screen loader, and nextPage asks the paging helper for the
 * following page. Each result reaches observers as a LiveDoubleData pair. The two actions report
 * request failures through requestActionLiveData.
 */
package com.melreto.mine.viewmodel.other

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.data.net.pub.DemandRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.base.provider.IMService
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.pub.DemandDetailDTO

class DemandListVM(app: Application) : BaseVM(app) {

    var _userId: String? = null
        private set
    fun attachUserId(userId: String) {
        _userId = userId
    }
    fun isMe(): Boolean {
        // Returns true only when an id is attached and it equals the current user's id, so it is
        // false before attachUserId.
        return _userId?.let { it == UserManager.getUserId() } ?: false
    }

    /**
     * The first value tells the list how to apply the second: REFRESH or APPEND comes with
     * records, REFRESH_END or APPEND_END comes with null when a page is empty, and null with null
     * means the request failed.
     */
    private val _demandListResult = LiveDoubleData<ListShowMethodEnum?, List<DemandDetailDTO>?>()
    val demandListResult: LiveData<DoubleData<ListShowMethodEnum?, List<DemandDetailDTO>?>> = _demandListResult

    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            showFullLoading()
            mPaging.refresh()
            hideFullLoading()
        })
    }
    /**
     * Each page asks for 20 records of the attached user, with an empty keyword.
     */
    private val mPaging: PagingHelper<Int, Unit> = createPaging { _, page ->
        val response = DemandRepository.searchDemandList(_userId.orEmpty(), "", page, 20)
        handleRequest(response, successBlock = {
            val lsme = when (page) {
                1 -> ListShowMethodEnum.REFRESH
                else -> ListShowMethodEnum.APPEND
            }
            if (it.data.records.isNullOrEmpty()) {
                when {
                    page > 1 -> _demandListResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                    else -> _demandListResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                }
            } else {
                _demandListResult.notifyValue(lsme, it.data.records)
            }
        }, errorBlock = {
            _demandListResult.notifyValue(null, null)
            true
        })
    }

    fun nextPage() {
        launch(false, { mPaging.next() })
    }

    private val _callResult = LiveDoubleData<String, String>()
    val callResult: LiveData<DoubleData<String, String>> = _callResult
    /**
     * Emits the entry's own contactPhone together with the fetched mobile number, which is an
     * empty string when the response has no data or no mobile.
     */
    fun call(dto: DemandDetailDTO) {
        launch(false, {
            showLoading()
            val response = GroupRepository.getReleaseMobile(dto.releaseId)
            handleRequest(response, successBlock = {
                hideLoading()
                _callResult.notifyValue(dto.contactPhone, it.data?.mobile.orEmpty())
            }, errorBlock = { r ->
                hideLoading()
                requestActionLiveData.value = ResultEvent("melreto-auth/api-app/v1/group/getReleaseMobile", false, r.message)
                true
            })
        })
    }

    /**
     * Asks the server for the entry's group details and opens a conversation with them through the
     * IMService found by the router, using the given activity.
     */
    fun contact(ac: Activity, dto: DemandDetailDTO) {
        launch(false, {
            showLoading()
            val response = GroupRepository.releaseContact(dto.releaseId)
            handleRequest(response, successBlock = {
                hideLoading()
                val data = it.data
                val intentEx = ConversationIntentEx().setActivity_2(ac)
                    .setCommunicationId_2(data.communicationId)
                    .setGroupId_2(data.groupId)
                    .setGroupType(data.groupType)
                    .setStoreId(data.storeId)
                    .setTitle(data.groupName)
                RouterManager.navigation(IMService::class.java).startConversation(intentEx)
            }, errorBlock = { r ->
                hideLoading()
                requestActionLiveData.value = ResultEvent("melreto-auth/api-app/v1/group/getReleaseMobile", false, r.message)
                true
            })
        })
    }
}
