/*
 * Loads a store's or service's comments page by page and the store's comment statistics, and
 * publishes both through LiveData. Call init first to set the ids the requests use. Each refresh
 * stamps the current time into mLastClickTime and passes it to the pager inside EvaluateParams.
 * Both the pager lambda and the callers check that stamp or the pager's current params, so an
 * answer from a superseded request is never published.
 */
package com.melreto.main.viewmodel.store

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.main.comment.StoreCommentDTO
import com.melreto.main.viewmodel.model.EvaluateParams

/**
 * 评价VM
 *
 */
class StoreEvaluateVM(application: Application) : BaseVM(application) {

    /**
     * Only init sets this; while it is null, getCommentStatistics returns without requesting.
     */
    var storeId: String? = null
        private set
    var serviceId: String? = null
        private set
    //排重时间
    private var mLastClickTime: Long = 0L

    fun init(storeId: String?, serviceId: String?) {
        this.storeId = storeId
        this.serviceId = serviceId
    }

    /**
     * 评论
     */
    private val _evaluateListResult = LiveDoubleData<ListShowMethodEnum, List<ServiceCommentDTO>?>()
    val evaluateListResult: LiveData<DoubleData<ListShowMethodEnum, List<ServiceCommentDTO>?>> =
        _evaluateListResult

    //创建分页
    private val mPaging =
        createPaging<EvaluateParams, ApiResponse<RecordPaging<ServiceCommentDTO>>?> { params, page ->
            // Requests from an outdated refresh are answered with an empty result
            if (params == null || params.time != mLastClickTime) {
                // A stale or missing stamp skips the network call and yields a success whose data
                // is null.
                return@createPaging ApiResponse.success(null)
            }
            MainCommonRepository.commentList(
                storeId.orEmpty(),
                serviceId.orEmpty(),
                params.sortType,
                params.orderType,
                page,
                MagicConstants.PAGE_SIZE
            )
        }

    /**
     * full chooses the loader: true shows the full-screen one, false the small one, null none;
     * launch gets false when full is null.
     */
    fun refresh(full: Boolean?, sortType:String? = null, orderType:String? = null) {
        this.getCommentStatistics()
        // Example: refreshes started at 1000 and 1200 leave mLastClickTime at 1200, so when the
        // first one's response arrives it is dropped at the check below.
        val time = System.currentTimeMillis()
        mLastClickTime = time
        launch(full ?: false, {
            when {
                full == true -> showFullLoading()
                full == false -> showLoading()
                else -> { }
            }
            val response =
                mPaging.refresh(EvaluateParams(time, sortType, orderType))

            // A newer refresh started during the await, so this result would overwrite fresher
            // data.
            if (time != mLastClickTime) return@launch

            handleRequest(response!!, {
                when {
                    full == true -> hideFullLoading()
                    full == false -> hideLoading()
                    else -> { }
                }
                val data = it.data
                // Null or empty records give REFRESH_END, marking the list as having no more
                // pages.
                val listShowMethod = if (data?.records.isNullOrEmpty()) {
                    ListShowMethodEnum.REFRESH_END
                } else {
                    ListShowMethodEnum.REFRESH
                }
                _evaluateListResult.notifyValue(listShowMethod, data?.records)
            })
        }, {
            // The error branch hides the full-screen loader whatever full was.
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun next() {
        launch(false, {
            // The pager's params are captured before the request so a refresh that replaces them
            // mid-flight can be detected.
            val paramRecord = mPaging.param

            val response =
                mPaging.next()

            // The params changed during the request, so these records belong to an older query and
            // are discarded.
            if (paramRecord != mPaging.param) return@launch

            handleRequest(response!!, {
                val data = it.data
                // Null or empty records give APPEND_END, which ends the appending.
                val listShowMethod = if (data?.records.isNullOrEmpty()) {
                    ListShowMethodEnum.APPEND_END
                } else {
                    ListShowMethodEnum.APPEND
                }
                _evaluateListResult.notifyValue(listShowMethod, data?.records)
            })
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    override fun preLoad(showLoad: Boolean?) {
    }

    /**
     * 获取门店评论接口
     */
    private val _commentResult = MutableLiveData<StoreCommentDTO>()
    val commentResult: LiveData<StoreCommentDTO> = _commentResult

    /**
     * refresh calls this each time, so the statistics reload together with the first page.
     */
    fun getCommentStatistics() {
        val tmpSId = storeId ?: return
        launch(false, {
            val response = StoreRepository.getCommentStatistics(tmpSId, null)
            handleRequest(response, {
                _commentResult.value = it.data
            })
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }
}
