/*
 * Loads the signed-in user's demand list from DemandRepository one page at a time and publishes
 * each page through demandListResult, paired with a tag that tells the view how to show it.
 * preLoad runs the paging refresh and nextPage runs the paging next step. The paging lambda maps
 * each response onto a tag. Failures in either path are reported through requestActionLiveData.
 */
package com.melreto.mine.viewmodel.demand

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.pub.DemandRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.pub.DemandDetailDTO

/**
 * @desc   : 我的需求
 */

class MyDemandListVM(application: Application) : BaseVM(application) {

    private val _demandListResult = LiveDoubleData<ListShowMethodEnum, List<DemandDetailDTO>?>()
    val demandListResult: LiveData<DoubleData<ListShowMethodEnum, List<DemandDetailDTO>?>>
        get() = _demandListResult


    /**
     * Each call asks for 10 records of the given page for the current user, passing an empty id
     * when none is stored.
     */
    private val mPaging = createPaging<Int, Unit> { _, pageNum ->
        val resp = DemandRepository.list(UserManager.getUserId().orEmpty(), "", pageNum.toString(), "10")
        handleRequest(resp, successBlock = {
            val lsme = if (pageNum == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
            if (it.data.records.isNullOrEmpty()) {
                // An empty page after the first sends APPEND_END with null, while an empty first
                // page sends REFRESH_END with an empty list.
                if (pageNum > MagicConstants.INIT_PAGE_NUMBER) {
                    _demandListResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                } else {
                    _demandListResult.notifyValue(
                        ListShowMethodEnum.REFRESH_END,
                        ArrayList()
                    )
                }
            } else {
                // Records from the initial page go out as REFRESH and later pages as APPEND.
                _demandListResult.notifyValue(lsme,  it.data.records)
            }
        })
    }

    override fun preLoad(showLoad: Boolean?) {
        // Nothing is requested while the user is logged out.
        if (!UserManager.isLogin()) return
        // hideFullLoading also runs in catchBlock, so a failed refresh still removes the
        // full-screen loader.
        launch(true, {
            if (showLoad == true) showFullLoading()
            mPaging.refresh()
            hideFullLoading()
        }, catchBlock = {
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun nextPage() {
        launch(false, {
            mPaging.next()
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }
}
