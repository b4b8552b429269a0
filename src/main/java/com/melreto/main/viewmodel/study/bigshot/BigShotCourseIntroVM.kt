/*
 * Backs a course intro screen. initData stores the course id and starts three separate coroutine
 * loads: the course detail, the official store id and an H5 base url. Their results land in
 * LiveData or in a private field. The later actions read that state: createAdvisory needs the
 * store id, and generateShareDTO combines the H5 url, the id and the detail. So the actions give
 * full results only after initData has run and those loads have succeeded.
 */
package com.melreto.main.viewmodel.study.bigshot

import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.core.event.ResultEvent
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.body.JoinBigShotBody
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.entity.main.study.JoinBigShotResDTO
import com.melreto.entity.pub.H5UrlDTO
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO
import com.umeng.analytics.MobclickAgent

/**
 * 大牌课程简介
 */
class BigShotCourseIntroVM(application: Application) : BaseVM(application){

    /**
     * Set only through initData; it is sent to the detail request, the share url and the report
     * bundle.
     */
    var _id: String? = null
        private set

    /**
     * Stays null until getOfficialStore succeeds, and createAdvisory does nothing while it is
     * null.
     */
    var _officalStoreId: String? = null
        private set

    private val _detailResult = MutableLiveData<BigshotItemDTO>()
    val detailResult: LiveData<BigshotItemDTO> = _detailResult
    /**
     * Reads the last posted value directly, so it is null before loadDetail has delivered data.
     */
    val detailDTO: BigshotItemDTO?
        get() = _detailResult.value

    private val _h5UrlResult = MutableLiveData<H5UrlDTO>()
    val h5UrlResult: LiveData<H5UrlDTO> = _h5UrlResult
    val h5UrlDTO: H5UrlDTO?
        get() = _h5UrlResult.value

    fun initData(id: String?) {
        _id = id
        preLoad()
    }

    /**
     * showLoad is ignored. The three loads are launched without waiting on each other, so they can
     * finish in any order.
     */
    override fun preLoad(showLoad: Boolean?) {
        loadDetail()
        getOfficialStore()
        loadH5url()
    }

    /**
     * Fetches the base url for the BIGSHOT H5 type; generateShareDTO later appends that type's
     * params to it.
     */
    fun loadH5url(){
        launch(isFullTip = false,{
            showLoading()
            val responseBody = PubRepository.getH5Url(H5Type.BIGSHOT.type)
            handleRequest(responseBody, {
                hideLoading()
                _h5UrlResult.value = it.data
            })
        })
    }

    /**
     * 课程详情
     */
    fun loadDetail() {
        // On failure, the catch block hides the loading state and posts an invalid-page state
        // through requestActionLiveData.
        launch(isFullTip = false,{
            showLoading()
            val responseBody = StudyRepository.detail(_id)
            handleRequest(responseBody, {
                _detailResult.value = it.data
                hideLoading()
            })
        },catchBlock = {
            hideLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * 获取官方店铺ID
     */
    private fun getOfficialStore() {
        launch(isFullTip = false,{
            val responseBody = StoreRepository.getOfficialStore()
            handleRequest(responseBody, {
                _officalStoreId = it.data.storeId
            })
        })
    }

    /**
     * 创建咨询群
     */
    fun createAdvisory(requireActivity: FragmentActivity) {
        // Returns silently if the store id has not arrived yet, before the analytics event is
        // logged.
        val storeId = _officalStoreId ?: return
        MobclickAgent.onEvent(requireActivity, "MelreTo_home_advisory")
        launch(isFullTip = false,{
            showLoading()
            val responseBody = StoreRepository.createAdvisoryGroup(storeId, null)
            handleRequest(responseBody, {
                // Built from the group response's communication id and group id plus the store id,
                // then handed to the IM service to open the conversation.
                val conversationIntentEx = ConversationIntentEx()
                    .setActivity_2(requireActivity)
                    .setCommunicationId_2(it.data.communicationId)
                    .setGroupId_2(it.data.groupId)
                    .setStoreId(storeId)
                RouterManager.navigation(IMService::class.java).startConversation(conversationIntentEx)
                // The outcome is keyed by the request path, with true here and false in the catch
                // block, so observers of requestActionLiveData can tell this action apart.
                requestActionLiveData.value =
                    ResultEvent("/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup", true, "")
                hideLoading()
            })
        },catchBlock = {
            hideLoading()
            requestActionLiveData.value =
                ResultEvent("/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup", false, "")
        })
    }

    /**
     * 加入大牌说
     */
    private val _joinBigShotResult = MutableLiveData<JoinBigShotResDTO>()
    val joinBigShotResult: LiveData<JoinBigShotResDTO> = _joinBigShotResult

    fun joinBigShotsSay(body: JoinBigShotBody, dialog: BottomDialog) {
        launch(isFullTip = false,{
            showLoading()
            val responseBody = StudyRepository.joinBigShotsSay(body)
            handleRequest(responseBody, {
                hideLoading()
                // The dialog is closed only on success; on failure it stays open and only the
                // loading state is hidden.
                dialog.hideWithExitAnim()
                showToast("报名成功")
                _joinBigShotResult.value = it.data
            })
        },catchBlock={
            hideLoading()
        })
    }

    fun generateShareDTO(): SharedDTO{
        // The url is null until loadH5url succeeds; otherwise the BIGSHOT params are appended
        // before H5Type.format combines it with the id and "share". Title, synopsis and icon are
        // null if the detail has not loaded.
        val shareUrlStr = H5Type.format(h5UrlDTO?.url?.let { it + H5Type.BIGSHOT.params },_id,"share")
        return SharedDTO(detailDTO?.title,detailDTO?.synopsis,shareUrlStr,detailDTO?.icon)
    }

    fun gotoReportAc(ac: FragmentActivity){
        // The report screen receives the course id together with the article complaint relation
        // type.
        ShareHelper.gotoReportAc(ac,Bundle().apply {
            putString("id", _id)
            putInt("relationType", ComplaintReplationType.article.value)
        })
    }
}
