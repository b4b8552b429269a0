/*
 * Shows a chapter's picture-and-text content as an H5 page beneath a custom title bar carrying the
 * chapter name. It shares the activity-scoped ChapterRootVM, which supplies the name and the URL
 * and handles back.
 */
package com.melreto.main.ui.fragment.study.chapter

import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.utils.StatusBarUtils
import com.melreto.main.databinding.MainStudyChapterTxtFraBinding
import com.melreto.main.viewmodel.study.v29.ChapterRootVM

/**
 * 章节图文详情页：图文章节以H5页面展示
 */
class ChapterTxtFra : BaseMVVMFra<MainStudyChapterTxtFraBinding, ChapterRootVM>() {

    override fun initViewModel(): ChapterRootVM {
        return getActivityScopeViewModel(ChapterRootVM::class.java)
    }

    override fun initViewBinding(): MainStudyChapterTxtFraBinding {
        return MainStudyChapterTxtFraBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
    }

    override fun setUpView() {
        StatusBarUtils.toolbarCompatWarp(mBinding.llTitle)
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // textZoom 100 ignores the system font scale.
            textZoom = 100
        }
    }

    override fun setUpListener() {
        mBinding.ivBack.click {
            // Back goes through the shared view model with the activity rather than being handled
            // by this fragment.
            mViewModel.onBackAction(requireActivity())
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.detailResult.observe(this) {
            // A null detail clears the chapter name.
            mBinding.tvChapterName.text = it?.name
        }
        mViewModel.urlResult.observe(this) { url ->
            if (!url.isNullOrBlank()) mBinding.webView.loadUrl(url)
        }
    }
}
