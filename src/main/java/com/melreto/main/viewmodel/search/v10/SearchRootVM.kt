/*
 * Holds a search screen's state: the current query, a search history persisted in MMKV and a list
 * of hot keywords, each exposed as LiveData. init stores the screen arguments, then loads the
 * history and the hot keywords. search publishes a query and records it in the history, which
 * keeps the newest entry at index 0 and at most 20 entries. Every history change is written back
 * as a JSON array under SEARCH_HISTORY_KEY.
 */
package com.melreto.main.viewmodel.search.v10

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.discover.DiscoverRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.livedata.UnPeekMutableLiveData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.search.SearchHisotyDTO
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

class SearchRootVM(application: Application) : BaseVM(application) {

    val SEARCH_HISTORY_KEY = "service_search_history"

    val fragmentSwitcher = FragmentSwitcher()

    var categoryId: String? = null
        private set
    var searchItemDTO: SearchItemDTO? = null
        private set

    private val _searchWords = LiveDoubleData<String?, Boolean>()
    val searchWords = _searchWords as LiveData<DoubleData<String?, Boolean>>

    /**
     * Stays null until loadHistory runs, and every access is null-safe, so addHistory and
     * cleanHistory change no list before that.
     */
    private var mSearchHistorys: MutableList<SearchHisotyDTO>? = null
    private val _searchHistory = MutableLiveData<List<SearchHisotyDTO>?>()
    val searchHistory = _searchHistory as LiveData<List<SearchHisotyDTO>?>

    internal val _hotResult = MutableLiveData<List<SearchHisotyDTO>?>()
    val hotResult = _hotResult as LiveData<List<SearchHisotyDTO>?>


    fun init(categoryId: String?, searchItemStr: String?, hasCoupon: Boolean?) {
        this.categoryId = categoryId
        this.searchItemDTO = JSON.parseObject(searchItemStr, SearchItemDTO::class.java)
        this._hasCoupon = hasCoupon
        loadHistory()
        loadHot()
    }


    override fun preLoad(showLoad: Boolean?) = Unit


    fun search(words: String?, fillInput: Boolean = false) {
        // Observers receive both the words and fillInput, so a null or empty query still reaches
        // them, but only non-empty words are stored in the history.
        _searchWords.notifyValue(words, fillInput)
        if (!TextUtils.isEmpty(words)) addHistory(words!!)
    }


    fun loadHistory() {
        val data = JSON.parseArray(MMKV.defaultMMKV().getString(SEARCH_HISTORY_KEY, ""), SearchHisotyDTO::class.java)
        // A null parse result becomes an empty list, so the in-memory history is non-null after
        // this call.
        mSearchHistorys = data ?: mutableListOf()
        trim20()
        _searchHistory.value = mSearchHistorys
    }


    // Keeps at most 20 history entries, dropping the oldest ones.
    private fun trim20() {
        mSearchHistorys?.apply {
            while (size > 20) removeLast()
        }
    }


    fun addHistory(words: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Dropping any earlier entry with the same text keeps each query once, e.g. searching
            // "tea" twice leaves a single "tea" at the front.
            mSearchHistorys?.removeIf { TextUtils.equals(it.searchContent, words) }
        } else {
            mSearchHistorys = mSearchHistorys?.filter { !TextUtils.equals(it.searchContent, words) } as MutableList<SearchHisotyDTO>?
        }
        mSearchHistorys?.add(0, SearchHisotyDTO(System.currentTimeMillis(), words))
        LogUtils.e(JSON.toJSONString(mSearchHistorys))
        // The list is saved before trim20 runs, so the stored JSON can hold 21 entries until the
        // next loadHistory trims it.
        MMKV.defaultMMKV().encode(SEARCH_HISTORY_KEY, JSON.toJSONString(mSearchHistorys))
        trim20()
        _searchHistory.value = mSearchHistorys
    }


    fun cleanHistory() {
        mSearchHistorys?.clear()
        // Persists the emptied list, so a later loadHistory finds no entries.
        MMKV.defaultMMKV().encode(SEARCH_HISTORY_KEY, JSON.toJSONString(mSearchHistorys))
        _searchHistory.value = mSearchHistorys
    }


    var _hasCoupon : Boolean? = false
        private set
    fun loadHot() {
        launch(
            isFullTip = false,
            tryBlock = {
                val result = DiscoverRepository.topTenHotKeyword()
                handleRequest(result, {
                    _hotResult.value = it.data
                    // Uses the same cache key that catchBlock reads, so a failed request shows the
                    // hot keywords from the last successful one.
                    MMKVHelper.putLocalCache("melreto-discover/api-app/v1/discover/record/topTenHotKeyword", JSON.toJSONString(it.data))
                })
            },
            catchBlock = {
                // Fall back to the last cached hot keywords
                val cacheData = MMKVHelper.getLocalCache("melreto-discover/api-app/v1/discover/record/topTenHotKeyword")
                if (cacheData != null)  _hotResult.value = JSON.parseArray(cacheData, SearchHisotyDTO::class.java)
            }
        )
    }


    private val _switchPageLiveData = UnPeekMutableLiveData<String>()
    val switchPageLiveData: LiveData<String> = _switchPageLiveData

    fun switchPage(keyword: String) {
        _switchPageLiveData.value = keyword
    }
}
