/*
 * Backs a search screen. A home search publishes its keyword together with the result list through
 * searchResult. The joinGroup, like and focus methods each suspend until their launched job ends
 * and return whether the success block ran. The call method pushes a release's mobile number into
 * callResult. The contact method opens a group conversation, and the remaining methods route to
 * the settlement-status and other-user pages. The success flags are local variables set inside the
 * launched block, so they are read only after job.join().
 */
package com.melreto.main.viewmodel.search

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.umeng.analytics.MobclickAgent

@Deprecated(message = "废弃")
class SearchNewVM(application: Application) : BaseVM(application) {

    /**
     * Pairs the keyword with its result list so an observer can tell which query a list answers;
     * searchResult exposes the same object under the read-only LiveData type.
     */
    private val _searchResult = LiveDoubleData<String?, List<SearchItemDTO>>()
    val searchResult = _searchResult as LiveData<DoubleData<String?, List<SearchItemDTO>>>

    /**
     * Pairs the demand's own contactPhone with the mobile returned by the server, which may be
     * null; it is reachable only through getCallResult().
     */
    private val _callResult = LiveDoubleData<String, String?>()
    private val callResult = _callResult as LiveData<DoubleData<String, String?>>

    /**
     * The words value, null included, goes unchanged both to the repository and into the emitted
     * pair.
     */
    fun searchOnHome(words: String?) {
        launch(true, {
            showFullLoading()
            val response = FunModuleRepository.searchOnHome(words)
            handleRequest(response, successBlock = {
                hideFullLoading()
                _searchResult.notifyValue(words, it.data)
            })
        })
    }

    /**
     * Starts as false and stays false unless the success block runs, so a failed request returns
     * false.
     */
    suspend fun joinGroup(item: SearchSalonItemDTO): Boolean {
        var isSuccess = false
        val job = launch(isFullTip = false, {
            showLoading()
            val response = GroupRepository.joinGroup(item.groupId)
            handleRequest(response, successBlock = {
                hideLoading()
                isSuccess = true
                item.currentUserInGroup = true
                MobclickAgent.onEvent(appContext, "MelreTo_Join_Salon_Group")
            })
        })
        // Without this join the method would return before the request finishes, and isSuccess
        // would still be false.
        job.join()
        return isSuccess
    }

    suspend fun like(item: ArticleDTO): Boolean {
        var isSuccess = false
        val job = launch(isFullTip = false, {
            showLoading()
            // The current flag picks the request: an unliked item is liked, a liked one is
            // unliked.
            val response = if (!item.isLiked) {
                ArticleRepository.like(item.releaseId)
            } else {
                ArticleRepository.unlike(item.releaseId)
            }
            handleRequest(response, successBlock = {
                item.isLiked = !item.isLiked
                if (item.isLiked) {
                    // Example: if isLiked was false with likeCount 5, like succeeds, the flag
                    // becomes true and the count becomes 6; a failure leaves both unchanged.
                    item.likeCount += 1
                } else {
                    item.likeCount -= 1
                }
                isSuccess = true
            })
            // This runs after handleRequest whether or not the request succeeded, whereas
            // joinGroup hides the loading only in its success block.
            hideLoading()
        })
        job.join()
        return isSuccess
    }

    suspend fun focus(item: BasicUserDTO): Boolean {
        var isSuccess = false
        val job = launch(isFullTip = false, {
            showLoading()
            // Follows the same toggle pattern as like, but keeps no count.
            val response = if (!item.isFollow) {
                MineRepository.focus(item.userId)
            } else {
                MineRepository.cancelFocus(item.userId)
            }
            handleRequest(response, successBlock = {
                item.isFollow = !item.isFollow
                isSuccess = true
            })
            hideLoading()
        })
        job.join()
        return isSuccess
    }

    fun getCallResult() = callResult

