/*
 * Runs paged store searches within a category and publishes each page, with a refresh or append
 * marker, through searchStoresResult. search stamps each query with the current time as the latest
 * search and refreshes the pager with it. The loader and search both drop work whose stamp is no
 * longer the latest, so only the newest query reaches observers. next continues from the pager's
 * current params and drops its page if a new search replaced them meanwhile.
 */
package com.melreto.main.viewmodel.search

import android.app.Application

import androidx.lifecycle.LiveData

import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveThreeData
import com.melreto.core.warrper.ThreeData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.main.viewmodel.model.SearchCondition
import com.melreto.main.viewmodel.model.SearchParams

/**
 * @des 到店 - 店铺搜索
 */
@Deprecated(message = "废弃")
class SearchStoresVM(application: Application) : BaseVM(application) {

    private val _searchStoresResult = LiveThreeData<String?, ListShowMethodEnum, List<StoreItemDTO>?>()
    val searchStoresResult: LiveData<ThreeData<String?, ListShowMethodEnum, List<StoreItemDTO>?>> = _searchStoresResult

    /**
     * Stays null until init runs, and is sent with every page request.
     */
    var categoryId: String? = null
        private set

    // 最后一次搜索的时间戳，根据这个时间戳来判断是否该搜索或者刷新结果
    private var mLastSearchTime: Long = 0
    // 最后一次搜索的关键字
    var mSearchWords: String? = null
        private set

    internal val mSearchCache = mutableMapOf<String, List<StoreItemDTO>?>()

    /**
     * Returns an empty success instead of calling the repository when no params are set or a newer
     * search has started, so stale pages make no network call.
     */
    private val mPaging = createPaging<SearchParams, ApiResponse<RecordPaging<StoreItemDTO>>> { params, page ->
        if (params == null || params.time != mLastSearchTime) {
            return@createPaging ApiResponse.success(null)
        }
        // A null keyword is sent as an empty string.
        StoreRepository.storeListBySearch(MMKVHelper.getAndroidRandom(), categoryId, params.words ?: "", params.condition.type, page, MagicConstants.PAGE_SIZE)
    }

    /**
     * 初始化
     * @param categoryId String? 分类id
     */
    fun init(categoryId: String?) {
        this.categoryId = categoryId
    }

    /**
     * 搜索
     * @param words String? 文字
     */
    fun search(words: String?, searchCondition: SearchCondition = SearchCondition.SYNTHESIS) {
        val time = System.currentTimeMillis()
        mLastSearchTime = time
        mSearchWords = words
        launch(false, {
            showFullLoading()
            val response = mPaging.refresh(SearchParams(words, searchCondition, time))
            // 如果时间戳不一样，则抛弃结果
            if (time != mLastSearchTime) return@launch
            handleRequest(response!!, { r ->
                hideFullLoading()

                // The key joins the condition's text with the words, so null words give the
                // condition text followed by "null".
                mSearchCache[searchCondition.toString() + words] = r.data?.records
                // Null or empty records are marked REFRESH_END, telling the list that no further
                // pages exist.
                _searchStoresResult.notifyValue(words, if (r.data?.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END else ListShowMethodEnum.REFRESH, r.data?.records)
            })
        })
    }

    /**
     * 获取下一页
     */
    fun next() {
        launch(false, {
            val params = mPaging.param
            val response = mPaging.next()
            // If a search refreshed the pager during this request, its params differ, and this
            // page belongs to the old query.
            if (params != mPaging.param) return@launch
            handleRequest(response!!, { r ->
                _searchStoresResult.notifyValue(
                    params?.words,
                    if (r.data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND,
                    r.data?.records
                )
            })
        })
    }

    override fun preLoad(showLoad: Boolean?) {
        // 无页面主动加载
    }
}
