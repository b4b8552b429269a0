/*
 * Pages through one store's demand list and publishes each page to observers, with a show method
 * that tells the view whether to replace or extend its list. preLoad restarts paging from the
 * first page, and nextPage asks for the following one. Both go through the same page loader, which
 * reads the storeId set by init.
 */
package com.melreto.main.viewmodel.store

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.pub.DemandRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.pub.DemandDetailDTO

class StoreDemandVM(application: Application): BaseVM(application) {
    private val _demandListResult = LiveDoubleData<ListShowMethodEnum, List<DemandDetailDTO>?>()
    val demandListResult : LiveData<DoubleData<ListShowMethodEnum, List<DemandDetailDTO>?>> = _demandListResult
    var storeId: String? = null
        private set
    fun init(storeId: String?) {
        this.storeId = storeId
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            mPaging.refresh()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * The loader ignores its first argument and asks for PAGE_SIZE records for the given page.
     */
    private val mPaging =
        createPaging<Int, Unit> { _, page ->
            handleRequest(DemandRepository.vestStoreDemandList(storeId, MagicConstants.PAGE_SIZE, page), {
                hideFullLoading()
                val showType = if(page == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
                // An empty page sends a null list. It is flagged APPEND_END on any page past
                // INIT_PAGE_NUMBER and REFRESH_END on that first page, so an empty later page ends
                // appending rather than signalling a refresh.
                if(it.data.records.isNullOrEmpty()){
                    if(page > MagicConstants.INIT_PAGE_NUMBER){
                        _demandListResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                    }else{
                        _demandListResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                    }
                }else{
                    _demandListResult.notifyValue(showType, it.data.records)
                }
            })
        }

    fun nextPage() {
        launch(false, {
            mPaging.next()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }
}
