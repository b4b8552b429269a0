package com.melreto.base.mvvm

import android.app.Application

abstract class BasePagingVM(application: Application): BaseVM(application) {

    protected open var mPageNum = 1

    fun refreshList(showLoading: Boolean) {
        if (showLoading) showFullLoading()
        mPageNum = 1
        loadList(mPageNum)
    }

    /**
     * mPageNum is not advanced here; repeated calls request the same page.
     */
    fun nextList() {
        loadList(mPageNum + 1)
    }

    protected abstract fun loadList(pageNum: Int)

}
