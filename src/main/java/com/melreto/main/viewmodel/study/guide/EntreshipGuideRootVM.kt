/*
 * Loads the featured categories for a tabbed guide screen and turns each one into a tab title and
 * a matching fragment built from its featuredId. preLoad starts the request; on success the titles
 * and fragments lists are rebuilt, the result is posted to categoryResult, and the response is
 * stored as JSON in a local cache. If the request throws, that cached JSON is parsed back to
 * rebuild the same lists before the page-invalid state is posted. Both lists are filled before
 * categoryResult changes, so observers can read them when it fires.
 */
package com.melreto.main.viewmodel.study.guide

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.FeaturedDTO
import com.melreto.main.ui.fragment.study.guide.EntreshipGuideFra

class EntreshipGuideRootVM(application: Application) : BaseVM(application) {

    // 分类查询
    private val _categoryResult = MutableLiveData<List<FeaturedDTO>>()
    val categoryResult: LiveData<List<FeaturedDTO>> get() = _categoryResult

    /**
     * TABS
     */
    val titles = arrayListOf<String>()
    /**
     * TABS对应的Fra
     */
    val fragments = arrayListOf<Fragment>()

    override fun preLoad(showLoad: Boolean?) {
        loadTabs()
    }

    /**
     * 加载TABS
     */
    private fun loadTabs() = launch(
        isFullTip = false,
        tryBlock = {
            // 查询请求
            val request = FunModuleRepository.homeFeaturedCategoriest()
            // 统一请求
            handleRequest(request, { resp ->
                resp.data?.let {
                    // Both lists are cleared and refilled together, so titles[i] always labels
                    // fragments[i].
                    titles.clear()
                    fragments.clear()
                    for (fea in it) {
                        titles.add(fea.name)
                        fragments.add(EntreshipGuideFra.newInstance(fea.featuredId))
                    }
                }
                // Posted even when data is null; in that case the lists keep their previous
                // contents.
                _categoryResult.value = resp.data
                val strData = JSON.toJSONString(resp.data)
                // This key must match the one read in loadTabsCache, or the fallback finds
                // nothing.
                MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/funModule/homeFeaturedCategoriest", strData)
            })
        },
        catchBlock = {
            loadTabsCache()
            postPageViewInvilidate(requestActionLiveData)
        }
    )

    private fun loadTabsCache() {
        val localCache = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/funModule/homeFeaturedCategoriest")
        if (localCache != null) {
            val list = JSON.parseArray(localCache, FeaturedDTO::class.java)
            if (list != null) {
                titles.clear()
                fragments.clear()
                for (fea in list) {
                    titles.add(fea.name)
                    fragments.add(EntreshipGuideFra.newInstance(fea.featuredId))
                }
            }
            // Nothing is posted when no cache exists; a cache that parses to null still posts
            // null.
            _categoryResult.value = list
        }
    }
}
