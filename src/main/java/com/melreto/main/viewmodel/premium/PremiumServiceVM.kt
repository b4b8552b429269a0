/*
 * Loads a ranking list and a banner list through the shared repository and exposes them as
 * read-only LiveData. preLoad runs both requests in one coroutine. Each success hides the loading
 * view, posts its list and stores it as JSON under a cache key built from the endpoint path plus
 * the position code. If the launched block fails, both lists are read back from that cache and the
 * page is invalidated.
 */
package com.melreto.main.viewmodel.premium

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.FeaturedFirstDTO

/**
 * 描述　: 优选服务模块ViewModel
 */
class PremiumServiceVM(application: Application) : BaseVM(application) {

    /**
     * Position codes sent to findFeaturedFirst; they also suffix the cache key, so ranking and
     * banner entries stay separate.
     */
    private val RANK = "12"
    private val BANNER = "13"

    private val _bannerListResult = MutableLiveData<List<FeaturedFirstDTO>>()
    val bannerListResult: LiveData<List<FeaturedFirstDTO>> = _bannerListResult

    private val _topRanksResult = MutableLiveData<List<FeaturedFirstDTO>>()
    val topRanksResult: LiveData<List<FeaturedFirstDTO>> = _topRanksResult

    var isLoaded = false

    override fun preLoad(showLoad: Boolean?) {
        if (showLoad == true) {
            showFullLoading()
        }
        launch(true, {
            // The two calls run in order inside one coroutine, so the banner request starts only
            // after the ranking request returns.
            findFeaturedFirst(RANK)
            findFeaturedFirst(BANNER)
        }, {
            // request failed: fall back to the locally cached lists
            loadBannerAndRankCache(RANK)
            loadBannerAndRankCache(BANNER)
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * 查询轮播图和榜单
     */
    private suspend fun findFeaturedFirst(position: String) {
        handleRequest(MainCommonRepository.findFeaturedFirst("", position, ""), {
            hideFullLoading()
            // Any position other than RANK, here only BANNER, is routed to the banner list.
            if (position == RANK) {
                _topRanksResult.value = it.data
                MMKVHelper.putLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedFirst" + RANK, JSON.toJSONString(it.data))
            } else {
                _bannerListResult.value = it.data
                MMKVHelper.putLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedFirst" + BANNER, JSON.toJSONString(it.data))
            }
        })
    }

    private fun loadBannerAndRankCache(position: String) {
        val localCache = MMKVHelper.getLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedFirst" + position)
        // With no cached entry the LiveData keeps its previous value, so observers see no update
        // for that list.
        if (localCache != null) {
            val cacheFeaturedList = JSON.parseArray(localCache, FeaturedFirstDTO::class.java)
            if (position == RANK) {
                _topRanksResult.value = cacheFeaturedList
            } else {
                _bannerListResult.value = cacheFeaturedList
            }
        }
    }

    fun reportBannerEvent(context: Context, index: Int) {}


}
