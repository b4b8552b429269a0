/*
 * Backs the personal-info screen: it reads the cached user profile from UserManager, opens the
 * edit pages, shows a sex picker, and sends profile and industry-preference updates through the
 * repositories. Results reach the screen through LiveData: sexResult from the picker,
 * updateMineResult from updatePerson, and the two industry lists loaded by preLoad. getUpdateBody
 * fills each blank argument from the cached profile, so a caller can build a full body with it and
 * pass that to updatePerson. After likeIndustrys succeeds, the liked list is reloaded and a
 * RefreshStudyMainEvent is posted on EventBus.
 */
package com.melreto.mine.viewmodel.mine

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.RequestCodeCons
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.login.LoginRepository
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.event.study.RefreshStudyMainEvent
import com.melreto.entity.login.ChannelDTO
import com.melreto.entity.mine.requestbody.UpdatePersonBody
import com.melreto.widget.pickers.GeneralSinglePicker
import com.melreto.widget.pickers.entity.SinglePickBasic
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 *   describe: 个人信息修改
 **/
class MineInfoVM(application: Application) : BaseVM(application) {

    /**
     * Reused buffer that getSexList clears and refills on each call, so repeated picker openings
     * never see duplicated entries.
     */
    private val sexDatas  = ArrayList<SinglePickBasic>()
    val sexResult = MutableLiveData<SinglePickBasic>()
    val updateMineResult = MutableLiveData<String>()

    /**
     * Loads the liked industries first, then the full list, one after the other inside the same
     * coroutine; showLoad is not used.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            withContext(viewModelScope.coroutineContext) {
                loadMyIndustrys()
            }
            withContext(viewModelScope.coroutineContext) {
                loadIndustries()
            }
        })
    }

    private val _industryResult = MutableLiveData<List<ChannelDTO>>()
    val industryResult: LiveData<List<ChannelDTO>> = _industryResult

    /**
     * Snapshot of the last loaded full list; null until loadIndustries has delivered data.
     */
    val industryOrigins : List<ChannelDTO>?
        get() = _industryResult.value

    private val _myIndustryResult = MutableLiveData<List<ChannelDTO>>()
    val myIndustryResult: LiveData<List<ChannelDTO>> = _myIndustryResult

    val myIndustrys : List<ChannelDTO>?
        get() = _myIndustryResult.value

    private suspend fun loadMyIndustrys() {
        // Passing null asks for the user's liked industries; on success the result replaces
        // _myIndustryResult and notifies its observers.
        handleRequest(LoginRepository.industriesByLike(null), {
            _myIndustryResult.value = it.data
        })
    }

    private suspend fun loadIndustries() {
        handleRequest(LoginRepository.industries(), {
            _industryResult.value = it.data
        })
    }

    fun likeIndustrys(lists: List<ChannelDTO>?) {
        // A null or empty selection stops here with a toast and sends no request.
        if (lists.isNullOrEmpty()) {
            showToast("至少选择一项")
            return
        }
        launch(false, {
            showLoading()
            // Ids are sent as one comma-joined string, e.g. ids 3 and 7 become "3,7".
            val s = lists.joinToString(",") {
                it.id
            }
            handleRequest(LoginRepository.like(s), {
                hideLoading()
                //更新
                EventBus.getDefault().post(RefreshStudyMainEvent())
                // Reloads myIndustryResult so the screen shows the saved selection.
                loadMyIndustrys()
            }, {
                // The loading dialog is hidden on the success path, on this failure callback, and
                // on the outer error path of launch.
                hideLoading()
                false
            })
        }, { hideLoading() })
    }

    /**
     * 去修改信息页面
     */
    fun goUpdateInfoAc(activity: Activity) {
        // Opened for result with REQUEST_UPDATE_NAME_CODE, so the calling activity must check that
        // code when the result returns.
        RouterManager.navigationForResult(activity,
            "/mine/updateName",
            RequestCodeCons.REQUEST_UPDATE_NAME_CODE)
    }

    /**
     * 地址管理页面
     */
    fun goManageAddressAc(activity: Activity) {
        RouterManager.navigation(activity, "/mine/manageAddress")
    }

    /**
     * 头像修改照片
     */
    fun goPhoteViewAc(activity: Activity) {
        //头像选择页面
        RouterManager.navigation(activity, "/mine/avatar")
    }

    /**
     * 修改性别提示
     */
    fun showSelectSexDialog(activity: Activity) {
        val sexIndex = getSexIndex()
        if (sexIndex != null) {
            // The picker opens preselected at the stored sex value, or at 0 when none is stored;
            // the chosen index and label are wrapped into a SinglePickBasic and published on
            // sexResult.
            GeneralSinglePicker.showPicker(activity,
                "性别",
                sexIndex,
                getSexList(),
                false) { index, item ->
                val basic = SinglePickBasic(index, item)
                sexResult.value = basic
            }
        }
    }

