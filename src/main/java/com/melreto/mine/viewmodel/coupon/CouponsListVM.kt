/*
 * Loads coupons of one category page by page and publishes each page with a marker telling the
 * list whether to replace or append and whether the page came back empty. initData stores the
 * category and calls preLoad, which refreshes the paging helper; nextMore asks the same helper for
 * the next page. Every request reads _categoryId, so initData should run before any paging.
 * Claiming a coupon reports success through requestActionLiveData with the item's list position.
 */
package com.melreto.mine.viewmodel.coupon

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.coupon.CouponRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.coupon.CouponsItemDTO

class CouponsListVM(application: Application) : BaseVM(application) {

    var isLoaded = false

    /**
     * Defaults to "0" until initData replaces it.
     */
    var _categoryId: String = "0"
        private set

    private val _listResult = LiveDoubleData<ListShowMethodEnum, List<CouponsItemDTO>>()
    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<CouponsItemDTO>>>
        get() = _listResult

    // ================================ 生命周期 ================================

    fun initData(categoryId: String) {
        _categoryId = categoryId
        preLoad(true)
    }

    /**
     * A null or false showLoad skips the full-screen loader; the finally block invalidates the
     * page view whether the refresh succeeded or failed.
     */
    override fun preLoad(showLoad: Boolean?) {
        if (showLoad == true) {
            showFullLoading()
        }
        launch(true, tryBlock = {
            mPaging.refresh()
        }, finallyBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    // ================================ 分页请求 ================================

    val mPaging: PagingHelper<Int, Unit> = createPaging<Int, Unit> { _, curPage ->
        val result = CouponRepository.couponsByCategory(_categoryId, curPage, MagicConstants.PAGE_SIZE)
        handleRequest(result, {
            hideFullLoading()
            val isInitPage = isInitPage(curPage)
            val isEmpty = it.data.records.isNullOrEmpty()
            // For example, a first page with records gives REFRESH, while an empty later page
            // gives APPEND_END, so the list knows to stop loading more.
            val lsme = if (isInitPage) {
                if (isEmpty) ListShowMethodEnum.REFRESH_END else ListShowMethodEnum.REFRESH
            } else {
                if (isEmpty) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND
            }
            // 正常情况: 初始化刷新, 下拉刷新普通分页
            _listResult.notifyValue(lsme, it.data.records)
        })
    }

    /**
     * Unlike preLoad, this never shows the full-screen loader.
     */
    fun nextMore() {
        launch(false, tryBlock = {
            mPaging.next()
        }, finallyBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    // ================================ 具体业务逻辑 ================================

    /**
     * 领取优惠券
     */
    fun receiveCoupon(itemDTO: CouponsItemDTO, position: Int) {
        // hideLoading runs only in the success callback, and the position travels in the
        // ResultEvent so the view can update that row.
        launch(false, tryBlock = {
            showLoading()
            val result = CouponRepository.receive(itemDTO.couponId)
            handleRequest(result, {
                hideLoading()
                requestActionLiveData.value = ResultEvent(
                    "melreto-enterprise-service/api-common/v1/couponUser/receive", true, "", position
                )
            })
        })
    }
}
