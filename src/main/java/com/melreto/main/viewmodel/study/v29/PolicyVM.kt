/*
 * Loads pages of policy items through StudyRepository.policySearch and publishes each page with a
 * flag that tells the view whether to replace or extend its list. refreshData resets the requested
 * page to the first one, and nextPage asks for the page after the last one that loaded; both go
 * through preLoad. loadedPageNum is set inside the handleRequest callback, not when the request is
 * sent.
 */
package com.melreto.main.viewmodel.study.v29

import android.app.Application

import androidx.lifecycle.LiveData

import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.body.PageBody
import com.melreto.entity.main.study.PolicyItemDTO

class PolicyVM(application: Application) : BaseVM(application) {

    var _pageBody = PageBody(MagicConstants.INIT_PAGE_NUMBER, MagicConstants.PAGE_SIZE)
    private val _listResult = LiveDoubleData<ListShowMethodEnum, List<PolicyItemDTO>>()
    private var loadedPageNum = MagicConstants.INIT_PAGE_NUMBER

    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<PolicyItemDTO>>> = _listResult

    override fun preLoad(showLoad: Boolean?) {
        // A null or false showLoad skips the full-screen loader; refreshData and nextPage both
        // pass false.
        if (true == showLoad) {
            showFullLoading()
        }
        launch(true, {
            val result = StudyRepository.policySearch(_pageBody)
            handleRequest(result, {
                hideFullLoading()
                loadedPageNum = _pageBody.pageNum
                // For example, after refreshData the page is INIT_PAGE_NUMBER and its records
                // replace the list. A following nextPage requests INIT_PAGE_NUMBER + 1, and those
                // records are appended.
                if (_pageBody.pageNum == MagicConstants.INIT_PAGE_NUMBER) {
                    _listResult.notifyValue(
                        ListShowMethodEnum.REFRESH,
                        it.data.records
                    )
                } else {
                    _listResult.notifyValue(
                        ListShowMethodEnum.APPEND,
                        it.data.records
                    )
                }
            })
        })
    }

    fun refreshData() {
        _pageBody.pageNum = MagicConstants.INIT_PAGE_NUMBER
        preLoad(false)
    }

    fun nextPage() {
        _pageBody.pageNum = loadedPageNum + 1
        preLoad(false)
    }
}
