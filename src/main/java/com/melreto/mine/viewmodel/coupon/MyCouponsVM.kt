/*
 * Loads the user's coupons of one type page by page and routes a tapped coupon to a code screen or
 * a coupon search screen. initData stores the type and calls preLoad, which can show the
 * full-screen loader and then refreshes the pager. nextMore asks the pager for the following page.
 * Each page's response hides the loader and posts a show-method together with its records to
 * listResult.
 */
package com.melreto.mine.viewmodel.coupon

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.coupon.CouponRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.activity.navigation
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.coupon.CouponsItemDTO

class MyCouponsVM(application: Application): BaseVM(application) {

    /**
     * Every page request reads this value, with null sent as an empty string; it is set only
     * through initData.
     */
    var _type: String? = null
        private set

    private val _listResult = LiveDoubleData<ListShowMethodEnum, List<CouponsItemDTO>?>()
    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<CouponsItemDTO>?>> = _listResult

    val mPaging = createPaging<Int, Unit> { _, page ->
        handleRequest(CouponRepository.coupons(_type.orEmpty(), page, MagicConstants.PAGE_SIZE), {
            hideFullLoading()
            // The first page gives REFRESH, later pages give APPEND, and a null or empty records
            // list adds the _END variant; for example, an empty page 2 gives APPEND_END.
            val lsme = if (isInitPage(page)) {
                if (it.data.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END
                else ListShowMethodEnum.REFRESH
            } else {
                if (it.data.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END
                else ListShowMethodEnum.APPEND
            }
            _listResult.notifyValue(lsme, it.data.records)
        })
    }

    fun initData(type: String?) {
        this._type = type
        preLoad(true)
    }

    override fun preLoad(showLoad: Boolean?) {
        if (showLoad == true) {
            showFullLoading()
        }
        launch(false, {
            mPaging.refresh()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun nextMore() {
        launch(false, {
            mPaging.next()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun gotoPagerAc(requireActivity: FragmentActivity, item: CouponsItemDTO) {
        // When both flags are set, type 1 wins, since the extra checks isCouponCode alone.
        if (item.isSuperCode || item.isCouponCode) {
            //超级码，券码
            ARouter.getInstance().build("/mine/MyShareCodeAc")
                .withInt("type", if (item.isCouponCode) 1 else 0)
                .withString("data", item.couponCode)
                .navigation(requireActivity) { }
        } else {
            //优惠券ID
            ARouter.getInstance().build("/main/SearchByCouponAc")
                .withString("id", item.couponId)
                .withString("title", item.couponName)
                .navigation(requireActivity) { }
        }
    }
}
