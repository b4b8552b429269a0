/*
 * Backs a search screen that keeps one fragment per result tab, runs the home search, and carries
 * out actions on single result items. searchOnHome fetches results, then publishes the tab list
 * and the results through LiveDoubleData fields that the UI observes. joinGroup, like and focus
 * are suspend functions: each waits for its launched job and returns whether it succeeded, and it
 * changes the passed item in place. call and contact report success through LiveData or a
 * navigation, and report errors as a ResultEvent on requestActionLiveData. personInfo and
 * checkJump choose a service-provider page from the user's certification status.
 */
package com.melreto.main.viewmodel.search.v10

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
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
import com.melreto.entity.main.FunModuleDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.ui.fragment.search.v10.SearchCompreFra
import com.melreto.main.ui.fragment.search.v10.SearchSingleFra_v10

import com.umeng.analytics.MobclickAgent

class SearchCompreVM(application: Application) : BaseVM(application) {

    /**
     * Built once per view model, keyed by FunModuleType key: the combined tab gets
     * SearchCompreFra, and each of the other nine gets a SearchSingleFra_v10 created with its own
     * key, so these keys must match the tab keys in initFragments.
     */
    val mFragmentMap: ArrayMap<String, Fragment> = arrayMapOf<String, Fragment>(
        FunModuleType.COMPRE.key to SearchCompreFra(),
        FunModuleType.COMMODITY.key to SearchSingleFra_v10.newInstance(FunModuleType.COMMODITY.key),
        FunModuleType.STORE.key to SearchSingleFra_v10.newInstance(FunModuleType.STORE.key),
        FunModuleType.BRAND.key to SearchSingleFra_v10.newInstance(FunModuleType.BRAND.key),
        FunModuleType.DISCOVER.key to SearchSingleFra_v10.newInstance(FunModuleType.DISCOVER.key),
        FunModuleType.DEMAND.key to SearchSingleFra_v10.newInstance(FunModuleType.DEMAND.key),
        FunModuleType.TOOL.key to SearchSingleFra_v10.newInstance(FunModuleType.TOOL.key),
        FunModuleType.LEARN.key to SearchSingleFra_v10.newInstance(FunModuleType.LEARN.key),
        FunModuleType.GUIDE.key to SearchSingleFra_v10.newInstance(FunModuleType.GUIDE.key),
        FunModuleType.POLICY.key to SearchSingleFra_v10.newInstance(FunModuleType.POLICY.key)
    )

    /**
     * Holds a Boolean flag and the tab list; initFragments always sends false as the flag.
     */
    private val _tabModules = LiveDoubleData<Boolean, List<FunModuleDTO>>()
    val tabModules: LiveData<DoubleData<Boolean, List<FunModuleDTO>>> = _tabModules

    /**
     * Pairs the query words, which may be null, with the items they returned, so observers know
     * which query a list belongs to.
     */
    private val _searchResult = LiveDoubleData<String?, List<SearchItemDTO>>()
    val searchResult: LiveData<DoubleData<String?, List<SearchItemDTO>>> = _searchResult

    /**
     * Pairs the item's contactPhone with the mobile number from the server, which is null when the
     * response data is null.
     */
    private val _callResult = LiveDoubleData<String, String?>()
    val callResult: LiveData<DoubleData<String, String?>> = _callResult

    /**
     * Nothing is preloaded; the screen's data arrives only through searchOnHome.
     */
    override fun preLoad(showLoad: Boolean?) {}

