/*
 * Shows search history and hot searches under a search box, sharing the activity-scoped
 * MainViewModel with the host screen. History sits in a flexbox layout and hot terms in a vertical
 * list. Each LiveData replaces its adapter's data and hides its section when empty. Tapping an
 * entry from either list hides the keyboard and calls search with its text and true. The delete
 * icon clears history only after the user confirms in a dialog.
 */
package com.melreto.main.ui.fragment

import viewmodel.MainViewModel
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.search.SearchHistoryAD
import com.melreto.base.ui.adapter.search.SearchHotAD
import com.melreto.base.ui.dialog.IOSAlertDialog
import com.melreto.entity.search.SearchHisotyDTO
import com.google.android.flexbox.FlexboxLayoutManager
import databinding.FragmentSearchCacheBinding
import utils.KeyboardUtils
import res.AppColor

class SearchCacheFra : BaseMVVMFra<FragmentSearchCacheBinding, MainViewModel>() {

    private lateinit var mHistoryAD: SearchHistoryAD

    private lateinit var mHotAD: SearchHotAD

    override fun initViewBinding(): FragmentSearchCacheBinding {
        return FragmentSearchCacheBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): MainViewModel {
        // Activity scope means searches and history changes made here land in the same view model
        // the host screen observes.
        return getActivityScopeViewModel(MainViewModel::class.java)
    }

    override fun isRegisterUIChange(): Boolean {
        return false
    }

    override fun setUpData() {

    }

    override fun setUpView() {
        mHistoryAD = SearchHistoryAD()
        mBinding.layoutHistory.rvHistory.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            S(0)
        }
        mBinding.layoutHistory.rvHistory.adapter = mHistoryAD
        // Both hot views start visible; onHotChanged hides them when the hot list arrives null or
        // empty.
        mBinding.hotTitle.isVisible = true
        mBinding.rvHot.isVisible = true
        mHotAD = SearchHotAD()
        mBinding.rvHot.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvHot.adapter = mHotAD
    }

    override fun setUpListener() {
        mBinding.layoutHistory.ivDelHistory.clickWithTrigger {
            IOSAlertDialog.Builder(requireContext())
                .setMsg("确定清空历史搜索记录?")
                .setLeftClickText("取消")
                .setRightClickText("清空")
                .setLeftClickColor(AppColor.cancelTextColor)
                .setRightClickColor(AppColor.confirmTextColor)
                .setRightClickListener {
                    // The keyboard is hidden only on confirm; cancel just closes the dialog.
                    KeyboardUtils.hideSoftInput(activity?.window)
                    mViewModel.clearSearchHistory()
                }
                .build()
                .show()
        }
        mHistoryAD.setOnItemClickListener { _, _, position ->
            KeyboardUtils.hideSoftInput(activity?.window)
            // getItem reads by adapter position, so the tapped entry's searchContent is what gets
            // searched.
            mViewModel.search(mHistoryAD.getItem(position).searchContent, true)
        }
        mHotAD.setOnItemClickListener { _, _, position ->
            KeyboardUtils.hideSoftInput(activity?.window)
            mViewModel.search(mHotAD.getItem(position).searchContent, true)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.searchHistoryLD.observe(this, { onHistoryChanged(it) })
        mViewModel.hotSearchLD.observe(this, { onHotChanged(it) })
    }

    private fun onHistoryChanged(list: MutableList<SearchHisotyDTO>?) {
        mHistoryAD.setList(list)
        // The section shows only when at least one entry exists; a null list clears the adapter
        // and hides the section.
        mBinding.layoutHistory.root.isVisible = !list.isNullOrEmpty()
    }

    private fun onHotChanged(list: MutableList<SearchHisotyDTO>?) {
        if (list.isNullOrEmpty()) {
            mBinding.hotTitle.isVisible = false
            // On an empty list the adapter keeps its old hot items, which stay hidden until a
            // non-empty list arrives.
            mBinding.rvHot.isVisible = false
        } else {
            mBinding.hotTitle.isVisible = true
            mBinding.rvHot.isVisible = true
            mHotAD.setNewInstance(list)
        }
    }
}
