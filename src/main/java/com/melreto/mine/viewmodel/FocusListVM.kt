/*
 * Holds the tab setup for a follow list: a user tab and a store tab, both built for one user id.
 */
package com.melreto.mine.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import com.melreto.base.mvvm.BaseVM
import com.melreto.mine.ui.fragment.FocusStoreListFra
import com.melreto.mine.ui.fragment.FocusUserListFra

class FocusListVM(application: Application) : BaseVM(application) {

    var fragmentList: ArrayList<Fragment>? = null
        private set

    var _userId: String? = null
        private set

    /**
     * The order of these titles must match the fragment order in fragmentList.
     */
    val mTitles = arrayListOf("用户", "店铺")


    /**
     * fragmentList is null until this is called, and each call builds new fragments.
     */
    fun initData(userId: String?) {
        _userId = userId
        fragmentList = arrayListOf(
            FocusUserListFra(_userId),
            FocusStoreListFra(_userId)
        )
    }

    override fun preLoad(showLoad: Boolean?) {
    }


}
