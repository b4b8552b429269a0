/*
 * Loads the toolkit home screen data (top categories, paged categories and the total content
 * count) through ToolKitRepository and publishes each result to its own LiveData. Each successful
 * response is also written to MMKV under its request path, and loadTopToolCache reads those same
 * keys back when preLoad fails. initTabTitle then turns the current category list into matching
 * tab titles and child fragments. It should be called after toolCategoryResult holds a value, or
 * both lists come back empty.
 */
package com.melreto.main.viewmodel.toolkit

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.toolkit.ToolKitRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.toolkit.ToolCategoryDTO
import com.melreto.main.ui.fragment.toolkits.HomeToolKitChildFra
import kotlinx.coroutines.withContext

class HomeToolKitVM(application: Application): BaseVM(application) {
    /**
     * 主页面的分类信息
     */
    private val _toolCategoryResult = MutableLiveData<List<ToolCategoryDTO>?>()
    val toolCategoryResult: LiveData<List<ToolCategoryDTO>?> = _toolCategoryResult

    /**
     * 子fragment的分类Fragment
     */
    val fragments = arrayListOf<Fragment>()

    /**
     * 主页面的顶部title
     */
    private val _toolTopResult = MutableLiveData<List<ToolCategoryDTO>>()
    val toolTopResult: LiveData<List<ToolCategoryDTO>> = _toolTopResult

    /**
     * 工具箱总数
     */
    private val _toolKitNumResult = MutableLiveData<Int>()
    val toolKitNumResult: LiveData<Int> = _toolKitNumResult

    /**
     * 是否第一次加载
     */
    var isLoaded = false

    /**
     * 请求数据，失败时读取本地缓存
     */
    override fun preLoad(showLoad: Boolean?) {
        // The three requests run one after another. An exception in any of them skips the rest and
        // restores all three values from cache, including ones that already succeeded.
        launch(true, tryBlock = {
            if(showLoad == true) {
                showFullLoading()
            }
            withContext(viewModelScope.coroutineContext) { getTopToolCategory() }
            withContext(viewModelScope.coroutineContext) { pageToolCategory() }
            withContext(viewModelScope.coroutineContext) { getToolContentNum() }
            hideFullLoading()
        }, catchBlock = {
            loadTopToolCache()
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * 获取分类数据
     */
    private suspend fun pageToolCategory() {
        val response = ToolKitRepository.pageToolCategory()

        handleRequest(response, {
            _toolCategoryResult.value = it.data

            val jsonResult = JSON.toJSONString(it.data)
            // The cache key must stay identical to the one read in loadTopToolCache, or the
            // offline fallback finds nothing.
            MMKVHelper.putLocalCache("/melreto-enterprise-service/api-app/v1/tool/pageToolCategory", jsonResult)
        })
    }

    /**
     * 获取顶部分类数据
     */
    private suspend fun getTopToolCategory() {
        val response = ToolKitRepository.getToolPortfolioList()
        handleRequest(response, {
            _toolTopResult.value = it.data

            val jsonResult = JSON.toJSONString(it.data)
            MMKVHelper.putLocalCache("/melreto-enterprise-service/api-app/v1/tool/getToolPortfolioList", jsonResult)
        })
    }

    /**
     * 获取工具箱的总文章数
     */
    private suspend fun getToolContentNum() {
        val response = ToolKitRepository.getToolContentNum()
        handleRequest(response, {
            _toolKitNumResult.value = it.data.num
            // The count is cached as text, so 42 is stored as "42" and parsed back to 42 by toInt
            // in loadTopToolCache.
            MMKVHelper.putLocalCache("/melreto-enterprise-service/api-app/v1/tool/getToolContentNum", it.data.num.toString())
        })
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // Unlike preLoad, this shows no full-screen loading and does not fall back to cache on
        // failure. It also requests categories before the top list.
        launch(false, tryBlock = {
            pageToolCategory()
            getTopToolCategory()
            getToolContentNum()
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * 加载当前的缓存
     */
    private fun loadTopToolCache() {
        MMKVHelper.getLocalCache("/melreto-enterprise-service/api-app/v1/tool/getToolContentNum")?.let {
            _toolKitNumResult.value = it.toInt()
        }
        MMKVHelper.getLocalCache("/melreto-enterprise-service/api-app/v1/tool/pageToolCategory")?.let {
            // This reverses the JSON.toJSONString serialization done when pageToolCategory
            // succeeds.
            val list = JSON.parseArray(it, ToolCategoryDTO::class.java)
            hideFullLoading()
            _toolCategoryResult.value = list
        }
        MMKVHelper.getLocalCache("/melreto-enterprise-service/api-app/v1/tool/getToolPortfolioList")?.let {
            val list = JSON.parseArray(it, ToolCategoryDTO::class.java)
            _toolTopResult.value = list
        }
    }

    /**
     * Titles and fragments are parallel lists, so titles[i] labels fragments[i].
     */
    val titles = arrayListOf<String>()

    /**
     * 初始化tab标题
     */
    fun initTabTitle(): ArrayList<String> {
        // Both lists are cleared together so their indexes stay aligned. A null category result
        // leaves both empty.
        titles.clear()
        fragments.clear()
        _toolCategoryResult.value?.let {
            it.forEach { data ->
                titles.add(data.name)
                // Each child fragment is bound to its category by toolCategoryId, in the same
                // order as the titles.
                fragments.add(HomeToolKitChildFra(data.toolCategoryId))
            }
        }
        return titles
    }
}
