/*
 * Backs the "my collection" screen: it loads collected items page by page, cancels a collected
 * item, and fetches the detail of a policy or featured item. Each page result goes to listResult
 * with a show method, so the view can tell whether to replace the list, extend it or stop paging.
 * Cancel results and removed-content cases are reported through requestActionLiveData as
 * ResultEvent values keyed by their request path. Detail data is published on contentResult or
 * detailResult.
 */
package com.melreto.mine.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.collect.CollectRepository
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.RecommendDetailDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.mine.CollectItemDTO

/**
 * 我的收藏-VM
 *
 */
class MyCollectVM(application: Application) : BaseVM(application) {

// property ===============================================================================

    /**
     * List
     */
    private val _listResult: LiveDoubleData<ListShowMethodEnum, List<CollectItemDTO>?> =
        LiveDoubleData<ListShowMethodEnum, List<CollectItemDTO>?>()
    /**
     * Read-only view of the paged list; each value pairs a ListShowMethodEnum with the records, or
     * with null when a page came back empty.
     */
    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<CollectItemDTO>?>> get() = _listResult

    /**
     * 分页
     */
    private val paging: PagingHelper<Unit, Unit> =
        createPaging<Unit, Unit> { _, page ->
            handleRequest(CollectRepository.list(page, 20), { response ->
                hideFullLoading()
                // A page equal to INIT_PAGE_NUMBER replaces the list (REFRESH); any later page is
                // appended (APPEND).
                val lsme =
                    if (page == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
                // Null or empty records end paging: an empty later page sends APPEND_END, and an
                // empty first page sends REFRESH_END, both with a null list.
                if (response.data.records.isNullOrEmpty()) {
                    if (page > MagicConstants.INIT_PAGE_NUMBER) {
                        _listResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                    } else {
                        _listResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                    }
                } else {
                    _listResult.notifyValue(lsme, response.data.records)
                }
            })
        }

    /**
     * 详情
     */
    private val _contentResult: MutableLiveData<PolicyItemDTO> = MutableLiveData<PolicyItemDTO>()
    val contentResult: LiveData<PolicyItemDTO> get() = _contentResult

    /**
     * 详情2
     */
    private val _detailResult: MutableLiveData<RecommendDetailDTO> = MutableLiveData<RecommendDetailDTO>()
    val detailResult: LiveData<RecommendDetailDTO> get() = _detailResult

// override ===============================================================================================

    override fun preLoad(showLoad: Boolean?) {
        // A null or false showLoad skips the full-screen loading; hideFullLoading in the paging
        // callback still runs on success.
        if (showLoad == true) {
            showFullLoading()
        }
        launch(true, {
            paging.refresh()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

// publish method  ========================================================================================

    fun nextPage() {
        launch(false, {
            paging.next()
        })
    }

    /**
     * The position is passed back unchanged in the ResultEvent; the list held in listResult is not
     * changed here.
     */
    fun cancelCollect(id: String, relationType: String, position: Int) {
        launch(false, {
            showLoading()
            handleRequest(CollectRepository.cancel(relationType, id), { _ ->
                hideLoading()
                requestActionLiveData.value = ResultEvent(
                    "melreto-enterprise-service/api-common/v1/collect/cancel",
                    true,
                    "取消收藏",
                    position
                )
            })
        })
    }

    /**
     * 政策法规详情
     */
    fun policyDetail(id: String?) {
        launch(false, {
            showLoading()
            // Null data is treated as withdrawn content and reported as a failed ResultEvent;
            // contentResult then keeps its previous value.
            handleRequest(StudyRepository.policyDetail(id), { response ->
                if (response.data == null) {
                    requestActionLiveData.value = ResultEvent(
                        "melreto-enterprise-service/api-common/v1/policy/detail",
                        false,
                        "该收藏内容已下架"
                    )
                } else {
                    _contentResult.value = response.data
                }
                // Runs after either branch, so the loading shown above is hidden whether or not
                // detail data arrived.
                hideLoading()
            })

        })
    }

    /**
     * 精选内容详情
     */
    fun getFeaturedContentDetail(id: String?) {
        launch(false, {
            showLoading()
            // A null id is sent as an empty string here, while policyDetail passes its id through
            // as given.
            handleRequest(FunModuleRepository.getFeaturedContentDetail(id.orEmpty()), { response ->
                if (response.data == null) {
                    requestActionLiveData.value = ResultEvent(
                        "melreto-enterprise-service/api-common/v1/funModule/getFeaturedContentDetail",
                        false,
                        "该收藏内容已下架"
                    )
                } else {
                    // hideLoading below runs after either branch, as in policyDetail.
                    _detailResult.value = response.data
                }
                hideLoading()
            })

        })
    }

}
