/*
 * Shows the default search page, which shares the activity-scoped SearchViewModel. Once its
 * observer is set, it shows the content view. It then switches to an empty-state message whenever
 * a search result arrives marked REFRESH_END. Every other result kind is ignored here.
 */
package com.melreto.discover.ui.fragment.search

import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import binding.SearchDefaultFraBinding
import res.R
import viewmodel.SearchViewModel

/**
 * @ClassName SearchDefaultFra
 * @Description 默认页-搜索列表为空
 */
class SearchDefaultFra : BaseMVVMFra<SearchDefaultFraBinding, SearchViewModel>() {
    override fun setLayoutContentID(): Int {
        return R.layout.search_default_fra
    }

    override fun initViewBinding(): SearchDefaultFraBinding {
        return SearchDefaultFraBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): SearchViewModel {
        return getActivityScopeViewModel(SearchViewModel::class.java)
    }

    override fun setUpView() {
    }

    override fun setUpData() {
    }

    override fun setUpListener() {
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Content is shown before the observer is set, so the page starts visible before any
        // result arrives.
        showContent()
        mViewModel.getSearchResult().observe(this) { 
            when(it.t){
                ListShowMethodEnum.REFRESH_END -> {
                    showEmpty("暂无搜索到内容，换个词试试~")
                }
                else -> {}
            }
        }
    }
}
