/*
 * A fragment bound to MainFraSearchByCouponBinding, with a SearchByCouponVM scoped to the fragment
 * itself. Its setup hooks do nothing, so it only inflates the layout and creates the view model.
 */
package com.melreto.main.ui.fragment.search.v10

import com.melreto.base.ui.BaseMVVMFra
import com.melreto.main.databinding.MainFraSearchByCouponBinding
import com.melreto.main.viewmodel.search.v10.SearchByCouponVM

/**
 * 按照优惠券来分的搜索
 */
@Deprecated("暂不使用")
class SearchByCouponFra: BaseMVVMFra<MainFraSearchByCouponBinding, SearchByCouponVM>() {
    override fun initViewModel(): SearchByCouponVM = getFragmentScopeViewModel(SearchByCouponVM::class.java)

    override fun initViewBinding(): MainFraSearchByCouponBinding = MainFraSearchByCouponBinding.inflate(layoutInflater)

    override fun setUpView() {

    }

    override fun setUpData() {

    }

    override fun setUpListener() {

    }

    override fun observableLiveData() {
        super.observableLiveData()
    }
}
