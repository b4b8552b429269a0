/*
 * View model for a guide detail screen. initData stores the id, starts the timer inherited from
 * DurationVM and calls preLoad. One launch then loads the detail into detailResult and the H5 page
 * URL into urlResult. The H5 base URL is stored in MMKV, and the other block passed to launch
 * rebuilds both URLs from that cache. The stored id and the loaded detail are then reused by the
 * collect toggle, the no-interest request, the share object and the report screen.
 */
package com.melreto.main.viewmodel.study.guide

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.collect.CollectRepository
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.core.event.ResultEvent
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.event.mine.CollectEvent
import com.melreto.entity.main.RecommendDetailDTO
import com.melreto.main.viewmodel.study.v29.DurationVM
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class EntreshipGuideDetailVM(application: Application) : DurationVM(application) {
    //id
    var _id: String? = null
        private set

    //h5
    internal val _urlResult = MutableLiveData<String>()
    val urlResult: LiveData<String> = _urlResult
    /**
     * Empty until a URL has been built from the network or the cache; generateShareDTO takes
     * whatever value it holds at that moment.
     */
    var _shareUrl: String = ""
        private set

    //详情页的数据
    internal val _detailResult = MutableLiveData<RecommendDetailDTO>()
    val detailResult: LiveData<RecommendDetailDTO> = _detailResult
    /**
     * Reads the current LiveData value, so it stays null until loadDetail succeeds, and
     * collectAction and generateShareDTO do nothing before then.
     */
    val detailDTO: RecommendDetailDTO?
        get() = _detailResult.value

    /**
     * 初始化数据
     */
    fun initData(id: String?) {
        // The id must be stored before preLoad, because loadDetail and the URL formatting read
        // _id.
        _id = id
        startTimer()
        preLoad(true)
    }

    override fun onCleared() {
        super.onCleared()
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            // Both loads run one after another in the same block, so the detail request finishes
            // before the H5 URL is requested.
            withContext(viewModelScope.coroutineContext) { loadDetail() }
            withContext(viewModelScope.coroutineContext) { loadH5Url() }

        }, {
            // Same key that loadH5Url writes, so the cached value is the base URL. The share and
            // show URLs differ only in the last argument given to H5Type.format.
            MMKVHelper.getLocalCache("melreto-auth/api-common/v1/h5/getH5Url" + H5Type.ENTRESHIP_GUIDE_DETAIL.type)?.let {
                _shareUrl = H5Type.format(it + H5Type.ENTRESHIP_GUIDE_DETAIL.params, _id, "share")
                LogUtils.e(_shareUrl)
                _urlResult.value = H5Type.format(it + H5Type.ENTRESHIP_GUIDE_DETAIL.params, _id, "show")
            }
            hideFullLoading()
        })

    }

    private suspend fun loadH5Url() {
        val response = PubRepository.getH5Url(H5Type.ENTRESHIP_GUIDE_DETAIL.type)
        handleRequest(response, {
            // Caches the raw base URL before the page parameters are appended, matching how
            // preLoad rebuilds it.
            MMKVHelper.putLocalCache("melreto-auth/api-common/v1/h5/getH5Url" + H5Type.ENTRESHIP_GUIDE_DETAIL.type, it.data?.url!!)
            _shareUrl = H5Type.format(it.data?.url?.plus(H5Type.ENTRESHIP_GUIDE_DETAIL.params), _id, "share")
            LogUtils.e(_shareUrl)
            _urlResult.value = H5Type.format(it.data?.url?.plus(H5Type.ENTRESHIP_GUIDE_DETAIL.params), _id, "show")
        })
    }


    private suspend fun loadDetail() {
        val response = FunModuleRepository.getFeaturedContentDetail(_id)
        handleRequest(response, {
            _detailResult.value = it.data
        })
    }

    /**
     * 收藏
     */
    fun collectAction() {
        // When this check returns true, no request is sent.
        if (UserManager.checkNoneLoginAlsoJump()) return
        // Picks the request from the current flag, so each call toggles the collected state.
        detailDTO?.apply {
            if (isHasCollect) {
                cancelCollect()
            } else {
                addCollect()
            }
        }
    }

    private fun addCollect() {
        launch(false, {
            val response = CollectRepository.add("0", _id)
            handleRequest(response, {
                // The flag changes locally only after a successful response, with no refetch, so
                // the next collectAction sends the opposite request.
                detailDTO?.isHasCollect = true
                requestActionLiveData.value =
                    ResultEvent("melreto-enterprise-service/api-common/v1/collect/add", true, "已收藏")
            })
        })
    }

    private fun cancelCollect() {
        launch(false, {
            val response = CollectRepository.cancel("0", _id)
            handleRequest(response, {
                detailDTO?.isHasCollect = false
                requestActionLiveData.value =
                    ResultEvent("melreto-enterprise-service/api-common/v1/collect/cancel", true, "取消收藏")
            })
        })
    }

    /**
     * 不感兴趣
     */
    fun noInterest() {
        if (UserManager.checkNoneLoginAlsoJump()) return

        _id?.let {
            launch(false, {
                showLoading()
                val response = CollectRepository.noInterest("0", it)
                handleRequest(response, {
                    hideLoading()
                    showToast("操作成功")
                    requestActionLiveData.value =
                        ResultEvent("melreto-enterprise-service/api-common/v1/collect/noInterest", true, "操作成功")
                    // Posted on the default EventBus so subscribers outside this screen can react
                    // to the change.
                    EventBus.getDefault().post(CollectEvent())
                })
            })
        }

    }

    /**
     * 生成分享的对象
     */
    fun generateShareDTO(): SharedDTO? {
        // Returns null until the detail has loaded; the URL comes from _shareUrl, not from the
        // detail.
        return detailDTO?.run {
            SharedDTO(
                this.title,
                this.content,
                _shareUrl,
                this.icon
            )
        }
    }

    /**
     * 跳转至投诉页
     */
    fun gotoReportAc(requireActivity: FragmentActivity) {
        // The report screen receives the id under "id" and the article relation type under
        // "relationType".
        ShareHelper.gotoReportAc(requireActivity, Bundle().apply {
            putString("id", _id)
            putInt("relationType", ComplaintReplationType.article.value)
        })
    }

}
