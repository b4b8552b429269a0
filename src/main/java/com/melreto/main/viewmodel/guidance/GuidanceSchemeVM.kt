/*
 * Holds the guidance scheme a user is viewing, taken from a JSON string passed in or fetched from
 * the server by id, and publishes it as LiveData. initData starts things: it stores the id, shows
 * any passed-in scheme at once, refreshes it from the server when an id exists, and looks up the
 * official store id. save and selectedSchemeSheet send the current scheme or an option choice to
 * the repository. createAdvisoryGroup depends on that store lookup having finished, then opens a
 * group conversation that carries the scheme.
 */
package com.melreto.main.viewmodel.guidance

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.data.net.main.GuidanceRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.arouter.RouterManager
import com.melreto.base.provider.IMService
import com.melreto.entity.main.guidance.GuidanceOptionDTO
import com.melreto.entity.main.guidance.OptionResultDTO
import com.melreto.entity.im.ConversationIntentEx
import com.blankj.utilcode.util.LogUtils

//用户查看方案
class GuidanceSchemeVM(application: Application) : BaseVM(application) {

    /**
     * Set only by initData; preLoad sends it even when null.
     */
    var _sid: String? = null
        private set

    //方案数据
    private val _userSchemesResult = MutableLiveData<OptionResultDTO>()
    val userSchemesResult: LiveData<OptionResultDTO> = _userSchemesResult

    //获取当前方案数据
    val userSchemesDTO: OptionResultDTO?
    get() = _userSchemesResult.value

    /**
     * The showLoad argument is not read; the loader is shown on every call.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            showLoading()
           handleRequest(
               GuidanceRepository.schemeDetail(_sid), {
               hideLoading()
               // The server result replaces any scheme parsed from JSON in initData.
               _userSchemesResult.value = it.data
           })
        })
    }

    fun initData(sid: String?, dataJson: String?) {
        _sid = sid
        LogUtils.e("${sid}")
        if(dataJson != null){
            // The parsed scheme is shown right away, before any server reply arrives.
            _userSchemesResult.value = JSON.parseObject(dataJson, OptionResultDTO::class.java)
        }

        if (_sid != null){
            preLoad()
        }

        getOfficialStore()
    }

    //选择方案
    fun selectedSchemeSheet(dto: GuidanceOptionDTO){
        launch(false, {
            handleRequest(
                GuidanceRepository.selectedSchemeSheet(dto.id,if(dto.isSelected) "1" else "0"), {

            })
        })
    }

    //保存方案
    fun save() {
        launch(false, {
            showLoading()
            handleRequest(
                GuidanceRepository.saveScheme(userSchemesDTO?.id) , {
                hideLoading()
                showToast("已保存成功")
            })
        })
    }


    var _OfficalStoreId: String? = null
        private set
    private fun getOfficialStore() {
        launch(false, {
            handleRequest(StoreRepository.getOfficialStore(), {
                _OfficalStoreId = it.data.storeId
            })
        })
    }

    //创建咨询群并进入会话
    fun createAdvisoryGroup(activity: FragmentActivity) {
        // Does nothing while the official store id is still null, whether the lookup has not
        // finished or did not succeed.
        _OfficalStoreId?.let { storeId ->
            launch(false, {
                // The second lambda given to launch also calls hideLoading, so the loader is
                // cleared on that path too.
                showLoading()
                handleRequest(StoreRepository.createAdvisoryGroup(storeId, null), {
                    val ex = ConversationIntentEx()
                        .setActivity_2(activity)
                        .setCommunicationId_2(it.data.communicationId)
                        .setGroupId_2(it.data.groupId)
                        .setGuidanceDTO(userSchemesDTO) //方案
                        .setFrom("/main/GuidanceSchemeAc")
                    RouterManager.navigation(IMService::class.java).startConversation(ex)
                    hideLoading()
                })
            }, { hideLoading() })
        }
    }
}
