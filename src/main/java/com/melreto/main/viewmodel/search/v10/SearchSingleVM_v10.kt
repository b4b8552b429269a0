/*
 * Backs a single search-results screen: init stores the search item whose keyword is sent with
 * every paged query, search starts a fresh page sequence for a key, and next appends the following
 * page, both publishing the key, a list show method and the records through searchResult. The
 * other methods act on items shown in the results. like, focus and joinGroup are suspending calls
 * that wait for their launched job, report whether the request succeeded and flip the item's own
 * flags so the caller can redraw it. call publishes phone numbers through callResult, contact
 * opens a group conversation, and personInfo fetches the current user and routes by certification
 * status.
 */
package com.melreto.main.viewmodel.search.v10

import android.app.Application
import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.livedata.LiveThreeData
import com.melreto.core.warrper.DoubleData
import com.melreto.core.warrper.ThreeData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.base.provider.IMService
import com.umeng.analytics.MobclickAgent

class SearchSingleVM_v10(application: Application) : BaseVM(application) {

    /**
     * Must run before search, because the paging lambda reads searchItemDTO's keyword on every
     * request; a null item sends a null keyword.
     */
    fun init(searchItemDTO: SearchItemDTO?) {
        this.searchItemDTO = searchItemDTO
    }

    var searchItemDTO: SearchItemDTO?=null
        private set

    private val _searchResult = LiveThreeData<String?, ListShowMethodEnum, List<Any>?>()
    val searchResult: LiveData<ThreeData<String?, ListShowMethodEnum, List<Any>?>>
        get() = _searchResult


    private val _callResult = LiveDoubleData<String, String?>()
    val callResult:LiveData<DoubleData<String, String?>>
        get() = _callResult

    /**
     * The loader receives the search key and the page number and adds the fixed page size; next
     * later reads the key back from mPaging.param when it publishes a page.
     */
    private val mPaging = createPaging<String, ApiResponse<RecordPaging<Any>>> { key: String?, page: Int ->
        FunModuleRepository.pageSearchOnHomeByAnalysis(searchItemDTO?.keyword, key, MagicConstants.PAGE_SIZE, page)
    }

