/*
 * Backs a search screen for one category: it pages results from FunModuleRepository and publishes
 * each page through searchResult, marked as a refresh or an append and flagged as the end when
 * empty. init must run before search, because the paging lambda reads searchItemDTO's keyword on
 * every request. The suspend actions for joining a group, liking and following start a coroutine,
 * wait for it and return whether it succeeded, changing the passed item in place. call and contact
 * fetch a demand's contact data and either emit it through callResult or open an IM conversation.
 */
package com.melreto.main.viewmodel.search

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.base.provider.IMService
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
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.umeng.analytics.MobclickAgent

@Deprecated("废弃")
class SearchSingleVM(
    application: Application
) : BaseVM(application) {

    /**
     * Set only by init. The paging lambda reads it on each request, so if it is still null every
     * page request is sent with a null keyword.
     */
    var searchItemDTO: SearchItemDTO? = null
        private set

    //数据
    private val _searchResult = LiveThreeData<String?, ListShowMethodEnum, List<Any>?>()
    /**
     * Each value carries the search words, whether the list replaces or extends the shown one (and
     * whether it is the last page), and the records.
     */
    val searchResult: LiveData<ThreeData<String?, ListShowMethodEnum, List<Any>?>>
        get() = _searchResult

    private val _callResult = LiveDoubleData<String, String?>()

    /**
     * The first value is the demand's own contactPhone; the second is the mobile returned by the
     * server, which may be null.
     */
    val callResult: LiveData<DoubleData<String, String?>>
        get() = _callResult

    /**
     * Every page request sends two inputs: the param given to refresh (the typed words) and the
     * keyword from searchItemDTO. Pages hold PAGE_SIZE items.
     */
    private val mPaging: PagingHelper<String, ApiResponse<RecordPaging<Any>>> = createPaging {
            param, page ->
        FunModuleRepository.pageSearchOnHomeByAnalysis(searchItemDTO?.keyword, param, MagicConstants.PAGE_SIZE, page)
    }

    fun init(searchItemDTO: SearchItemDTO?) {
        this.searchItemDTO = searchItemDTO
    }

    fun search(words: String) {
        launch(true, {
            showFullLoading()
            // refresh restarts paging with words as the stored param. The response is
            // force-unwrapped, so a null result throws inside the coroutine.
            val resultResponse = mPaging.refresh(words)
            handleRequest(resultResponse!!, {
                hideFullLoading()
                val list = it.data?.records
                // For example, a first page with zero or null records gives REFRESH_END, so the
                // list shows nothing and stops asking for more.
                val lsme = if (list.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END
                else ListShowMethodEnum.REFRESH
                _searchResult.notifyValue(words, lsme, list)
            })
        })
    }

    override fun preLoad(showLoad: Boolean?) {}

    fun next() {
        launch(false, {
            // next reuses the param stored by the last refresh, so it only makes sense after
            // search has run.
            val resultResponse = mPaging.next()
            handleRequest(resultResponse!!, {
                val list = it.data?.records
                val lsme = if (list.isNullOrEmpty()) ListShowMethodEnum.APPEND_END
                else ListShowMethodEnum.APPEND
                // mPaging.param echoes the words from the last search, so observers can match
                // appended pages to that query.
                _searchResult.notifyValue(mPaging.param, lsme, list)
            })
        })
    }


    //intents
    //加群
    suspend fun joinGroup(item: SearchSalonItemDTO): Boolean {
        var isSuccess = false
        val job = launch(false, {
            showLoading()
            val joinGroupResponse = GroupRepository.joinGroup(item.groupId)
            handleRequest(joinGroupResponse, {
                hideLoading()
                isSuccess = true
                item.currentUserInGroup = true
                MobclickAgent.onEvent(appContext, "MelreTo_Join_Salon_Group")
            })
        })
        // isSuccess is only set inside the coroutine, so joining first makes the returned flag
        // reflect the request; returning earlier would always give false.
        job.join()
        return isSuccess
    }

    //点赞
    suspend fun like(item: ArticleDTO): Boolean {
        var result = false
        val job = launch(false, {
            showLoading()
            // The request is chosen from the current state. For example, if the item is not liked
            // and likeCount is 4, like is sent; on success isLiked becomes true and likeCount
            // becomes 5.
            val likeResponse = if (!item.isLiked) ArticleRepository.like(item.releaseId)
            else ArticleRepository.unlike(item.releaseId)
            handleRequest(likeResponse, {
                item.isLiked = !item.isLiked
                if (item.isLiked) item.likeCount += 1
                else item.likeCount -= 1
                result = true
            })
            // Runs once handleRequest returns, whether or not the success block ran.
            hideLoading()
        })
        job.join()
        return result
    }

    //关注
    suspend fun focus(item: BasicUserDTO): Boolean {
        var result = false
        val job = launch(false, {
            showLoading()
            // Uses the same toggle as like: focus when not followed, cancelFocus when followed,
            // and isFollow is flipped only on success.
            val focusResponse = if (!item.isFollow) MineRepository.focus(item.userId)
            else MineRepository.cancelFocus(item.userId)
            handleRequest(focusResponse, {
                item.isFollow = !item.isFollow
                result = true
            })
            hideLoading()
        })
        job.join()
        return result
    }

    //需求
    //电话
    fun call(dto: DemandDetailDTO) {
        launch(false, {
            showLoading()
            val getMobileResponse = GroupRepository.getReleaseMobile(dto.releaseId)
            handleRequest(getMobileResponse, {
                hideLoading()
                val address = it.data
                _callResult.notifyValue(dto.contactPhone, address?.mobile)
            }, {
                hideLoading()
                // On failure, the error message is posted as a ResultEvent for the screen.
                requestActionLiveData.value =
                    ResultEvent("melreto-auth/api-app/v1/group/getReleaseMobile", false, it.message)
                true
            })
        })
    }
    //联系信息
    fun contact(ac: Activity, dto: DemandDetailDTO) {
        launch(false, {
            showLoading()
            val contactResponse =
                GroupRepository.releaseContact(dto.releaseId)
            handleRequest(contactResponse, {
                hideLoading()
                val group = it.data
                // The group's id, avatar and name are passed to IMService before the conversation
                // is built from the same group data.
                RouterManager.navigation(IMService::class.java).refreshGroupName(
                    group.communicationId,
                    group.groupAvatar,
                    group.groupName
                )
                // 启动会话
                val ex = ConversationIntentEx().setActivity_2(ac)
                    .setCommunicationId_2(group.communicationId)
                    .setGroupId_2(group.groupId)
                    .setGroupType(group.groupType)
                    .setStoreId(group.storeId)
                    .setTitle(group.groupName)
                RouterManager.navigation(IMService::class.java).startConversation(ex)
            }, {
                hideLoading()
                requestActionLiveData.value =
                    ResultEvent("melreto-auth/api-app/v1/group/getReleaseMobile", false, it.message)
                true
            })
        })
    }

    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String) {
        val bundle = Bundle()
        // The other user's page reads the user id from the "id" key.
        bundle.putString("id", userId)
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", bundle)
    }

}
