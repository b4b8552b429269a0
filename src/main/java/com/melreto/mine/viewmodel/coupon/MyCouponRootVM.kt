/*
 * Supplies the titles and matching coupon-list fragments for a three-tab screen, with no data
 * loading of its own.
 */
package com.melreto.mine.viewmodel.coupon

import android.app.Application
import androidx.fragment.app.Fragment
import com.melreto.base.mvvm.BaseVM
import com.melreto.mine.ui.fragment.coupon.MyCouponsFra

class MyCouponRootVM(application: Application) : BaseVM(application) {

    var _tabs: List<String> = arrayListOf<String>("未使用", "已过期", "已使用")
        private set

    /**
     * Fragments pair with _tabs by index, so the arguments run "0", "2", "1" while the titles run
     * unused, expired, used.
     */
    var _fragments: List<Fragment> = arrayListOf<Fragment>(
        MyCouponsFra.newInstance("0"),
        MyCouponsFra.newInstance("2"),
        MyCouponsFra.newInstance("1"),
    )
        private set

    // ================================ 生命周期 ================================

    override fun preLoad(showLoad: Boolean?) {

    }
}