    /**
     * On success, loading is hidden, the tabs are published and then the results, so observers can
     * have the tabs in place before results arrive. An exception posts an invalid page state
     * instead.
     */
    fun searchOnHome(words: String?) {
        launch(true, tryBlock = {
            showFullLoading()
            val response = FunModuleRepository.searchOnHome(words)
            handleRequest(response,
                successBlock = {
                    hideFullLoading()
                    initFragments(it.data)
                    _searchResult.notifyValue(words, it.data)
                }
            )
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * Publishes the same ten tabs, with display titles, in the same order and with the same keys
     * as mFragmentMap, whatever the search returned.
     */
    private fun initFragments(data: List<SearchItemDTO>) {
        val items = mutableListOf(FunModuleDTO(FunModuleType.COMPRE.key,"综合"))
        items.add(FunModuleDTO(FunModuleType.COMMODITY.key,"服务"))
        items.add(FunModuleDTO(FunModuleType.STORE.key,"服务商"))
        items.add(FunModuleDTO(FunModuleType.BRAND.key,"加盟"))
        items.add(FunModuleDTO(FunModuleType.DISCOVER.key,"主题"))
        items.add(FunModuleDTO(FunModuleType.DEMAND.key,"需求"))
        items.add(FunModuleDTO(FunModuleType.TOOL.key,"工具包"))
        items.add(FunModuleDTO(FunModuleType.LEARN.key,"课程"))
        items.add(FunModuleDTO(FunModuleType.GUIDE.key,"指南"))
        items.add(FunModuleDTO(FunModuleType.POLICY.key,"政策"))
         _tabModules.notifyValue(false,items)
    }

    /**
     * isSuccess is captured by the success lambda; join() suspends until the launched job ends, so
     * the return reads the final value. Without join the method would return false before the
     * request finished. On success the item is marked as joined and an analytics event is sent.
     */
    suspend fun joinGroup(item: SearchSalonItemDTO): Boolean {
        var isSuccess = false
        launch(false,tryBlock = {
            showLoading()
            val response = GroupRepository.joinGroup(item.groupId)
            handleRequest(response,
                successBlock = {
                    hideLoading()
                    isSuccess = true
                    item.currentUserInGroup = true
                    MobclickAgent.onEvent(appContext, "MelreTo_Join_Salon_Group")
                }
            )
        }).join()
        return isSuccess
    }

    /**
     * Toggles the like by the current state and updates the item only on success. Example: isLiked
     * false with likeCount 5 sends like, then sets isLiked true and likeCount 6. hideLoading runs
     * after handleRequest whatever the outcome, unless an exception is thrown.
     */
    suspend fun like(item: ArticleDTO): Boolean {
        var isSuccess = false
        launch(isFullTip = false,tryBlock = {
            showLoading()
            val response = if (!item.isLiked) ArticleRepository.like(item.releaseId)
                        else ArticleRepository.unlike(item.releaseId)
            handleRequest(response,
                successBlock = {
                    item.isLiked = !item.isLiked
                    if (item.isLiked) item.likeCount ++ else item.likeCount --
                    isSuccess = true
                }
            )
            hideLoading()
        }).join()
        return isSuccess
    }

    /**
     * Same toggle pattern for following a user: focus when not followed, cancelFocus otherwise,
     * and isFollow flips only on success.
     */
    suspend fun focus(item: BasicUserDTO): Boolean {
        var isSuccess = false
        launch(isFullTip = false,tryBlock = {
            showLoading()
            val response = if (!item.isFollow) MineRepository.focus(item.userId)
            else MineRepository.cancelFocus(item.userId)
            handleRequest(response,
                successBlock = {
                    item.isFollow = !item.isFollow
                    isSuccess = true
                }
            )
            hideLoading()
        }).join()
        return isSuccess
    }

    /**
     * Fetches the real mobile number for a release. On error it hides loading and posts a failed
     * ResultEvent tagged with the request path and the error message.
     */
    fun call(dto: DemandDetailDTO) {
        launch(false,tryBlock = {
            showLoading()
            val response = GroupRepository.getReleaseMobile(dto.releaseId)
            handleRequest(response,
                successBlock = {
                    hideLoading()
                    _callResult.notifyValue(dto.contactPhone,
                        it.data?.mobile)
                },
                errorBlock = {
                    hideLoading()
                    requestActionLiveData.value =  ResultEvent(
                        "melreto-auth/api-app/v1/group/getReleaseMobile",
                        false, it.message
                    )
                    true
                }
            )
        })
    }

    /**
     * On success it first refreshes the group's name and avatar in the IM service, then opens a
     * conversation built from the returned group's ids, type, store and name, from the given
     * activity. Errors are posted the same way as in call.
     */
    fun contact(ac: Activity, dto: DemandDetailDTO) {
        launch(false,tryBlock = {
            showLoading()
            val response = GroupRepository.releaseContact(dto.releaseId)
            handleRequest(response,
                successBlock = {
                    hideLoading()
                    val group = it.data
                    //群名称刷新
                    RouterManager.navigation(IMService::class.java)
                        .refreshGroupName(group.communicationId, group.groupAvatar, group.groupName)

                    RouterManager.navigation(IMService::class.java)
                        .startConversation(
                            ConversationIntentEx()
                                .setActivity_2(ac)
                                .setCommunicationId_2(group.communicationId)
                                .setGroupId_2(group.groupId)
                                .setGroupType(group.groupType)
                                .setStoreId(group.storeId)
                                .setTitle(group.groupName)
                        )
                },
                errorBlock = {
                    hideLoading()
                    requestActionLiveData.value =  ResultEvent(
                        "melreto-auth/api-app/v1/group/getReleaseMobile",
                        false, it.message
                    )
                    true
                }
            )
        })
    }

    //服务商分类内获取用户信息
    fun personInfo(activity: FragmentActivity) {

        // Loading is shown before launching here, while the other methods show it inside tryBlock.
        showLoading()
        launch(false,tryBlock = {
            val response = MineRepository.personInfo(UserManager.getUserId())
            handleRequest(response,
                successBlock = {
                    hideLoading()
                    checkJump(activity,it.data)
                }
            )
        })
    }

    /**
     * A null dto does nothing. Status "1" opens serviceProvider with status taken from the cached
     * user's isWaitApproval, or false when that is missing. "2" opens the failure page with
     * refuseReason. "3" opens the pay page with the store's categoryId and storeId. Any other
     * value, null included, opens serviceProvider with status false.
     */
    fun checkJump(activity:FragmentActivity,dto: BasicUserInfoDTO?) {
        dto?.run {
            val bundle = Bundle()
            when (certificationStatus) {
                "1" -> {
                    bundle.putBoolean("status",UserManager.getUserBasicDTO()?.isWaitApproval?:false)
                    RouterManager.navigation(activity,
                        "/mine/serviceProvider", bundle)
                }
                "2" -> {
                    bundle.putString("reason",refuseReason)
                    RouterManager.navigation(activity,
                        "/mine/ApprovalFailServiceProvider", bundle)
                }

                "3" -> {
                    bundle.putString("id",storeInfo.categoryId)
                    bundle.putString("storeId",storeInfo.storeId)
                    RouterManager.navigation(activity,
                        "/mine/payServiceProvider", bundle)
                }

                else -> {
                    bundle.putBoolean("status",false)
                    RouterManager.navigation(activity,
                        "/mine/serviceProvider", bundle)
                }
            }

        }
    }

    /**
     * 前往他人页面
     */
    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String) {
        // The target page reads the user id from the "id" extra.
        val bundle = Bundle()
        bundle.putString("id", userId)
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", bundle)
    }

    fun onEntryEvent(
        viewEvent: Int,
        preSourceType: Int?,
        sid: String
    ) {
        // Wraps the view event, the optional previous source type and sid into an EntryRequestBody
        // and hands it to enter.
        enter(EntryRequestBody(viewEvent,preSourceType,sid))
    }

}
