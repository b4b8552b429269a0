/*
 * Runs a paged service search within a category and publishes each page through
 * searchServiceResult as a triple of search words, list-show mode and records. search stamps each
 * request with the current time in mLastSearchTime, and both the paging loader and the result
 * handler compare against it so that only the newest search fetches and publishes. next appends
 * later pages using the params held by mPaging. init sets categoryId, which the loader reads on
 * every request.
 */
package com.melreto.main.viewmodel.services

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
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.viewmodel.model.SearchCondition
import com.melreto.main.viewmodel.model.SearchParams

@Deprecated("停止使用")
class SearchServicesVM(application: Application) : BaseVM(application) {
  var categoryId: String? = null
    private set
  var mSearchWords: String? = null
    private set

  /**
   * Token of the newest search; a request carrying any other time is treated as stale.
   */
  private var mLastSearchTime: Long = 0

  private val _searchServicesResult =
    LiveThreeData<String?, ListShowMethodEnum, List<ServiceItemDTO>?>()
  val searchServiceResult: LiveData<ThreeData<String?, ListShowMethodEnum, List<ServiceItemDTO>?>> =
    _searchServicesResult

  private val mSearchCache = mutableMapOf<String, List<ServiceItemDTO>?>()

  private val mPaging = createPaging<SearchParams, ApiResponse<RecordPaging<ServiceItemDTO>>> {
          params, index ->
    if (params == null || params.time != mLastSearchTime) {
      ApiResponse.success(null) //已经发起新的搜索
    }
    else {
      StoreRepository.commodityListBySearch(
        source = MMKVHelper.getAndroidRandom(),
        categoryId = categoryId,
        searchKey = params.words ?: "",
        searchType = params.condition.type,
        pageNum = index,
        pageSize = MagicConstants.PAGE_SIZE
      )
    }
  }

  fun init(categoryId: String?) {
    this.categoryId = categoryId
  }

  fun search(words: String?, searchCondition: SearchCondition = SearchCondition.SYNTHESIS) {
    val searchTime = System.currentTimeMillis()
    // Set before launching so that the loader, which runs inside refresh, already sees this search
    // as current.
    mLastSearchTime = searchTime
    mSearchWords = words
    launch(false, {
      showFullLoading()
      mPaging.refresh(SearchParams(words, searchCondition, searchTime))?.run {
        // If a newer search replaced the token while this one waited, returning here skips
        // hideFullLoading and leaves the overlay for the newer search.
        if (searchTime != mLastSearchTime) {
          return@launch //已经发起新的搜索
        }
        handleRequest(this, {
          hideFullLoading()
          // For words "tea", the key is the condition's string followed by "tea"; null words
          // append "null".
          val key = searchCondition.toString() + words
          val records = data?.records
          mSearchCache[key] = records
          _searchServicesResult.notifyValue(
            words,
            if (records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END else ListShowMethodEnum.REFRESH,
            records
          )
        })
      }
    })
  }

  fun next() {
    launch(false, {
      // Captured before next() so that a search started during the fetch shows up as a changed
      // mPaging.param.
      val params = mPaging.param
      mPaging.next()?.run {
        if (params != mPaging.param) {
          return@launch //发起的搜索出现变化, 以刷新操作为准
        }
        handleRequest(this, {
          val records = data?.records
          _searchServicesResult.notifyValue(
            params?.words,
            if (records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND,
            records
          )
        })
      }
    })
  }


  override fun preLoad(showLoad: Boolean?) {}

}
