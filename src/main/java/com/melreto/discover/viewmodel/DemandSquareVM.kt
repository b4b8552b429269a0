/*
 * Backs a screen of demands, with paged search results and a latest-demands list, each pushed to
 * observers through LiveData and copied into a local cache keyed by request path. preLoad
 * refreshes the first page and then fetches the latest list, one after the other. If that block
 * fails, the cached copies are replayed so the screen still shows data. next() appends further
 * pages through the same paging helper. The other methods act on one demand or on the current
 * user: fetching a phone number, opening a group chat, or routing to a certification page chosen
 * by status.
 */
package com.melreto.discover.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.data.net.mine.MineRepository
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
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.entity.pub.DemandDetailDTO
import kotlinx.coroutines.async

/**
 * 问题广场
 */
class DemandSquareVM(application: Application) : BaseVM(application) {
    /**
     * 需要结果
     */
    private val _needListResult = LiveDoubleData<ListShowMethodEnum, List<DemandDetailDTO>?>()
    /**
     * Read-only view of the private holder; each value pairs how to apply the list (refresh,
     * append, or an end marker) with the records, which are null for the end markers.
     */
    val needListResult: LiveData<DoubleData<ListShowMethodEnum, List<DemandDetailDTO>?>> get() = _needListResult

    /**
     * 最新需要结果
     */
    val getLatestDemandListResult = MutableLiveData<List<DemandDetailDTO>>()

    /**
     * 联系结果
     */
    private val _callResult = LiveDoubleData<String,String?>()
    /**
     * Emits the demand's own contactPhone first and the mobile fetched from the server second,
     * which may be null.
     */
    val callResult:LiveData<DoubleData<String,String?>> get() = _callResult

    /**
     * Page loader shared by preLoad and next; the first lambda argument is ignored, and each
     * request uses empty search filters and a page size of 20.
     */
    private val mPaging: PagingHelper<Int, Unit> = createPaging { _, page ->
        val requestResult = DemandRepository.searchDemandList("", "", page, 20)
        handleRequest(requestResult, { result ->
            val listShowInfo = if (page == MagicConstants.INIT_PAGE_NUMBER) {
                ListShowMethodEnum.REFRESH
            } else {
                ListShowMethodEnum.APPEND
            }
            // An empty or missing page marks the end: on a later page observers get APPEND_END,
            // and on the first page REFRESH_END, both with no records.
            if (result.data.records.isNullOrEmpty()) {
                if (page > MagicConstants.INIT_PAGE_NUMBER) {
                    _needListResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                } else {
                    _needListResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                }
            } else {
                // Only the first page is cached, so the fallback in loadDemandListCache restores a
                // single page, applied as a refresh.
                if (isInitPage(page)) {
                    MMKVHelper.putLocalCache(
                        "melreto-discover/api-app/v1/discover/demands/searchDemandList", JSON.toJSONString(
                            result.data.records
                        )
                    )
                }
                _needListResult.notifyValue(listShowInfo, result.data.records)
            }
        })
    }


    /**
     * When showLoad is null or false, the full-screen loader is not shown, but hideFullLoading
     * still runs at the end of the block.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            if (showLoad == true) {
                showFullLoading()
            }
            // Each async is awaited at once, so the list refresh finishes before the
            // latest-demands request starts, and the two never overlap.
            val pagedList = viewModelScope.async {
                mPaging.refresh()
            }
            pagedList.await()
            val latestDemands = viewModelScope.async {
                getLatestDemandList()
            }
            latestDemands.await()
            hideFullLoading()
        }, {
            // Failure path: both lists are restored from cache, then the page view is notified
            // through requestActionLiveData.
            loadLatestDemandCache()
            loadDemandListCache()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * 获取最新需要
     */
    private suspend fun getLatestDemandList() {
        val requestResult = DemandRepository.getLatestDemandList()
        // On success the value is set directly and the raw data is cached under its own key, which
        // loadLatestDemandCache reads back.
        handleRequest(requestResult, { result ->
            getLatestDemandListResult.value = result.data
            MMKVHelper.putLocalCache(
                "melreto-discover/api-app/v1/discover/demands/getLatestDemandList",
                JSON.toJSONString(result.data)
            )
        })
    }

