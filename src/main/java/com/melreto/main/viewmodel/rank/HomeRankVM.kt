/*
 * Loads one of three paged home-page ranking lists, chosen by the flag given to initData: hot
 * items, charts, or featured stores. Both preLoad and loadMore send the call to the matching
 * paging object. Its fetch turns the page index and whether records came back into a
 * ListShowMethodEnum, then posts that with the records to hotListResult (hot and charts) or
 * niceProviderListResult (stores). Each list's first page is also saved as JSON in MMKV under its
 * endpoint path, and loadCacheData reads it back, so initData must run before preLoad.
 */
package com.melreto.main.viewmodel.rank

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.entity.main.recommend.HotDTO
import com.melreto.entity.main.recommend.NiceProviderDTO

/**
 * 首页榜单的VM
 */
@Deprecated("停止使用")
class HomeRankVM(application: Application) : BaseVM(application) {

    /**
     * Null until initData runs; when it is null or any value other than the hot and recommend
     * flags, every branch falls through to the store list.
     */
    private var contentFlag: String? = null

    /**
     * Receives both the hot and the charts lists, since both are HotDTO records; observers get the
     * show method and the records together.
     */
    val hotListResult = LiveDoubleData<ListShowMethodEnum, List<HotDTO>?>()
    val niceProviderListResult = LiveDoubleData<ListShowMethodEnum, List<NiceProviderDTO>?>()

    fun initData(contentFlag: String) {
        this.contentFlag = contentFlag
    }

    /**
     * A showLoad of null or false skips the full-screen loader, yet every fetch callback still
     * calls hideFullLoading.
     */
    override fun preLoad(showLoad: Boolean?) {
        if (showLoad == true) {
            showFullLoading()
        }
        launch(true, {
            if (isHot()) {
                mHotPaging.refresh()
            } else if (isRecommend()) {
                mRecommendPaging.refresh()
            } else {
                mNiceProviderPaging.refresh()
            }
        }, {
            // The second block passed to launch hides the loader, shows the cached first page for
            // the current flag, then posts requestActionLiveData through postPageViewInvilidate.
            hideFullLoading()
            loadCacheData()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * Requests the next page of whichever list the flag selects; unlike preLoad, its second block
     * shows no cached data.
     */
    fun loadMore() {
        launch(true, {
            if (isHot()) {
                mHotPaging.next()
            } else if (isRecommend()) {
                mRecommendPaging.next()
            } else {
                mNiceProviderPaging.next()
            }
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * Each paging object fetches pages of size "15" for the given index. Index 1 maps to REFRESH
     * or REFRESH_END, and any later index maps to APPEND or APPEND_END. The _END form is chosen
     * when records are null or empty, e.g. index 3 with no records gives APPEND_END.
     */
    private val mHotPaging = createPaging<String, Unit> { _, index ->
        val response = MainCommonRepository.findFeaturedHot("15", index)
        handleRequest(response, {
            hideFullLoading()
            val lsme =
                if (index == 1) {
                    if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END
                    else ListShowMethodEnum.REFRESH
                } else {
                    if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END
                    else ListShowMethodEnum.APPEND
                }
            hotListResult.notifyValue(lsme, it.data?.records)

            // Only the initial page is cached, and it is stored under the same key loadCacheData
            // reads, so the two strings must stay identical.
            if (isInitPage(index)) {
                val s = JSON.toJSONString(it.data?.records)
                MMKVHelper.putLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedHot", s)
            }
        })
    }

    private val mRecommendPaging = createPaging<String, Unit> { _, index ->
        val response = MainCommonRepository.findFeaturedCharts("15", index)
        handleRequest(response, {
            hideFullLoading()
            val lsme =
                if (index == 1) {
                    if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END
                    else ListShowMethodEnum.REFRESH
                } else {
                    if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END
                    else ListShowMethodEnum.APPEND
                }
            // Chart records are posted to hotListResult, which matches loadCacheData parsing the
            // charts cache back as HotDTO.
            hotListResult.notifyValue(lsme, it.data?.records)

            if (isInitPage(index)) {
                val s = JSON.toJSONString(it.data?.records)
                MMKVHelper.putLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedCharts", s)
            }
        })
    }

    private val mNiceProviderPaging = createPaging<String, Unit> { _, index ->
        val response = MainCommonRepository.findFeaturedStore("15", index)
        handleRequest(response, {
            hideFullLoading()
            val lsme =
                if (index == 1) {
                    if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END
                    else ListShowMethodEnum.REFRESH
                } else {
                    if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END
                    else ListShowMethodEnum.APPEND
                }
            niceProviderListResult.notifyValue(lsme, it.data?.records)

            if (isInitPage(index)) {
                val s = JSON.toJSONString(it.data?.records)
                MMKVHelper.putLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedStore", s)
            }
        })
    }

    /**
     * Passes storeId to the store detail route under the bundle key id; goToServiceDetail does the
     * same for the service route.
     */
    fun goToStoreDetail(activity: Activity?, storeId: String) {
        val bundle = Bundle()
        bundle.putString("id", storeId)
        RouterManager.navigation(activity, "/main/storeDetail", bundle)
    }

    fun goToServiceDetail(activity: Activity?, commodityId: String) {
        val bundle = Bundle()
        bundle.putString("id", commodityId)
        RouterManager.navigation(activity, "/main/serviceDetail", bundle)
    }

    /**
     * Posts the stored first page of the current list as REFRESH. Nothing is posted when the key
     * has no cache, and an empty stored list still posts REFRESH rather than REFRESH_END.
     */
    private fun loadCacheData() {
        if (isHot()) {
            val localCache = MMKVHelper.getLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedHot")
            if (localCache != null) {
                val list = JSON.parseArray(localCache, HotDTO::class.java)
                hotListResult.notifyValue(ListShowMethodEnum.REFRESH, list)
            }
        } else if (isRecommend()) {
            val localCache = MMKVHelper.getLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedCharts")
            if (localCache != null) {
                val list = JSON.parseArray(localCache, HotDTO::class.java)
                hotListResult.notifyValue(ListShowMethodEnum.REFRESH, list)
            }
        } else {
            val localCache = MMKVHelper.getLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/findFeaturedStore")
            if (localCache != null) {
                val list = JSON.parseArray(localCache, NiceProviderDTO::class.java)
                niceProviderListResult.notifyValue(ListShowMethodEnum.REFRESH, list)
            }
        }
    }

    fun isHot(): Boolean {
        return contentFlag == "MelreTo_hot_list"
    }

    /**
     * The branching here never calls this; the store list is reached through the else branches,
     * whatever the flag holds.
     */
    fun isBestProvider(): Boolean {
        return contentFlag == "MelreTo_best_service_provider"
    }

    fun isRecommend(): Boolean {
        return contentFlag == "MelreTo_recommend_list"
    }
}
