/*
 * Base view model for paged lists: refreshList resets the page counter, optionally shows full
 * loading, and reloads the first page.
 */
package com.melreto.base.mvvm

import android.app.Application
import com.melreto.base.cons.MagicConstants

abstract class BasePagingVM(application: Application): BaseVM(application) {

    protected open var mPageNum = MagicConstants.INIT_PAGE_NUMBER

    fun refreshList(showLoading: Boolean) {
        if (showLoading) showFullLoading()
        mPageNum = MagicConstants.INIT_PAGE_NUMBER
        loadList(mPageNum)
    }

    fun nextList() {
        // The next page number is not stored here, so loadList implementations must advance
        // mPageNum themselves.
        loadList(mPageNum + 1)
    }

    protected abstract fun loadList(pageNum: Int)

}