    /**
     * 性别
     */
    private fun getSexList(): ArrayList<SinglePickBasic> {
        sexDatas.clear()
        val sex1 = SinglePickBasic(1, "男士")
        val sex2 = SinglePickBasic(2, "女士")
        sexDatas.add(sex1)
        sexDatas.add(sex2)
        return sexDatas
    }

    /**
     * 用户头像
     */
    fun getAvatar() = UserManager.getUserBasicDTO()?.avatar

    fun getNickName() = UserManager.getUserBasicDTO()?.nickName

    fun getSexString() = UserManager.getUserBasicDTO()?.sexString

    fun getSexCode() = UserManager.getUserBasicDTO()?.sex

    /**
     * 地址
     */
    fun getAddress() = UserManager.getUserBasicDTO()?.formatAddress

    /**
     * 省份Code
     */
    fun getProvinceCode() = UserManager.getUserBasicDTO()?.provinceCode

    /**
     * 城市Code
     */
    fun getCityCode() = UserManager.getUserBasicDTO()?.cityCode

    /**
     * 更新用户信息
     */
    fun updatePerson(body: UpdatePersonBody) {
        // Loading starts before the coroutine launches and is hidden in both the success and
        // failure callbacks.
        showLoading()
        launch(false, {
            handleRequest(MineRepository.updatePerson(body), {
                hideLoading()
                // Observers of updateMineResult receive the data string from the response.
                updateMineResult.value = it.data
            }, {
                hideLoading()
                false
            })
        })
    }

    /**
     * 获取更新用户参数体
     */
    fun getUpdateBody(
        avatar: String?,
        nickName: String?,
        sexCode: String?,
        provinceCode: String?,
        cityCode: String?,
        areaCode: String?,
    ): UpdatePersonBody {
        val body = UpdatePersonBody()
        body.memberId = UserManager.getUserBasicDTO()?.userId
        // Each null or blank argument falls back to the cached profile value, e.g. nickName ""
        // keeps the stored nickName while "Li" replaces it; memberId always comes from the cache.
        body.avatar = if (avatar.isNullOrBlank()) UserManager.getUserBasicDTO()?.avatar else avatar
        body.sex = if (sexCode.isNullOrBlank())  UserManager.getUserBasicDTO()?.sex else sexCode
        body.nickName =  if (nickName.isNullOrBlank())  UserManager.getUserBasicDTO()?.nickName else nickName
        body.provinceCode =  if (provinceCode.isNullOrBlank())  UserManager.getUserBasicDTO()?.provinceCode else provinceCode
        body.cityCode =  if (cityCode.isNullOrBlank())  UserManager.getUserBasicDTO()?.cityCode else cityCode
        body.areaCode =  if (areaCode.isNullOrBlank())  UserManager.getUserBasicDTO()?.areaCode else areaCode
        LogUtils.e("获取请求体" + JSON.toJSON(body))
        return body
    }

    /**
     * 性别索引
     */
    private fun getSexIndex(): Int? {
        // A null or blank stored sex maps to index 0; otherwise the stored code string is parsed
        // as an integer.
        return if (UserManager.getUserBasicDTO()?.sex.isNullOrBlank()) {
            0
        } else {
            UserManager.getUserBasicDTO()?.sex?.toInt()
        }
    }

    /**
     * Maps picker labels to request codes: "男士" gives "0", "女士" gives "1", and any other text also
     * gives "0".
     */
    fun getRequestSexCode(textSex: String): String {
        return when {
            TextUtils.equals(textSex, "男士") -> {
                "0"
            }
            TextUtils.equals(textSex, "女士") -> {
                "1"
            }
            else -> {
                "0"
            }
        }
    }

    /**
     * 手机号
     */
    fun goChangeMobile(activity: Activity) {
        val bundle = Bundle()
        // Both phone pages receive the plaintext mobile under the key "phone", which is null when
        // no profile is cached.
        bundle.putString("phone", getShowMobile())
        RouterManager.navigation(activity, "/login/changePhoneAc", bundle)
    }

    fun goChangePWD(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("phone", getShowMobile())
        RouterManager.navigation(activity, "/login/modifyPwdAc", bundle)
    }

    private fun getShowMobile(): String? {
        return UserManager.getUserBasicDTO()?.plaintextMobile
    }

    /**
     * Unlike getShowMobile, this returns the mobile field rather than plaintextMobile, and logs
     * the whole cached profile first.
     */
    fun getMobile(): String? {
        LogUtils.e("获取用户数" + JSON.toJSON(UserManager.getUserBasicDTO()))
        return UserManager.getUserBasicDTO()?.mobile
    }
}
