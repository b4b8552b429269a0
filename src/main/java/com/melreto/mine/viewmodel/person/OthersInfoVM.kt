/*
 * Backs the screen showing another user's profile. initData stores the target id, and every
 * request reads it, sending an empty string when it is null. preLoad first asks for the permission
 * flags between the signed-in user and the target, turning them into paired tab titles and
 * fragments, then loads the target's profile. Results reach the UI through privatePowerResult and
 * userInfoResult, while follow and unfollow report through requestActionLiveData events.
 */
package com.melreto.mine.viewmodel.person

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.entity.mine.PrivatePowerDTO
import com.melreto.mine.ui.fragment.other.DemandListFra
import com.melreto.mine.ui.fragment.other.ThemeListFra
import com.melreto.mine.ui.fragment.other.ThemeTagsFra
import kotlinx.coroutines.withContext

class OthersInfoVM(application: Application) : BaseVM(application) {
    /**
     * Set only through initData, so it stays null until that is called.
     */
    var _targetId: String? = null
        private set
    /**
     * Filled from the profile's storeInfo when getUserInfo succeeds, and null when the profile has
     * no store.
     */
    var _storeId: String? = null
        private set

    /**
     * Filled in step with fragments, so a title and its fragment share an index.
     */
    val titles = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()

    var btFocusHeight = 0
    var userLogoHeight = 0

    fun initData(userId: String?) {
        _targetId = userId
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            showLoading()
            privatePower()
            // getUserInfo starts only after privatePower has returned.
            withContext(viewModelScope.coroutineContext) {
                getUserInfo()
            }
            hideLoading()
        })
    }

    /**
     * 私有权限判断
     */
    private suspend fun privatePower() {
        launch(false, {
            showLoading()
            // Tabs are appended before privatePowerResult is published, so its observers see
            // finished lists.
            handleRequest(
                MineRepository.privatePower(UserManager.getUserId().orEmpty(), _targetId.orEmpty()), successBlock = {

                    hideLoading()
                    if (it.data!!.isTopicPower) {
                        // Each true flag adds one tab in a fixed order: if only isDemandPower and
                        // isTopicLabelPower are true, titles become 需求, 主题标签, with DemandListFra
                        // at index 0 and ThemeTagsFra at index 1.
                        titles.add("主题")
                        fragments.add(ThemeListFra.newInstance(false))
                    }
                    if (it.data!!.isDemandPower) {
                        titles.add("需求")
                        fragments.add(DemandListFra())
                    }
                    if (it.data!!.isTopicLabelPower) {
                        titles.add("主题标签")
                        fragments.add(ThemeTagsFra.newInstance(_targetId))
                    }
                    _privatePowerResult.value = it.data
                })
        })
    }

    /**
     * 获取用户信息
     */
    private suspend fun getUserInfo() {
        handleRequest(
            MineRepository.personInfo(_targetId.orEmpty()), successBlock = {
                hideLoading()
                _storeId = it.data?.storeInfo?.storeId
                _userInfoResult.value = it.data
            })
    }

    /**
     * When no basic user is stored and _targetId is null, both sides are null and this returns
     * true.
     */
    fun isMe() = _targetId == UserManager.getUserBasicDTO()?.userId

    //用户信息
    private val _userInfoResult = MutableLiveData<BasicUserInfoDTO>()
    /**
     * A read-only view, so only this class can post values.
     */
    val userInfoResult = _userInfoResult as LiveData<BasicUserInfoDTO>

    //获取用户权限的数据变化
    private val _privatePowerResult = MutableLiveData<PrivatePowerDTO>()
    val privatePowerResult = _privatePowerResult as LiveData<PrivatePowerDTO>

    /**
     * 关注
     */
    fun focus() {
        // When checkNoneLoginAlsoJump returns true, no request is sent.
        if (UserManager.checkNoneLoginAlsoJump()) return
        launch(false, {
            showLoading()
            // On success, the event is tagged with the endpoint path so observers can tell it from
            // cancelFocus, and it carries the mapped focus state and the new fans count.
            handleRequest(
                response = MineRepository.focus(_targetId.orEmpty()),
                successBlock = {
                    hideLoading()
                    requestActionLiveData.value = ResultEvent(
                        "/melreto-auth/api-app/v1/user/focus",
                        true,
                        DiscoverHelper.getFocusState(it.data!!.focus),
                        it.data!!.fansCount
                    )
                }
            )
        })
    }

    /**
     * 取消关注
     */
    fun cancelFocus() {
        if (UserManager.checkNoneLoginAlsoJump()) return
        launch(false, {
            showLoading()
            // Mirrors focus, but maps the cancelFocus flag and tags the event with the cancelFocus
            // path.
            handleRequest(
                response = MineRepository.cancelFocus(_targetId.orEmpty()),
                successBlock = {
                    hideLoading()
                    requestActionLiveData.value = ResultEvent(
                        "/melreto-auth/api-app/v1/user/cancelFocus",
                        true,
                        DiscoverHelper.getFocusState(it.data!!.cancelFocus),
                        it.data!!.fansCount
                    )
                }
            )
        })
    }
}
