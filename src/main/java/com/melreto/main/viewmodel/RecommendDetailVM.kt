/*
 * Loads one featured-content detail and an H5 page URL, publishes them through LiveData, and
 * stores both in MMKV so they can be read back when the network path is not taken. init must run
 * before preLoad so that detailId and contentFlag are set. preLoad awaits the detail request
 * before it requests the URL, so the URL step can read the recommendDetail set by the first.
 * getH5Url requests the URL again to build a share link, then passes it with the detail's title,
 * subtitle and icon to the channel chosen by platform.
 */
package com.melreto.main.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.main.RecommendDetailDTO
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO

/**
 * 精彩推荐的详情页
 */
@Deprecated("停止使用")
class RecommendDetailVM(application: Application) : BaseVM(application) {

    /**
     * Appended to both the detail cache key and the formatted page URL; a null value is
     * concatenated as the text "null".
     */
    var detailId: String? = null
        private set

    /**
     * 外部传入的内容类型标记，"1" 时按视频内容处理
     */
    var contentFlag: String? = null
        private set

    /**
     * 入口判断
     */
    var from: String? = null
        private set

    var h5url: String? = null
        private set
    var recommendDetail: RecommendDetailDTO? = null
        private set

    /**
     * A non-null contentFlag later overrides the server's isVideo flag when preLoad picks the page
     * type.
     */
    fun init(detailId: String?, contentFlag: String? = null, from: String? = null) {
        this.detailId = detailId
        this.contentFlag = contentFlag
        this.from = from
    }

    /**
     * 1 视频内容
     * 2 其他内容
     */
    val _urlResult = LiveDoubleData<Int, String?>()
    val urlResult: LiveData<DoubleData<Int, String?>> = _urlResult

    private val _recommendDetailResult = MutableLiveData<RecommendDetailDTO?>()
    val recommendDetailResult: LiveData<RecommendDetailDTO?> = _recommendDetailResult

    override fun preLoad(showLoad: Boolean?) {
        // The second block rebuilds state from the MMKV entries that the success callbacks below
        // write.
        launch(true, {
            showFullLoading()
            val detailResult = FunModuleRepository.getFeaturedContentDetail(
                detailId
            )
            handleRequest(detailResult, {
                recommendDetail = it.data
                _recommendDetailResult.value = it.data
                // 本地缓存
                MMKVHelper.putLocalCache(
                    "melreto-enterprise-service/api-common/v1/funModule/getFeaturedContentDetail" + detailId,
                    JSON.toJSONString(recommendDetail)
                )
            })
            val urlResult = PubRepository.getH5Url(H5Type.HOME_RECOMMEND.type)
            handleRequest(urlResult, {
                // A non-null contentFlag wins over the server flag. For example, isVideo true with
                // contentFlag "2" gives realVideo false, so the result type is 2. With contentFlag
                // null, realVideo is isVideo, or null if the detail never loaded.
                val isVideo = recommendDetail?.isVideo ?: null
                val contentIsVideo = if (contentFlag != null) contentFlag == "1" else null
                var realVideo = isVideo
                if (contentIsVideo != null) {
                    realVideo = contentIsVideo
                }
                h5url = it.data?.url
                // The URL is cached only for non-video content, which matches the cache fallback
                // always emitting type 2.
                if (realVideo != true) {
                    // 保存H5缓存
                    h5url?.also { url ->
                        MMKVHelper.putLocalCache(
                            "melreto-auth/api-common/v1/h5/getH5Url" + H5Type.HOME_RECOMMEND.type,
                            url
                        )
                    }
                }
                // Null counts as not video, so both false and null give 2. If the URL is null, the
                // plus call gives null, and that null is passed to format.
                val integer = when (realVideo) {
                    true -> 1
                    else -> 2
                }
                // 页面详情h5页面
                _urlResult.notifyValue(
                    integer,
                    H5Type.format(it.data?.url?.plus(H5Type.HOME_RECOMMEND.params), detailId, "show")
                )
            })
            hideFullLoading()
        }, {
            // 本地缓存
            val detailRes = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/funModule/getFeaturedContentDetail" + detailId)
            // This cache key includes detailId, so only the detail saved for this item is restored.
            if (detailRes != null) {
                // Restoring the detail also lets shareAction build a share payload after a cached
                // load.
                recommendDetail = JSON.parseObject(detailRes, RecommendDetailDTO::class.java)
                _recommendDetailResult.value = recommendDetail
            }
            // This read does not depend on detailId, because the H5 key uses only the type, so one
            // stored base URL serves every item.
            val h5Res = MMKVHelper.getLocalCache("melreto-auth/api-common/v1/h5/getH5Url" + H5Type.HOME_RECOMMEND.type)
            if (h5Res != null) {
                _urlResult.notifyValue(
                    2, H5Type.format(h5Res + H5Type.HOME_RECOMMEND.params, detailId,"show")
                )
            }
            hideFullLoading()
        })
    }

    /**
     * With the default platform of -1, no branch in shareAction matches, so nothing is shared.
     * Only HOME_RECOMMEND builds a link; every other type just hides the loading view.
     */
    fun getH5Url(requireActivity: FragmentActivity, h5Type: H5Type, platform: Int? = -1) {
        launch(false, {
            showLoading()
            val result = PubRepository.getH5Url(h5Type.type)
            handleRequest(result, {
                hideLoading()
                when (h5Type) {
                    H5Type.HOME_RECOMMEND -> {
                        // 首页精彩推荐分享
                        val shareUrl = H5Type.format(
                            it.data?.url?.plus(H5Type.HOME_RECOMMEND.params),
                            detailId,
                            "share"
                        )
                        shareAction(requireActivity, shareUrl, platform)
                    }
                    else -> {

                    }
                }
            })
        })
    }

    /**
     * Nothing happens without a loaded recommendDetail, not even copying the link or reporting.
     * Platforms 0 to 3 send the payload, 4 copies only the URL, and 5 opens the report screen.
     */
    private fun shareAction(requireActivity: FragmentActivity, shareUrl: String, platform: Int?) {
        val shareDto = recommendDetail?.let {
            SharedDTO(
                it.title,
                it.subTitle, shareUrl, it.icon
            )
        }
        shareDto?.also {
            when (platform) {
                0 -> ShareHelper.byWX(requireActivity, it)
                1 -> ShareHelper.byWXMoment(requireActivity, it)
                2 -> ShareHelper.byWB(requireActivity, it)
                3 -> ShareHelper.byQQ(requireActivity, it)
                4 -> ShareHelper.copyLink(shareUrl)
                5 -> ShareHelper.gotoReportAc(requireActivity, Bundle().apply {
                    putString("id", detailId)
                    putInt("relationType", ComplaintReplationType.article.value)
                })
            }
        }
    }

    /**
     * 跳转到举报页面
     */
    private fun gotoReportAc(requireActivity: FragmentActivity) {
        // Uses the same id and relationType extras as platform 5 in shareAction, then routes to
        // the report path directly.
        val bundle = Bundle().apply {
            putString("id", detailId)
            putInt("relationType", ComplaintReplationType.article.value)
        }
        RouterManager.navigation(requireActivity, "/discover/reportAc", bundle)
    }

}
