/*
 * Loads one store's service items page by page and publishes each page paired with a tag telling
 * the observer how to show it. The caller first sets the store with init. The paging helper's
 * fetch lambda reads that store id on every request. preLoad starts again from the first page,
 * next appends the following page, and both post results through the same live data.
 */
package com.melreto.main.viewmodel.store

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.service.ServiceItemDTO

class StoreServiceVM(application: Application): BaseVM(application) {

    /**
     * Each value pairs a ListShowMethodEnum with that page's records, which may be null, so one
     * observer can choose between replacing and appending.
     */
    private val _serviceCasesResult = LiveDoubleData<ListShowMethodEnum,MutableList<ServiceItemDTO>?>()
    val serviceCasesResult: LiveData<DoubleData<ListShowMethodEnum, MutableList<ServiceItemDTO>?>>
      get() = _serviceCasesResult

    /**
     * Read by the paging lambda at request time, so init must run before preLoad; if it does not,
     * null is passed to the repository.
     */
    var storeId : String?= null
        private set

    /**
     * The Unit argument is ignored, and the helper supplies page; besides storeId and PAGE_SIZE,
     * every filter argument is null.
     */
    private val mPaging : PagingHelper<Unit, ApiResponse<RecordPaging<ServiceItemDTO>>> = createPaging { _, page ->
        StoreRepository.commodityListInStore(storeId, null, null, page, MagicConstants.PAGE_SIZE, null)
    }

  fun init(storeId : String?) {
    this.storeId = storeId
  }

    /**
     * With showLoad null or false, no full loader is shown. A refresh that returns zero records
     * posts REFRESH_END, and one that returns three posts REFRESH.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(true,
          tryBlock = {
              if(showLoad == true) showFullLoading()
              val result = mPaging.refresh()!!

              handleRequest(result,
                successBlock = { response ->
                    hideFullLoading()
                    // An empty page marks the end of the list
                    val lsme = if(response.data?.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END else ListShowMethodEnum.REFRESH
                    _serviceCasesResult.notifyValue(lsme, response.data?.records)
                }
              )
          },
          catchBlock = {
              hideFullLoading()
              postPageViewInvilidate(requestActionLiveData)
          }
        )
    }

    /**
     * This path never shows the full loader; an empty page posts APPEND_END.
     */
    fun next() {
      launch(false,
        tryBlock = {
          val result = mPaging.next()!!
          handleRequest(result,
            successBlock = { response ->
              // An empty page marks the end of the list
              val lsme = if(response.data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND
              _serviceCasesResult.notifyValue(lsme, response.data?.records)
            }
          )
        },
        catchBlock = {
          postPageViewInvilidate(requestActionLiveData)
        }
      )
    }

    /**
     * The body takes preSourceType before fid, in a different order from this method's parameters.
     */
    fun onEntryEvent(viewEvent: Int, fid: String?, preSourceType: Int) {
        enter(
            EntryRequestBody(
                viewEvent,
                preSourceType,
                fid
            )
        )
    }

}
