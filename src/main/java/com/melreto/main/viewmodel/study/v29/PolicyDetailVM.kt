/*
 * Loads one policy detail by id and the page url used to share it, exposes both as LiveData, and
 * runs the collect, un-collect, no-interest and report actions for that id. init stores the id,
 * starts the DurationVM timer and calls preLoad. preLoad fetches the detail before the url inside
 * one launch. The collect actions read and flip isHasCollect on the loaded detail, so they do
 * nothing until that detail is present. Action results go out through requestActionLiveData.
 */
package com.melreto.main.viewmodel.study.v29

import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.collect.CollectRepository
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.core.event.ResultEvent
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.event.mine.CollectEvent
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO

import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class PolicyDetailVM(application: Application) : DurationVM(application) {

    /**
     * Set only by init; every request and the share link read it, so init must run before preLoad
     * or any action.
     */
    var _id: String? = null
        private set
    private val _urlResult = MutableLiveData<String>()
    val urlResult: LiveData<String>
        get() = _urlResult
    private val _contentResult = MutableLiveData<PolicyItemDTO>()
    val contentResult: LiveData<PolicyItemDTO>
        get() = _contentResult

    /**
     * Current LiveData values, null until the matching load has succeeded.
     */
    val h5UrlDTO: String?
        get() = _urlResult.value
    val contentDTO: PolicyItemDTO?
        get() = _contentResult.value


    fun init(id: String?) {
        _id = id
        startTimer()
        preLoad(true)
    }

    override fun onCleared() {
        super.onCleared()
    }

    override fun preLoad(showLoad: Boolean?) {
        if (true == showLoad) {
            showFullLoading()
        }

        // Detail first, then the share page url; loading is hidden when the block ends
        launch(true, {
            // loadDetail completes before loadH5Url starts, so the url request waits on the detail
            // request.
            withContext(viewModelScope.coroutineContext) {
                loadDetail()
            }
            loadH5Url()

        },{
            hideFullLoading()
        })
    }

    private suspend fun loadH5Url() {
        val response = PubRepository.getH5Url(H5Type.POLICY_DETAIL.type)
        handleRequest(response, {
            _urlResult.value = it.data?.url
        })
    }

    private suspend fun loadDetail() {
        val response = StudyRepository.policyDetail(_id)
        handleRequest(response, {
            _contentResult.value = it.data
            // Hides the full loading as soon as the detail succeeds, before the url request has
            // finished.
            hideFullLoading()
        })
    }

    fun generateShareDTO(): SharedDTO? {
        // Null when the url has not loaded; H5Type.format then receives null as the link.
        val linkUrl = h5UrlDTO?.plus(H5Type.POLICY_DETAIL.params)
        val shareUrl = H5Type.format(linkUrl, _id, "share")
        // The elvis return gives null from the whole function when no detail or title is present,
        // before any SharedDTO is built.
        return SharedDTO(
            contentDTO?.title ?: return null,
            contentDTO?.content,
            shareUrl,
            contentDTO?.icon
        )
    }

    fun gotoReportAc(requireActivity: FragmentActivity) {
        ShareHelper.gotoReportAc(requireActivity, Bundle().apply {
            putString("id", _id)
            putInt("relationType", ComplaintReplationType.article.value)
        })
    }

    fun collectAction() {
        // When this returns true the action stops without any request.
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        // With no detail loaded nothing happens; the stored flag picks cancel or add.
        contentDTO?.let { dto ->
            if (dto.isHasCollect) {
                cancelCollect()
            } else {
                addCollect()
            }
        }
    }

    private fun addCollect() {
        launch (false, {
            val response = CollectRepository.add("1", _id)
            handleRequest(response, {
                // Changes the flag in place without posting to contentResult, so its observers are
                // not notified, but the next collectAction reads the new value.
                contentDTO?.isHasCollect = true
                requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-common/v1/collect/add", true, "已收藏")
            })
        })
    }

    private fun cancelCollect() {
        launch (false, {
            val response = CollectRepository.cancel("1", _id)
            handleRequest(response, {
                contentDTO?.isHasCollect = false
                requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-common/v1/collect/cancel", true, "取消收藏")
            })
        })
    }

    fun noInterest() {
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        // No request is made without an id.
        val id = _id ?: return
        launch (false, {
            showLoading()
            val response = CollectRepository.noInterest("1", id)
            handleRequest(response, {
                hideLoading()
                showToast("操作成功")
                requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-common/v1/collect/noInterest", true, "操作成功")
                // Other subscribers on the default EventBus learn of the change only after
                // success.
                EventBus.getDefault().post(CollectEvent())
            })
        })
    }
}