    /**
     * Restarts paging for searchKey, and the result carries REFRESH or REFRESH_END so the view can
     * tell a new list from appended pages. When the block fails, the catch block marks the page
     * view invalid through requestActionLiveData.
     */
    fun search(searchKey: String?) {
        launch(isFullTip = true, tryBlock = {
            showFullLoading()
            val response=mPaging.refresh(searchKey)
            handleRequest(response!!, {
                hideFullLoading()
                // an empty page marks the end of the results
                val lsme = if (it.data?.records.isNullOrEmpty())
                    ListShowMethodEnum.REFRESH_END
                else
                    ListShowMethodEnum.REFRESH
                _searchResult.notifyValue(searchKey, lsme, it.data?.records)
            })
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * Loads the page after the last one fetched, for the key of the latest search. An empty page
     * yields APPEND_END and any records yield APPEND.
     */
    fun next() {
        launch(isFullTip=false,tryBlock = {
            val response = mPaging.next()
            handleRequest(response!!, {
                val lsme = if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND
                _searchResult.notifyValue(mPaging.param, lsme, it.data?.records)
            })
        })
    }


    /**
     * Opens the other-user profile route and passes the user id under the key id.
     */
    fun gotoOthersAc(requireActivity: FragmentActivity,userId:String) {
        val bundle=Bundle()
        bundle.putString("id",userId)
        RouterManager.navigation(requireActivity,"/mine/OthersInfoAc",bundle)
    }

    /**
     * Packs the view event, the previous source type and sid into an EntryRequestBody for the base
     * class's enter.
     */
    fun onEntryEvent(viewEvent: Int, preSourceType: Int?, sid: String) {
        enter(EntryRequestBody(viewEvent, preSourceType, sid))
    }

    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * Toggles the like state: an unliked item calls like and a liked one calls unlike. Only on
     * success is isLiked flipped and likeCount moved by one, so an unliked item with 4 likes
     * becomes liked with 5. join waits for the launched job, so isSuccess is read after the
     * request has finished rather than returning false too early.
     */
    suspend fun like(item:ArticleDTO):Boolean{
        var isSuccess=false
        val job = launch(isFullTip=false,tryBlock = {
            showLoading()
            val requestLike=if (!item.isLiked){
                ArticleRepository.like(item.releaseId)
            }else{
                ArticleRepository.unlike(item.releaseId)
            }
            handleRequest(requestLike, {
                _ ->
                item.isLiked=!item.isLiked
                if (item.isLiked){
                    item.likeCount+=1
                }else{
                    item.likeCount-=1
                }
                isSuccess=true
            })
            hideLoading()
        })
        job.join()
        return isSuccess
    }

    /**
     * Follows the same pattern as like: isFollow chooses the request, the flag flips only on
     * success, and join makes the returned value reflect the finished request.
     */
    suspend fun focus(item:BasicUserDTO):Boolean{
        var isSuccess=false
        val job = launch(isFullTip=false,tryBlock = {
            showLoading()
            val requestApi=if (!item.isFollow){
                MineRepository.focus(item.userId)
            }else{
                MineRepository.cancelFocus(item.userId)
            }
            handleRequest(requestApi, {
                _ ->
                item.isFollow=!item.isFollow
                isSuccess=true
            })
            hideLoading()
        })

        job.join()

        return isSuccess
    }

    /**
     * Joins the salon group. On success it sets currentUserInGroup and records an analytics event;
     * otherwise isSuccess stays false and false is returned.
     */
    suspend fun joinGroup(item: SearchSalonItemDTO):Boolean{
        var isSuccess=false
        val job = launch(isFullTip=false,tryBlock = {
            showLoading()
            handleRequest(GroupRepository.joinGroup(item.groupId), {
                hideLoading()
                isSuccess=true
                item.currentUserInGroup=true
                MobclickAgent.onEvent(appContext, "MelreTo_Join_Salon_Group")
            })
        })
        job.join()
        return isSuccess
    }

    /**
     * Requests the release's mobile number, then publishes the item's contactPhone paired with the
     * fetched mobile, which may be null.
     */
    fun call(dto: DemandDetailDTO) {
        launch(isFullTip=false,tryBlock = {
            showLoading()
            val response=GroupRepository.getReleaseMobile(dto.releaseId)
            handleRequest(response,{
                hideLoading()
                _callResult.notifyValue(dto.contactPhone,it.data?.mobile)
            },{
                hideLoading()
                // The failure callback posts a failed ResultEvent carrying the error message and
                // returns true from the handler.
                requestActionLiveData.value = ResultEvent("melreto-auth/api-app/v1/group/getReleaseMobile", false, it.message)
                return@handleRequest true
            })

        })
    }

    /**
     * Asks for a contact group for the release and refreshes that group's name and avatar in the
     * IM service. It then starts a conversation built from the returned group fields, with ac as
     * the host activity.
     */
    fun contact(ac: Activity, dto: DemandDetailDTO) {
        launch(isFullTip=false,tryBlock = {
            showLoading()
            val matchResponse=GroupRepository.releaseContact(dto.releaseId)
            handleRequest(matchResponse,{
                hideLoading()
                val group = it.data
                RouterManager.navigation(IMService::class.java).refreshGroupName(group.communicationId, group.groupAvatar, group.groupName)
                val exMap=ConversationIntentEx().setActivity_2(ac)
                    .setCommunicationId_2(group.communicationId)
                    .setGroupId_2(group.groupId)
                    .setGroupType(group.groupType)
                    .setStoreId(group.storeId)
                    .setTitle(group.groupName)
                RouterManager.navigation(IMService::class.java).startConversation(exMap)
            },{
                hideLoading()
                requestActionLiveData.value = ResultEvent("melreto-auth/api-app/v1/group/getReleaseMobile", false, it.message)
                return@handleRequest true
            })
        })
    }

    /**
     * Fetches the signed-in user's info using the id from UserManager and hands the result to
     * checkJump.
     */
    fun personInfo(activity: FragmentActivity) {
        showLoading()
        launch(isFullTip=false,tryBlock = {
            handleRequest(MineRepository.personInfo(UserManager.getUserId()),{
                hideLoading()
                checkJump(activity, it.data)
            })
        })
    }

    /**
     * A null dto does nothing. certificationStatus picks the route: 1 opens the service-provider
     * page with status set from whether the cached user awaits approval, 2 opens the failure page
     * with the refuse reason, 3 opens the payment page with the store's category and store ids,
     * and any other value opens the service-provider page with status false.
     */
    fun checkJump(activity: FragmentActivity, dto: BasicUserInfoDTO?) {
        dto?: return
        val bundle=Bundle()
        when(dto.certificationStatus){
            "1"->{// 正在认证
                bundle.putBoolean("status",UserManager.getUserBasicDTO()?.isWaitApproval == true)
                RouterManager.navigation(activity, "/mine/serviceProvider",bundle)
            }
            "2"->{//认证失败
                bundle.putString("reason",dto.refuseReason)
                RouterManager.navigation(activity, "/mine/ApprovalFailServiceProvider",bundle)
            }
            "3"->{//等待支付
                bundle.putString("id",dto.storeInfo.categoryId)
                bundle.putString("storeId",dto.storeInfo.storeId)
                RouterManager.navigation(activity, "/mine/payServiceProvider",bundle)
            }
            else->{
                bundle.putBoolean("status",false)
                RouterManager.navigation(activity, "/mine/serviceProvider",bundle)
            }
        }
    }
}
