/*
 * Loads the top-level category list from MainCommonRepository, publishes it through LiveData and
 * mirrors it into the local MMKV cache as JSON, so the cached copy can be shown when the request
 * falls back. It also passes a refresh-enabled flag on to observers and records an entry event
 * when a category is tapped.
 */
package com.melreto.main.viewmodel.category

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.service.CategoryDTO

class AllCateGoryVM(app: Application) : BaseVM(app) {

    /**
     * This fixed key is used both to write the JSON in preLoad and to read it in
     * loadAllCategoryCache, so the two must stay identical.
     */
    private val cacheKey = "melreto-enterprise-service/api-common/v1/category/getCategory0" + "false"
    /**
     * 一级列表
     */
    private val _firstCategoryList = MutableLiveData<List<CategoryDTO>>()
    val firstCategoryList: LiveData<List<CategoryDTO>> = _firstCategoryList
    /**
     * Current snapshot of the list; it is null until a response or a cache read has set it.
     */
    val firstCateGoryDTO: List<CategoryDTO>? get() = _firstCategoryList.value
    /**
     * fragmentList
     */
    var fragmentList = arrayListOf<Fragment>()
    private val _canRefreshLiveData = MutableLiveData<Boolean>()
    val canRefreshLiveData: LiveData<Boolean> = _canRefreshLiveData

    private fun loadAllCategoryCache() {
        val cacheJson = MMKVHelper.getLocalCache(cacheKey)
        // When nothing is cached, the list keeps its previous value and observers receive nothing.
        cacheJson?.let {
            _firstCategoryList.value = JSON.parseArray(it, CategoryDTO::class.java)
        }
    }

    override fun preLoad(showFull: Boolean?) {
        if (showFull == true) {
            showFullLoading()
        }
        launch(false, {
            val response = MainCommonRepository.getCategory("0", false, "")
            handleRequest(response, {
                hideFullLoading()
                _firstCategoryList.value = it.data
                // The response is cached after it is published, so the next fallback shows this
                // data.
                MMKVHelper.putLocalCache(cacheKey, JSON.toJSONString(it.data))
            })
        }, {
            //无网络本地缓存
            loadAllCategoryCache()
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun notifyRefreshCanScroll(canRefresh: Boolean) {
        _canRefreshLiveData.value = canRefresh
    }

    /**
     * 点击分类进入埋点
     */
    fun onEntryEvent(categoryId: String, categorySourceType: Int) {
        enter(body = EntryRequestBody(
            viewEvent = 1,
            preSourceType = categorySourceType,
            relationOneId = categoryId
        ))
    }

}