    /**
     * On error, the request path, false and the error message are posted to requestActionLiveData
     * as a ResultEvent.
     */
    fun call(dto: DemandDetailDTO) {
        launch(false, {
            showLoading()
            val response = GroupRepository.getReleaseMobile(dto.releaseId)
            handleRequest(response, successBlock = {
                hideLoading()
                _callResult.notifyValue(dto.contactPhone, it.data?.mobile)
            }, errorBlock = {
                hideLoading()
                requestActionLiveData.value = ResultEvent("melreto-auth/api-app/v1/group/getReleaseMobile", false, it.message)
                true
            })
        })
    }

    /**
     * On success, the group's name and avatar are refreshed in the IM service before the
     * conversation is started with the built intent.
     */
    fun contact(ac: Activity, dto: DemandDetailDTO) {
        launch(isFullTip = false, {
            showLoading()
            val response = GroupRepository.releaseContact(dto.releaseId)
            handleRequest(response, successBlock = {
                hideLoading()
                val group = it.data
                // 建立会话
                val im = RouterManager.navigation(IMService::class.java)
                im.refreshGroupName(group.communicationId,
                    group.groupAvatar, group.groupName)
                ConversationIntentEx()
                    .setActivity_2(ac)
                    .setCommunicationId_2(group.communicationId)
                    .setGroupId_2(group.groupId)
                    .setGroupType(group.groupType)
                    .setStoreId(group.storeId)
                    .setTitle(group.groupName).apply {
                        // Looks up IMService again instead of reusing im; both lookups go through
                        // the same RouterManager call.
                        RouterManager.navigation(IMService::class.java).startConversation(this)
                    }
            }, errorBlock = {
                hideLoading()
                requestActionLiveData.value = ResultEvent("melreto-auth/api-app/v1/group/getReleaseMobile", false, it.message)
                true
            })
        })
    }

    /**
     *  当前用户的信息
     */
    fun personInfo(activity: FragmentActivity) {
        // Unlike the other methods, loading is shown before the coroutine is launched rather than
        // inside it.
        showLoading()
        launch(isFullTip = false, {

            // Looks up the current user by the id held in UserManager, then hands the returned DTO
            // to checkJump.
            val response = MineRepository.personInfo(UserManager.getUserId())
            handleRequest(response, successBlock = {
                hideLoading()
                checkJump(activity,it.data)
            })
        })
    }

    /**
     *  根据入驻申请状态跳转
     */
    fun checkJump(activity: FragmentActivity,
                  dto: BasicUserInfoDTO?
    ){
        // A null dto leads to no navigation at all.
        if (dto != null) {
            val bundle = Bundle()
            //入驻申请的状态（1=待平台审批，2=审批没通过，3=待支付）
            when(dto.certificationStatus){
                "1" -> {
                    //待审批
                    bundle.putBoolean("status",UserManager.getUserBasicDTO()?.isWaitApproval?: false)
                    RouterManager.navigation(activity, "/mine/serviceProvider", bundle)
                }
                "2" ->{
                    //审批失败
                    bundle.putString("reason",dto.refuseReason)
                    RouterManager.navigation(activity, "/mine/ApprovalFailServiceProvider", bundle)
                }
                "3" ->{
                    //待支付
                    bundle.putString("id", dto.storeInfo.categoryId)
                    bundle.putString("storeId", dto.storeInfo.storeId)
                    RouterManager.navigation(activity, "/mine/payServiceProvider", bundle)
                }
                else -> {
                    // Any other status, including null, opens the same page as status "1", with
                    // the flag forced to false.
                    bundle.putBoolean("status", false)
                    RouterManager.navigation(activity, "/mine/serviceProvider", bundle)
                }
            }
        }
    }
    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String){
        // id 用户id
        val bundle = Bundle()
        // The user id is passed under the key "id".
        bundle.putString("id", userId)
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", bundle)
    }


    /**
     * Left empty, so preLoad does nothing for this view model.
     */
    override fun preLoad(showLoad: Boolean?) {
    }

}