    private fun loadDemandListCache() {
        MMKVHelper.getLocalCache("melreto-discover/api-app/v1/discover/demands/searchDemandList")?.let {
            // The cache holds the JSON array written by the pager, so parsing it as
            // DemandDetailDTO restores those records.
            val list = JSON.parseArray(it, DemandDetailDTO::class.java)
            _needListResult.notifyValue(ListShowMethodEnum.REFRESH, list)
        }
    }

    private fun loadLatestDemandCache() {
        MMKVHelper.getLocalCache("melreto-discover/api-app/v1/discover/demands/getLatestDemandList")?.let {
            val cacheData = JSON.parseArray(it, DemandDetailDTO::class.java)
            getLatestDemandListResult.setValue(cacheData)
        }
    }


    /**
     * Fetches the following page through the shared helper, and results arrive on needListResult
     * as APPEND or APPEND_END; on failure the page view is notified instead.
     */
    fun next() {
        launch(false, {
            mPaging.next()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }


    /**
     * Opens the other-user profile route, passing the user id under the key "id".
     */
    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String) {
        val bundle = Bundle()
        bundle.putString("id", userId)
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", bundle)
    }

    /**
     * 联系
     */
    fun call(dto: DemandDetailDTO){
        launch(false,{
            showLoading()
            // The number is looked up by the demand's releaseId, not by its contactPhone.
            val requestResult = GroupRepository.getReleaseMobile(dto.releaseId)
            handleRequest(requestResult,{ r ->
                hideLoading()
                val mobile = r.data?.mobile
                _callResult.notifyValue(dto.contactPhone,mobile)
            },{ r ->
                hideLoading()
                // Errors go to the shared requestActionLiveData as a failed ResultEvent carrying
                // the server status and message.
                requestActionLiveData.value = ResultEvent(r.status,false,r.message)
                true
            })
        })
    }

    /**
     * 私聊
     */
    fun contact(ac: Activity, dto: DemandDetailDTO) {
        launch(false,{
            showLoading()
            val requestResult = GroupRepository.releaseContact(dto.releaseId)
            handleRequest(requestResult, { result ->
                hideLoading()
                val group = result.data
                // The IM service refreshes the group's name and avatar for the same
                // communicationId before the conversation is started.
                RouterManager.navigation(IMService::class.java).refreshGroupName(group.communicationId,group.groupAvatar,group.groupName)

                val conversationEx = ConversationIntentEx()
                    .setActivity_2(ac)
                    .setCommunicationId_2(group.communicationId)
                    .setGroupId_2(group.groupId)
                    .setGroupType(group.groupType)
                    .setStoreId(group.storeId)
                    .setTitle(group.groupName)
                RouterManager.navigation(IMService::class.java).startConversation(conversationEx)
            }, { r ->
                hideLoading()
                requestActionLiveData.value = ResultEvent(r.status,false,r.message)
                true
            })
        })
    }

    /**
     * 获取个人信息
     */
    fun personInfo(activity: FragmentActivity){
        // The loader is shown before the coroutine starts, and a missing user id is sent as an
        // empty string.
        showLoading()
        launch(false,{
            val userId = UserManager.getUserId()
            val requestResult = MineRepository.personInfo(userId.orEmpty())
            handleRequest(requestResult, { r ->
                hideLoading()
                checkJump(activity,r.data)
            })
        })
    }
    /**
     * Does nothing when dto is null.
     */
    fun checkJump(activity: FragmentActivity, dto: BasicUserInfoDTO?){
        dto?.let {
            val bundle = Bundle()
            // "1" opens the service-provider page with a status taken from the cached user's
            // isWaitApproval. "2" opens the rejection page with refuseReason. "3" opens the pay
            // page with the category and store ids. Any other value opens the service-provider
            // page with status false.
            when(it.certificationStatus){
                "1"->{
                    bundle.putBoolean("status",UserManager.getUserBasicDTO()?.isWaitApproval()==true)
                    RouterManager.navigation(activity,"/mine/serviceProvider",bundle)
                }
                "2"->{
                    bundle.putString("reason", it.refuseReason)
                    RouterManager.navigation(activity,"/mine/ApprovalFailServiceProvider",bundle)
                }
                "3"->{
                    bundle.putString("id",it.storeInfo.categoryId)
                    bundle.putString("storeId",it.storeInfo.storeId)
                    RouterManager.navigation(activity,"/mine/payServiceProvider",bundle)
                }
                else ->{
                    bundle.putBoolean("status",false)
                    RouterManager.navigation(activity,"/mine/serviceProvider",bundle)
                }
            }
        }
    }
}
