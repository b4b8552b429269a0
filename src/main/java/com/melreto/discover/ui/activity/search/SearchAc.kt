/*
 * Hosts a search screen that swaps between a history fragment and a result fragment through the
 * fragment switcher held by SearchViewModel. A search starts from the search button, the
 * keyboard's search action, or a new searchText value, and each calls searchArticles with the
 * text. switchState drives page changes: 1 resets state, clears the keyword and returns to
 * history, while 2 shows results. Emptying the edit box does the same reset as state 1 directly.
 * The search type comes from the launch extras in setUpData.
 */
package com.melreto.discover.ui.activity.search

import databinding.SearchActivityBinding
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.discover.ui.fragment.search.SearchHistoryFra
import com.melreto.discover.ui.fragment.search.SearchResultFra
import searchmodel.SearchViewModel
import keyboard.KeyboardUtils
import resources.DiscoverIds

/**
 * 搜索界面
 */
@Route(path = "/discover/SearchAc")
class SearchAc : BaseFragmentMVVMAc<SearchActivityBinding, SearchViewModel>() {

    override fun initViewBinding() = SearchActivityBinding.inflate(layoutInflater)

    override fun initViewModel(): SearchViewModel =
        getActivityScopeViewModel(SearchViewModel::class.java)

    override fun observableLiveData() {
        super.observableLiveData()
        // 监听搜索内容
        mViewModel.searchText.observe(this) {
            // 设置搜索内容
            mBinding.llSearch.etSearch.setText(it)
            // 文字选择
            mBinding.llSearch.etSearch.text?.length?.let { length ->
                mBinding.llSearch.etSearch.setSelection(length)
            }
            // Setting the text above also fires afterTextChanged, but a non-empty value passes
            // through it untouched. The cursor then moves to the end and a search runs on the
            // observed value, so "cat" puts the cursor at 3 and searches "cat".
            mViewModel.searchArticles(true, true, it)
        }

        // 页面切换
        mViewModel.switchState.observe(this) {
            // Only 1 and 2 are handled; any other value leaves the current fragment in place.
            when (it) {
                1 -> {
                    // 切换到历史记录界面
                    mViewModel.resetState()
                    mViewModel.clearKeyword()
                    mViewModel.fragmentSwitcher.switchFragment(SearchHistoryFra::class.java)
                }
                2 -> {
                    // 切换结果列表界面
                    mViewModel.fragmentSwitcher.switchFragment(SearchResultFra::class.java)
                }
                else -> {
                }
            }
        }
    }

    override fun setUpData() {
        // With no extras, setType is never called; with extras that lack "type", it receives 0.
        intent.extras?.run {
            // 获取搜索类型
            mViewModel.setType(getInt("type", 0))
        }
    }

    override fun getFragmentContainer(): Int {
        return DiscoverIds.fragmentContainer
    }

    /**
     * The switcher lives in the view model, so the observers and listeners here route every page
     * change through that one object.
     */
    override fun getFragmentSwitcher(): FragmentSwitcher {
        return mViewModel.fragmentSwitcher
    }

    override fun setUpListener() {
        // History is the first page shown, and it is shown before any search listener is attached.
        mViewModel.fragmentSwitcher.switchFragment(SearchHistoryFra::class.java, true)

        mBinding.llSearch.ivBack.setOnClickListener {
            finishAcByRight()
        }
        // The button and the keyboard search action share the same steps: search the current text,
        // then hide the keyboard.
        mBinding.llSearch.btSearch.setOnClickListener {
            mViewModel.searchArticles(
                true, true,
                mBinding.llSearch.etSearch.text.toString()
            )
            // 关闭键盘
            KeyboardUtils.hideKeyboard(mBinding.llSearch.etSearch)
        }
        // 点击搜索按钮
        mBinding.llSearch.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.searchArticles(
                    true, true,
                    mBinding.llSearch.etSearch.text.toString()
                )
                // 关闭键盘
                KeyboardUtils.hideKeyboard(mBinding.llSearch.etSearch)
            }
            // This returns true for every action id, so the editor reports every action as
            // handled, not just search.
            true
        }
        // 文本的变化
        mBinding.llSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only null or empty text resets to history. Any non-empty edit does nothing here,
                // so typing alone never starts a search.
                if (s.isNullOrEmpty()) {
                    mViewModel.clearKeyword()
                    mViewModel.resetState()
                    mViewModel.fragmentSwitcher.switchFragment(SearchHistoryFra::class.java)
                    return
                }
            }
        })
    }

    override fun setUpView() {
        super.setUpView()
        setAutoInputFocus(true, mBinding.llSearch.etSearch)
    }

}
