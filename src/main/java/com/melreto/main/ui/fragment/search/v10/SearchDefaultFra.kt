/*
 * Shows the default search screen: past searches as wrapping chips and hot searches as a vertical
 * list, both filled from LiveData on a SearchRootVM shared with the host activity. Tapping any
 * entry in either list hides the keyboard and hands that entry's text to the view model's search.
 * The delete icon asks for confirmation before clearing history. The adapters are lateinit, so
 * setUpView must create them before setUpListener or observableLiveData use them.
 */
package com.melreto.main.ui.fragment.search.v10

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.search.SearchHistoryAD
import com.melreto.base.ui.adapter.search.SearchHotAD
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.common.R
import com.melreto.main.databinding.MainFraSearchCacheBinding
import com.melreto.main.viewmodel.search.v10.SearchRootVM
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 默认的搜索页面
 */
class SearchDefaultFra: BaseMVVMFra<MainFraSearchCacheBinding, SearchRootVM>() {
    /**
     * Activity scope gives this fragment the same SearchRootVM instance as its host activity.
     */
    override fun initViewModel(): SearchRootVM = getActivityScopeViewModel(SearchRootVM::class.java)

    override fun initViewBinding(): MainFraSearchCacheBinding = MainFraSearchCacheBinding.inflate(layoutInflater)

    private lateinit var mHistoryAD: SearchHistoryAD

    private lateinit var mHotAD: SearchHotAD//热门搜索

    override fun setUpView() {
        mHistoryAD = SearchHistoryAD()
        // FlexboxLayoutManager with ROW direction places history chips left to right and wraps
        // them onto a new line when a row is full.
        mBinding.llHistory.rvHistory.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
        }
        mBinding.llHistory.rvHistory.adapter = mHistoryAD

        // The hot section starts visible. The hotResult observer hides it, together with its tip,
        // when a null or empty list arrives.
        mBinding.ivSearchHotTip.visibility = View.VISIBLE
        mBinding.rvHotSearch.run {
            visibility = View.VISIBLE
            mHotAD = SearchHotAD()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mHotAD
        }
    }

    override fun setUpData() {

    }

    override fun setUpListener() {
        // The history is cleared only after the user confirms by tapping the right-hand button.
        mBinding.llHistory.ivDelHistory.clickWithTrigger {
            //清空历史搜索记录
            IOSAlertDialogEx().setMsg("确定清空历史搜索记录?")
                .setLeftTxt("取消")
                .setRightTxt("清空")
                .setLeftTxtColor(R.color.color_8D8E92)
                .setRightTxtColor(R.color.color_14BDC8)
                .setRightClickListener {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(activity?.window)
                    mViewModel.cleanHistory()
                }.show()
        }
        mHistoryAD.setOnItemClickListener { _, _, position ->
            KeyboardUtils.hideSoftInput(activity?.window)
            // The position indexes the adapter's current list, so the search runs on the entry the
            // user tapped.
            mViewModel.search(mHistoryAD.getItem(position).searchContent, true)
        }
        mHotAD.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            KeyboardUtils.hideSoftInput(activity?.window)
                mViewModel.search(mHotAD.getItem(position).searchContent, true)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.searchHistory.observe(this) {
            mHistoryAD.setList(it)
            // A null or empty history hides the whole history block, header included.
            mBinding.llHistory.root.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        mViewModel.hotResult.observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.ivSearchHotTip.visibility = View.GONE
                mBinding.rvHotSearch.visibility = View.GONE
            } else {
                // toMutableList gives the adapter its own list rather than the LiveData's value.
                mHotAD.setNewInstance(it?.toMutableList())
                mBinding.ivSearchHotTip.visibility = View.VISIBLE
                mBinding.rvHotSearch.visibility = View.VISIBLE
            }
        }
    }

    override fun isRegisterUIChange(): Boolean = false
}
