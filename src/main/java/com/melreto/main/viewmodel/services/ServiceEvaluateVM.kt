/*
 * Loads the comment list for one store and service page by page and publishes each page together
 * with how the view should show it. init must store the store and service ids before any refresh
 * or next call, since every paging request reads them. refresh stamps each request with the
 * current time, and the paging lambda and the result handler both compare that stamp with
 * mLastClickTime, so only the newest refresh reaches the view. next appends later pages for
 * whatever parameters the latest refresh set.
 */
package com.melreto.main.viewmodel.services

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.main.MainCommonRepository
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
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.main.viewmodel.model.EvaluateParams

class ServiceEvaluateVM(application: Application) : BaseVM(application) {

    /**
     * 显示评论列表
     */
    private val _evaluateListResult = LiveDoubleData<ListShowMethodEnum, List<ServiceCommentDTO>?>()

    /* for view */
    val evaluateListResult: LiveData<DoubleData<ListShowMethodEnum, List<ServiceCommentDTO>?>> = _evaluateListResult

    var storeId: String? = null
        private set
    var serviceId: String? = null
        private set

    /**
     * Token of the newest refresh; any refresh or page load whose EvaluateParams.time differs from
     * it is treated as stale.
     */
    var mLastClickTime: Long = 0


    fun init(storeId: String?, serviceId: String?) {
        this.storeId = storeId
        this.serviceId = serviceId
    }

    /**
     *  分页类
     */
    private val mPaging: PagingHelper<EvaluateParams, ApiResponse<RecordPaging<ServiceCommentDTO>>> = createPaging { params, page ->
        if (null == params || params.time != mLastClickTime) {
            // A stale or parameterless request returns an empty success response instead of
            // calling the repository.
            ApiResponse.success(null)
        } else {
            // If init was not called, both ids fall back to empty strings.
            MainCommonRepository.commentList(
                storeId = this@ServiceEvaluateVM.storeId ?: "",
                commodityId = this@ServiceEvaluateVM.serviceId ?: "", sortType = params.sortType, orderType = params.orderType, pageNum = page, pageSize = MagicConstants.PAGE_SIZE)
        }
        }

    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * Responses of older refreshes (time differs from mLastClickTime) are dropped.
     */
    fun refresh(full: Boolean?, sortType: String? = null , orderType: String? = null) {
        // The timestamp acts as the request token: a second refresh replaces it, and the first
        // one's response is then discarded.
        val target = System.currentTimeMillis()
        this.mLastClickTime = target
        launch(isFullTip = full ?: false, tryBlock = {
            when(full) {
                true -> showFullLoading()
                false -> showLoading()
                // A null full runs the request with no loading indicator.
                null -> {}
            }
            val response = mPaging.refresh(EvaluateParams(target, sortType, orderType))
            if (target != mLastClickTime) { return@launch }
            handleRequest(response!!, {
                when(full) {
                    true -> hideFullLoading()
                    false -> hideLoading()
                    null -> {}
                }
                val data = it.data
                // A null page or 0 records gives REFRESH_END, telling the view that no more pages
                // follow.
                val showMethod = if(data?.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END else ListShowMethodEnum.REFRESH
                _evaluateListResult.notifyValue(showMethod, data?.records)
            })
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * If a refresh replaces the paging parameters while this page is loading, the comparison fails
     * and the appended page is dropped.
     */
    fun next() {
        launch(isFullTip = false, tryBlock = {
            val target = mPaging.param
            val response = mPaging.next()
            if (target != mPaging.param) { return@launch }
            handleRequest(response!!, {
                val data = it.data
                val showMethod = if(data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND
                _evaluateListResult.notifyValue(showMethod, data?.records)
            })
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

}
