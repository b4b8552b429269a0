/*
 * Loads a paged list of service items from the repository for a stored id and publishes each page
 * with a tag for refresh or append and whether the list has ended. initData stores the id and
 * triggers a refresh through preLoad, and loadMore requests the next page. Both paths post to
 * requestActionLiveData once their launch block finishes.
 */
package com.melreto.main.viewmodel.premium

import android.app.Application

import androidx.lifecycle.LiveData

import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.service.ServiceItemDTO

class PremiumListVM(application: Application) : BaseVM(application) {
    
    /**
     * Every page request reads this, so initData must set it before the first refresh.
     */
    private var _firstId: String? = null
    private val _listResult = LiveDoubleData<ListShowMethodEnum, List<ServiceItemDTO>>()
    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<ServiceItemDTO>>> =
        _listResult
    
    /**
     * 分页内容
     */
    private val mPaging = createPaging<Int, Unit> { _, page ->
        handleRequest(MainCommonRepository.findBoutiqueCharts(_firstId, page, MagicConstants.PAGE_SIZE), {
            val initPage = isInitPage(page)
            val records = it.data.records
            // A null record list counts as empty, so an empty first page gives REFRESH_END and an
            // empty later page gives APPEND_END.
            val empty = records == null || records.isEmpty()
            val lsme = if (initPage) {
                if (empty) {
                    ListShowMethodEnum.REFRESH_END
                } else {
                    ListShowMethodEnum.REFRESH
                }
            } else {
                if (empty) {
                    ListShowMethodEnum.APPEND_END
                } else {
                    ListShowMethodEnum.APPEND
                }
            }
            _listResult.notifyValue(lsme, it.data.records)
        })
    }
    
    fun initData(firstId: String?) {
        _firstId = firstId
        preLoad(true)
    }
    
    override fun preLoad(showLoad: Boolean?) {
        // Only an explicit true shows the full-screen loader; null or false loads quietly.
        if (showLoad == true) {
            showFullLoading()
        }
        
        launch(
            showLoad == true,
            {
                mPaging.refresh()
            },
            {
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }
    
    fun loadMore() {
        // Paging is always quiet here, with no full-screen loader.
        launch(
            false,
            {
                mPaging.next()
            },
            {
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }
}
