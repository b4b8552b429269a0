/*
 * Shows recent searches as wrapping chips and hot searches as a vertical list, using the
 * ServiceSearchVM shared at activity scope. setUpView creates both adapters, and setUpListener and
 * the observers use them afterwards, so setUpView must run first. Tapping an entry in either list
 * hides the keyboard and runs a search with that entry's searchContent. The delete icon asks for
 * confirmation before it clears the history. Observers of searchHistory and hotResult fill the
 * adapters and show or hide each section depending on whether its list has items.
 */
package com.melreto.main.ui.fragment.search

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.search.SearchHistoryAD
import com.melreto.base.ui.adapter.search.SearchHotAD
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.common.R
import com.melreto.main.databinding.MainFraSearchCacheBinding
import com.melreto.main.viewmodel.services.ServiceSearchVM
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

@Deprecated("v2.10.0 before")
class SearchCacheFra : BaseMVVMFra<MainFraSearchCacheBinding, ServiceSearchVM>(){
    private lateinit var mHistoryAD: SearchHistoryAD
    private lateinit var mHotAD: SearchHotAD

    override fun initViewModel(): ServiceSearchVM {
        // The activity scope lets this fragment and the other screens of the same activity see the
        // same history and hot results.
        return getActivityScopeViewModel(ServiceSearchVM::class.java)
    }

    override fun isRegisterUIChange(): Boolean {
        return false
    }

    override fun initViewBinding(): MainFraSearchCacheBinding {
        return MainFraSearchCacheBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        mHistoryAD = SearchHistoryAD()
        mBinding.llHistory.rvHistory.apply {
            // ROW flex direction places history entries side by side and wraps them onto new lines
            // when a row is full.
            val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            layoutManager = flexboxLayoutManager
            adapter = mHistoryAD
        }

        // Both hot-search views start visible, and the hotResult observer hides them when the list
        // is null or empty.
        mBinding.ivSearchHotTip.visibility = View.VISIBLE

        mBinding.rvHotSearch.visibility = View.VISIBLE

        mHotAD = SearchHotAD()
        mBinding.rvHotSearch.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mHotAD
        }
    }

    override fun setUpData() {

    }

    override fun setUpListener() {
        mBinding.llHistory.ivDelHistory.clickWithTrigger {
            // Only the right button has a listener, so the left button closes the dialog without
            // clearing anything.
            IOSAlertDialogEx()
                .setMsg("确定清空历史搜索记录?")
                .setLeftTxt("取消").setRightTxt("清空")
                .setLeftTxtColor(R.color.color_8D8E92)
                .setRightTxtColor(R.color.color_14BDC8)
                .setRightClickListener {
                    KeyboardUtils.hideSoftInput(activity?.window)
                    mViewModel.cleanHistory()
                }.show()
        }
        mHistoryAD.setOnItemClickListener { _, _, position ->
            val activity = activity
            KeyboardUtils.hideSoftInput(activity?.window)
            // The history entry and the hot entry below make the same search call with true, so
            // both paths behave alike.
            mViewModel.search(mHistoryAD.getItem(position).searchContent, true)
        }
        mHotAD.setOnItemClickListener { _, _, position ->
            val activity = activity
            KeyboardUtils.hideSoftInput(activity?.window)
            mViewModel.search(mHotAD.getItem(position).searchContent, true)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.searchHistory.observe(this, Observer {
            mHistoryAD.setList(it)
            // A null or empty history hides the whole history block, including its delete icon.
            mBinding.llHistory.root.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })

        mViewModel.hotResult.observe(this, Observer {
            // On a null or empty result, only the views are hidden, and the adapter keeps whatever
            // list it showed before.
            if (it.isNullOrEmpty()) {
                mBinding.ivSearchHotTip.visibility = View.GONE
                mBinding.rvHotSearch.visibility = View.GONE
            } else {
                mBinding.ivSearchHotTip.visibility = View.VISIBLE
                mBinding.rvHotSearch.visibility = View.VISIBLE
                // toMutableList hands the adapter its own copy, so later changes to the view
                // model's list do not reach the adapter.
                mHotAD.setNewInstance(it?.toMutableList())
            }
        })
    }
}
