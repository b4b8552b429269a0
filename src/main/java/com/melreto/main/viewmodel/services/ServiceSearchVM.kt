/*
 * Holds the state for a service search screen: the category, the parsed search item, the last
 * search command, the recent-search history and the hot keywords. init stores the arguments, then
 * loads history from MMKV and requests hot keywords. search emits the word to observers and
 * records any non-empty word through addHistory. History is kept as one mutable list, newest first
 * and capped at 20; it is saved as JSON under SEARCH_HISTORY_KEY and republished on each change.
 */
package com.melreto.main.viewmodel.services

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
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.search.SearchHisotyDTO
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

class ServiceSearchVM(application: Application) : BaseVM(application) {

    val SEARCH_HISTORY_KEY = "service_search_history"

    var categoryId: String? = null
        private set
    var searchItemDTO: SearchItemDTO? = null
        private set
    val fragmentSwitcher = FragmentSwitcher()

    private val _searchWords = LiveDoubleData<String?, Boolean>()
    val searchWords: LiveData<DoubleData<String?, Boolean>> = _searchWords

    private val _searchHistory = MutableLiveData<List<SearchHisotyDTO>>()
    val searchHistory: LiveData<List<SearchHisotyDTO>> = _searchHistory

    private val _hotResult = MutableLiveData<List<SearchHisotyDTO>>()
    val hotResult: LiveData<List<SearchHisotyDTO>> = _hotResult

    private var mSearchHistorys: MutableList<SearchHisotyDTO>? = null

    fun init(categoryId: String?, searchItemStr: String?) {
        this.categoryId = categoryId
        // searchItemStr is parsed with fastjson, so its JSON must match SearchItemDTO.
        searchItemDTO = JSON.parseObject(searchItemStr, SearchItemDTO::class.java)
        loadHistory()
        loadHot()
    }

    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * 搜索命令,第一个参数是搜索词,第二个参数表示是否把这个词回显到搜索框里
     */
    fun search(words: String?, fillInput: Boolean = false) {
        _searchWords.notifyValue(words, fillInput)
        // Empty or null words still reach observers but are not recorded in history.
        if (!TextUtils.isEmpty(words)) addHistory(words!!)
    }

    fun loadHistory() {
        // With no saved value the read yields an empty string, and the elvis falls back to an
        // empty mutable list so later add calls work.
        mSearchHistorys = JSON.parseArray(
            MMKV.defaultMMKV().getString(SEARCH_HISTORY_KEY, ""),
            SearchHisotyDTO::class.java
        ) ?: mutableListOf()
        trim20()
        _searchHistory.value = mSearchHistorys
    }

    /**
     * Entries are inserted at index 0, so removing from the end drops the oldest ones.
     */
    private fun trim20() {
        mSearchHistorys?.let { list ->
            while (list.size > 20) {
                list.removeLast()
            }
        }
    }

    fun addHistory(words: String) {
        // removeIf needs API 24, so older devices rebuild the list with filter instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSearchHistorys?.removeIf { TextUtils.equals(it.searchContent, words) }
        } else {
            mSearchHistorys =
                mSearchHistorys?.filter { !TextUtils.equals(it.searchContent, words) }
                    as MutableList<SearchHisotyDTO>?
        }
        // Re-searching a word moves it to the front, so searching "b" in [a,b,c] gives [b,a,c].
        mSearchHistorys?.add(0, SearchHisotyDTO(System.currentTimeMillis(), words))
        LogUtils.e(JSON.toJSONString(mSearchHistorys))
        // The list is saved before trim20 runs, so the stored JSON can hold 21 entries until
        // loadHistory trims it.
        MMKV.defaultMMKV().encode(SEARCH_HISTORY_KEY, JSON.toJSONString(mSearchHistorys))
        trim20()
        _searchHistory.value = mSearchHistorys
    }

    fun cleanHistory() {
        mSearchHistorys?.clear()
        MMKV.defaultMMKV().encode(SEARCH_HISTORY_KEY, JSON.toJSONString(mSearchHistorys))
        _searchHistory.value = mSearchHistorys
    }

    fun loadHot() {
        launch(false, {
            // The response is cached under its endpoint path, and that same key is read back in
            // the second block.
            handleRequest(DiscoverRepository.topTenHotKeyword(), {
                _hotResult.value = it.data
                val data = JSON.toJSONString(it.data)
                MMKVHelper.putLocalCache(
                    "melreto-discover/api-app/v1/discover/record/topTenHotKeyword",
                    data
                )
            })
        }, {
            // 读取本地缓存的热门搜索词
            val cache =
                MMKVHelper.getLocalCache("melreto-discover/api-app/v1/discover/record/topTenHotKeyword")
            // Nothing is published when no cached copy exists.
            if (cache != null) {
                _hotResult.value = JSON.parseArray(cache, SearchHisotyDTO::class.java)
            }
        })
    }
}
