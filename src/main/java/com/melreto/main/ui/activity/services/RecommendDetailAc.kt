/*
 * Opens a recommendation detail screen and fills its frame with a fragment chosen by the type the
 * view model reports. setUpData parses the "data" extra as a CommentDTO for the reply-list view
 * model and passes the id, type and from extras to RecommendDetailVM.init. setUpView calls
 * preLoad. Each urlResult emission runs showFragmentByType, which swaps the fragment in the frame
 * layout.
 */
package com.melreto.main.ui.activity.services

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.viewmodel.ReplyListVM
import com.melreto.core.utils.fragment.FragmentUtils
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.main.ui.fragment.services.RecommendReplyMoreFra
import com.melreto.main.ui.fragment.recommend.RecommendTextDetailFra
import com.melreto.main.ui.fragment.recommend.RecommendVideoDetailFra
import com.melreto.main.R
import com.melreto.main.databinding.MainAcRecommendDetailBinding
import com.melreto.main.viewmodel.RecommendDetailVM

/**
 * @description 详情
 */
@Route(path = "/main/recommendDetail")
class RecommendDetailAc : BaseMVVMAc<MainAcRecommendDetailBinding, RecommendDetailVM>() {

    //评论列表
    private lateinit var mReplyListVM: ReplyListVM


    /**
     * The frame whose content showFragmentByType replaces.
     */
    override fun setLayoutContentID(): Int {
        return R.id.recommendDetailFrameLayout
    }

    /**
     * Returning false turns off automatic soft-keyboard hiding.
     */
    override fun isAutoHideSoft(): Boolean {
        return false
    }

    override fun setUpData() {
        // Reads mReplyListVM, which initViewModel must already have assigned.
        mReplyListVM.attachRootCommentDTO(
            JSON.parseObject(
                intent.getStringExtra("data"),
                CommentDTO::class.java
            )
        )
        mViewModel.init(
            intent.getStringExtra("id"),
            intent.getStringExtra("type"),
            intent.getStringExtra("from")
        )
    }

    override fun setUpListener() {

    }

    override fun setUpView() {
        mViewModel.preLoad()
    }


    /**
     * 布局根据type显示出来
     */
    private fun showFragmentByType(it: DoubleData<Int, String?>) {
        // Example: t = 1 gives the video fragment, t = 2 the text fragment, and any other value,
        // such as 3, the reply-more fragment.
        val fra = when {
            it.t == 1 -> {
                FragmentUtils.getFragment(
                    supportFragmentManager,
                    RecommendVideoDetailFra::class.java
                )
            }
            it.t == 2 -> {
                FragmentUtils.getFragment(
                    supportFragmentManager,
                    RecommendTextDetailFra::class.java
                )
            }
            else -> {
                FragmentUtils.getFragment(
                    supportFragmentManager,
                    RecommendReplyMoreFra::class.java
                )
            }
        }
        // Each emission replaces whatever fragment the frame holds, so a new type swaps the view.
        FragmentUtils.replaceFragment(R.id.recommendDetailFrameLayout, fra, supportFragmentManager)
    }


    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.urlResult.observe(this) {
            showFragmentByType(it)
        }
    }

    override fun initViewBinding(): MainAcRecommendDetailBinding {
        return MainAcRecommendDetailBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): RecommendDetailVM {
        // Set here as a side effect; being lateinit, it throws if setUpData reads it before this
        // runs.
        mReplyListVM = getActivityScopeViewModel(ReplyListVM::class.java)
        return getActivityScopeViewModel(RecommendDetailVM::class.java)
    }
}
