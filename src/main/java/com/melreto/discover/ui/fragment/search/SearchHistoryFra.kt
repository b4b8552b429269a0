/*
 * Shows search history as a wrapping row of items and hot searches as a vertical list, both fed by
 * the activity-scoped SearchViewModel. setUpView builds the views and adapters, and setUpData asks
 * the view model to load both lists. The observers then hide each section when its list is null or
 * empty, and otherwise replace the adapter's contents. Tapping any history or hot item, or
 * confirming the clear dialog, calls back into the view model.
 */
package com.melreto.discover.ui.fragment.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.search.SearchHistoryAD
import com.melreto.base.ui.adapter.search.SearchHotAD
import com.melreto.base.ui.dialog.IOSAlertDialog
import com.melreto.core.utils.fragment.BackHandlerHelper
import com.melreto.core.utils.fragment.IBackFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import baseres.BaseColor
import binding.SearchHistoryFraBinding
import viewmodel.SearchViewModel

/**
 * @ClassName SearchHistoryFra
 * @Description 搜索历史页
 */
class SearchHistoryFra : BaseMVVMFra<SearchHistoryFraBinding, SearchViewModel>(), IBackFragment {
    /**
     * Both are assigned in setUpView; being lateinit, reading them before that throws.
     */
    lateinit var mHistoryAD:SearchHistoryAD
    lateinit var mHotAD:SearchHotAD

    /**
     * Returns whatever BackHandlerHelper reports for this fragment.
     */
    override fun onBack(): Boolean {
        return BackHandlerHelper.handleBackPress(this)
    }

    override fun initViewBinding(): SearchHistoryFraBinding {
        return SearchHistoryFraBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): SearchViewModel {
        return getActivityScopeViewModel(SearchViewModel::class.java)
    }

    override fun setUpView() {
        // ROW direction lays history items left to right, wrapping onto new lines when the width
        // runs out.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        mHistoryAD = SearchHistoryAD()
        mBinding.includeHistory.rvHistory.apply {
            layoutManager = flexboxLayoutManager
            adapter = mHistoryAD
        }
        // The hot section starts visible; the hot-list observer hides it again if that list comes
        // back null or empty.
        mBinding.hotHeader.visibility = View.VISIBLE
        mBinding.rvHot.visibility = View.VISIBLE
        mHotAD = SearchHotAD()
        mBinding.rvHot.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mHotAD
        }
    }

    override fun setUpData() {
        mViewModel.loadHistory()
        mViewModel.loadHot()
    }

    override fun setUpListener() {
        // History is cleared only from the right-hand button of the confirmation dialog; the left
        // button has no listener here.
        mBinding.includeHistory.ivDelHistory.clickWithTrigger {
            IOSAlertDialog.Builder(requireContext())
                .setMsg("确定清空历史搜索记录?")
                .setLeftClickText("取消")
                .setRightClickText("清空")
                .setLeftClickColor(BaseColor.dialogLeft)
                .setRightClickColor(BaseColor.dialogRight)
                .setRightClickListener {
                    mViewModel.clearHistory()
                }
                .build().show()
        }
        // Both adapters send the tapped item's searchContent to the same search call, so history
        // and hot entries behave alike.
        mHistoryAD.setOnItemClickListener { adapter, view, position ->
            val item = mHistoryAD.getItem(position)
            mViewModel.search(item.searchContent)
        }
        mHotAD.setOnItemClickListener { adapter, view, position ->
            val item = mHotAD.getItem(position)
            mViewModel.search(item.searchContent)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // On null or empty, the whole history include is hidden and the adapter keeps its previous
        // data; otherwise the section is shown and the new list replaces the adapter contents.
        mViewModel.getHistoryList().observe(this){
            if (it.isNullOrEmpty()) {
                mBinding.includeHistory.root.visibility = View.GONE
            }else{
                mBinding.includeHistory.root.visibility = View.VISIBLE
                mHistoryAD.setNewInstance(it)
            }
        }
        // Header and list are hidden or shown together, so the header never appears without the
        // list.
        mViewModel.getHotList().observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.hotHeader.visibility = View.GONE
                mBinding.rvHot.visibility = View.GONE
            } else {
                mBinding.hotHeader.visibility = View.VISIBLE
                mBinding.rvHot.visibility = View.VISIBLE
                mHotAD.setNewInstance(it)
            }
        }
    }
}
