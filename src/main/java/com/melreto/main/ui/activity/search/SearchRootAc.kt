/*
 * Hosts the search screen and swaps between a default fragment and a results fragment depending on
 * whether the current search word is empty. The launch extras set up SearchRootVM, and they decide
 * whether a preset word is searched at once or only shown as a hint. Every search action goes
 * through mViewModel.search. The searchWords LiveData then sets the field text where asked and
 * chooses which fragment the shared fragmentSwitcher shows.
 */
package com.melreto.main.ui.activity.search

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.main.R
import com.melreto.main.databinding.MainAcServiceSearchBinding
import com.melreto.main.ui.fragment.search.v10.SearchDefaultFra
import com.melreto.main.ui.fragment.search.v10.SearchParentFra
import com.melreto.main.viewmodel.search.v10.SearchRootVM
import com.blankj.utilcode.util.KeyboardUtils

class SearchRootAc : BaseFragmentMVVMAc<MainAcServiceSearchBinding, SearchRootVM>() {

    override fun getFragmentContainer(): Int {
        return R.id.fragment_container
    }

    override fun getFragmentSwitcher(): FragmentSwitcher {
        return mViewModel.fragmentSwitcher
    }

    override fun initViewModel(): SearchRootVM {
        return getActivityScopeViewModel(SearchRootVM::class.java)
    }

    override fun initViewBinding(): MainAcServiceSearchBinding {
        return MainAcServiceSearchBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mViewModel.init(
            intent.getStringExtra("id"),
            intent.getStringExtra("data"),
            intent.getBooleanExtra("type", false)
        )
    }

    override fun setUpView() {
        super.setUpView()
        // The default fragment is shown first, before any preset word can trigger a search.
        mViewModel.fragmentSwitcher.switchFragment(SearchDefaultFra::class.java)
        val query = intent.getStringExtra("word")
        val selectWord = intent.getStringExtra("selectWord")
        // A "selectWord" extra is placed in the field and searched at once. Otherwise the "word"
        // extra, or the fixed prompt when it is empty, only becomes the hint.
        if (selectWord.isNullOrEmpty()) {
            mBinding.searchHeader.etSearch.let {
                it.hint = if (query.isNullOrEmpty()) "请输入搜索内容" else query
            }
        } else {
            mBinding.searchHeader.etSearch.let {
                it.setText(selectWord)
                mViewModel.search(selectWord)
            }
        }
    }

    override fun setUpListener() {
        mBinding.searchHeader.ivBack.clickWithTrigger {
            onBackPressed()
        }

        mBinding.searchHeader.btSearch.clickWithTrigger {
            mBinding.searchHeader.etSearch.let {
                KeyboardUtils.hideSoftInput(it)
                val key = it.text.toString()
                // An empty field falls back to the hint and copies it into the field. When no
                // "word" extra was given, the hint is the prompt text itself, so that text becomes
                // the query.
                if (TextUtils.isEmpty(key)) {
                    val hint = it.hint
                    if (hint != null) {
                        val content = hint.toString()
                        it.setText(content)
                        mViewModel.search(content)
                    }
                } else {
                    mViewModel.search(key)
                }
            }
        }
        mBinding.searchHeader.etSearch.let {
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(it)
                    // The key is sent even when it is empty, which makes the observer switch back
                    // to the default fragment.
                    mViewModel.search(it.text.toString())
                }
                return@setOnEditorActionListener true
            }
            it.setLister {
                // Clearing the field searches an empty string, which returns the screen to the
                // default fragment.
                mViewModel.search("")
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.searchWords.observe(this, {
            // s works as a flag for overwriting the field with the word t. When it is set, the
            // caret moves to the end of the new text, and when it is null or false the field is
            // left as typed.
            it.s?.let { refresh ->
                if (refresh) {
                    mBinding.searchHeader.etSearch.let { et ->
                        et.setText(it.t)
                        et.setSelection(et.text?.length ?: 0)
                    }
                }
            }
            // For example, t of "" shows SearchDefaultFra, and t of "abc" shows SearchParentFra.
            if (TextUtils.isEmpty(it.t)) {
                mViewModel.fragmentSwitcher.switchFragment(SearchDefaultFra::class.java)
            } else {
                mViewModel.fragmentSwitcher.switchFragment(SearchParentFra::class.java)
            }
        })
    }
}
