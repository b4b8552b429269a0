/*
 * Runs a search screen whose body is one of three fragments, swapped inside fragment_container by
 * the view model's fragmentSwitcher. Launch extras seed the view model and either prefill and
 * search a word or show a suggested word as the hint. The search button, the keyboard search
 * action and the field's setLister callback all end in mViewModel.search. Each value published on
 * searchWords can rewrite the input and picks the fragment: SearchCacheFra for an empty word,
 * SearchNewResultFra when searchItemDTO is null, otherwise SearchSingleFra.
 */
package com.melreto.main.ui.activity.services

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.main.R
import com.melreto.main.databinding.MainAcServiceSearchBinding
import com.melreto.main.ui.fragment.search.SearchCacheFra
import com.melreto.main.ui.fragment.search.SearchNewResultFra
import com.melreto.main.ui.fragment.search.SearchSingleFra
import com.melreto.main.viewmodel.services.ServiceSearchVM
import com.blankj.utilcode.util.KeyboardUtils

@Deprecated(message = "2.10.0版本暂停使用")
class ServiceSearchAc : BaseFragmentMVVMAc<MainAcServiceSearchBinding, ServiceSearchVM>() {


    override fun getFragmentContainer() = R.id.fragment_container

    override fun getFragmentSwitcher() = mViewModel.fragmentSwitcher

    override fun initViewModel() =
        getActivityScopeViewModel(ServiceSearchVM::class.java)

    override fun initViewBinding() = MainAcServiceSearchBinding.inflate(layoutInflater)

    /**
     * categoryId comes from the "id" extra and searchItemStr from "data"; each is null when its
     * extra is absent.
     */
    override fun setUpData() {
        mViewModel.init(categoryId = intent.getStringExtra("id"), searchItemStr = intent.getStringExtra("data"))
    }

    override fun setUpView() {
        super.setUpView()
        // SearchCacheFra is shown first. A non-empty selectWord is then written into the field and
        // searched at once, while without one the "word" extra only becomes the hint.
        mViewModel.fragmentSwitcher.switchFragment(SearchCacheFra::class.java)
        val selectWord = intent.getStringExtra("selectWord")
        val word = intent.getStringExtra("word")
        if (selectWord.isNullOrEmpty()) {
            mBinding.searchHeader.etSearch.hint = word
        } else {
            mBinding.searchHeader.etSearch.setText(selectWord)
            mViewModel.search(selectWord)
        }
    }

    override fun setUpListener() {
        mBinding.searchHeader.ivBack.clickWithTrigger {
            onBackPressed()
        }
        mBinding.searchHeader.btSearch.clickWithTrigger {
            KeyboardUtils.hideSoftInput(mBinding.searchHeader.etSearch)
            val selectWord = mBinding.searchHeader.etSearch.text.toString()
            // An empty field falls back to the hint, which is copied into the field before it is
            // searched. If there is no hint, the tap does nothing.
            if (TextUtils.isEmpty(selectWord)) {
                val emptyKey = mBinding.searchHeader.etSearch.hint?.toString()
                if (emptyKey != null) {
                    mBinding.searchHeader.etSearch.setText(emptyKey)
                    mViewModel.search(emptyKey)
                }
            } else {
                mViewModel.search(selectWord)
            }
        }
        mBinding.searchHeader.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.searchHeader.etSearch)
                mViewModel.search(mBinding.searchHeader.etSearch.text.toString())
            }
            true
        }
        // An empty word arriving on searchWords switches back to SearchCacheFra.
        mBinding.searchHeader.etSearch.setLister {
            mViewModel.search("")
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.searchWords.observe(this) {
            // s decides whether t is copied into the field, and the cursor is then moved to the
            // end of the new text.
            if (it.s == true) {
                mBinding.searchHeader.etSearch.setText(it.t as CharSequence?)
                mBinding.searchHeader.etSearch.setSelection(mBinding.searchHeader.etSearch.text?.length ?: 0)
            }
            when {
                TextUtils.isEmpty(it.t as CharSequence?) -> {
                    mViewModel.fragmentSwitcher.switchFragment(SearchCacheFra::class.java)
                }
                mViewModel.searchItemDTO == null -> {
                    mViewModel.fragmentSwitcher.switchFragment(SearchNewResultFra::class.java)
                }
                else -> {
                    mViewModel.fragmentSwitcher.switchFragment(SearchSingleFra::class.java)
                }
            }
        }
    }

}
