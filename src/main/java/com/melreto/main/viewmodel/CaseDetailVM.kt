/*
 * Keeps one case for a detail screen, plus the detail-page and share addresses built for it. init
 * parses the case from JSON text and fetches it by id only when parsing yields nothing. Either
 * way, it then requests both page addresses. A fetched case goes into mCaseDetail and
 * caseDetailLiveData, and the conversation, share and report actions read mCaseDetail later. The
 * share link is a plain property, so generateShareDTO uses an empty link until the share address
 * response arrives.
 */
package com.melreto.main.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.store.StoreCaseDTO
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO

class CaseDetailVM(application: Application) : BaseVM(application) {

    /**
     * Set by parsing in init or by the getCaseDetail response; null until one of them yields a
     * case.
     */
    var mCaseDetail: StoreCaseDTO? = null
        private set
    /**
     * Used as the page-address case id while no case is loaded.
     */
    private var mCaseId: String? = null
    private val _caseDetailLiveData: MutableLiveData<StoreCaseDTO> = MutableLiveData()
    val caseDetailLiveData: LiveData<StoreCaseDTO> = _caseDetailLiveData

    private val _H5DetailUrlLiveData: MutableLiveData<String> = MutableLiveData()
    val h5DetailUrlLiveData: LiveData<String> = _H5DetailUrlLiveData

    /**
     * Stays empty until the CASE_SHARE branch of getH5Url sets it.
     */
    var _shareLink = ""
        private set

    override fun preLoad(showLoad: Boolean?) {
        // Emits null if init parsed nothing and the fetch has not completed yet.
        _caseDetailLiveData.value = mCaseDetail
    }

    fun init(caseStr: String?, caseId: String?) {
        mCaseId = caseId
        mCaseDetail = JSON.parseObject(caseStr, StoreCaseDTO::class.java)
        // The address requests below start without waiting for this fetch, so their responses may
        // use mCaseId instead.
        if (mCaseDetail == null) {
            getCaseDetail(caseId)
        }
        getH5Url(H5Type.CASE_DETAIL)
        getH5Url(H5Type.CASE_SHARE)
    }

    private fun getCaseDetail(caseId: String?) {
        launch(false, {
            showLoading()
            handleRequest(StoreRepository.caseDetail(caseId), {
                hideLoading()
                mCaseDetail = it.data
                _caseDetailLiveData.value = it.data
            })
        })
    }

    // Opens the advisory conversation with the case's store
    fun getCommunicationId(activity: Activity) {
        // Returns without opening anything when this check returns true.
        if (UserManager.checkNoneLoginAlsoJump()) return
        // Does nothing when no case or store id is loaded.
        mCaseDetail?.storeId?.let { storeId ->
            launch(false, {
                handleRequest(StoreRepository.createAdvisoryGroup(storeId, null), {
                    RouterManager.navigation(IMService::class.java)
                        .startConversation(
                            ConversationIntentEx()
                                .setActivity_2(activity)
                                .setCommunicationId_2(it.data.communicationId)
                                .setGroupId_2(it.data.groupId)
                                .setStoreId(storeId)
                                .setTitle(mCaseDetail?.storeName)
                        )
                })
            })
        }
    }

    fun getH5Url(h5Type: H5Type) {
        launch(false, {
            showLoading()
            handleRequest(PubRepository.getH5Url(h5Type.type), {
                hideLoading()
                when (h5Type) {
                    H5Type.CASE_DETAIL -> {
                        // A response without a url leaves url null, and format then receives null.
                        val url = it.data?.url?.plus(H5Type.CASE_DETAIL.params)
                        // mCaseDetail is read when this response arrives, not when the request
                        // starts, so the case id used is whatever case is loaded at that moment,
                        // or the caseId given to init when no case is loaded yet.
                        _H5DetailUrlLiveData.value = H5Type.format(url, mCaseDetail?.caseId ?: mCaseId)
                    }
                    H5Type.CASE_SHARE -> {
                        val url = it.data?.url?.plus(H5Type.CASE_SHARE.params)
                        // Only CASE_DETAIL and CASE_SHARE act on the response; any other type is
                        // ignored, though the loading indicator is still hidden.
                        _shareLink = H5Type.format(url, mCaseDetail?.caseId ?: mCaseId)
                    }
                    else -> {}
                }
            })
        })
    }

    fun generateShareDTO(): SharedDTO? {
        // Returns null when there is no case or name; the image is the first enclosure's url, or
        // null if there are none.
        return mCaseDetail?.name?.let {
            SharedDTO(
                it,
                "我在示例应用上发现一款很棒的服务，快来看看吧",
                _shareLink,
                mCaseDetail?.enclosures?.getOrNull(0)?.enclosureUrl
            )
        }
    }

    fun gotoReportAc(requireActivity: FragmentActivity) {
        ShareHelper.gotoReportAc(requireActivity, Bundle().apply {
            // The id is null when no case is loaded.
            putString("id", mCaseDetail?.caseId)
            putInt("relationType", ComplaintReplationType.article.value)
        })
    }
}
