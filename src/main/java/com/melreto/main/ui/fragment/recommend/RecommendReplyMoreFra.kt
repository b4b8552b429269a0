/*
 * Shows one root comment with its child replies and lets the user like, reply to or open the
 * profile of either. It shares activity-scoped view models, so the reply list state is the same
 * one other fragments of that activity see. setUpView renders the root comment held by ReplyListVM
 * and attaches the child adapter. setUpListener sends clicks, likes and pull-to-refresh or
 * load-more requests into ReplyListVM, whose results come back through observableLiveData into the
 * adapter, chosen by ListShowMethodEnum. Back, from the arrow or the system, asks
 * RecommendDetailVM to switch to the home recommend H5 page.
 */
package com.melreto.main.ui.fragment.recommend

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import viewmodel.RecommendDetailVM

import com.melreto.base.R
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.CoFraReplyListBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.loadCircle
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.ui.adapter.reply.ArticleReplyChildListAD
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.base.viewmodel.ReplyListVM
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.enums.H5Type

import decoration.GridSpaceItemDecoration
import decoration.ListDividerDecoration

import kc.a_2

import res.Colors

import rl.f_2

import ul.h_2

/**
 * @Description RecommendReplyMoreFra
 */
class RecommendReplyMoreFra: BaseMVVMFra<CoFraReplyListBinding, RecommendDetailVM>(), IBackFragment  {

    /**
     * Assigned in setUpView; the observers and listeners read it, so touching it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mReplyChildAD: ArticleReplyChildListAD
    lateinit var mReplyListVM: ReplyListVM
    lateinit var mUploadVMExt: UploadVMExt

    /**
     * Besides returning the primary view model, this assigns the two lateinit view models, all
     * from the activity scope, so they must be fetched before any observer uses them.
     */
    override fun initViewModel(): RecommendDetailVM {
        mUploadVMExt = getActivityScopeViewModel(UploadVMExt::class.java)
        mReplyListVM = getActivityScopeViewModel(ReplyListVM::class.java)
        return getActivityScopeViewModel(RecommendDetailVM::class.java)
    }

    override fun initViewBinding(): CoFraReplyListBinding {
        return CoFraReplyListBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()

        // 获取更多回复列表结果监听
        mReplyListVM.childReplyListResult.observe(this) {
            mBinding.refreshLayout.m()
            mBinding.refreshLayout.i()
            // it.t decides how it.s is applied: REFRESH replaces the adapter data, APPEND adds to
            // it, and the two END variants show content without touching the list.
            when (it.t) {
                ListShowMethodEnum.APPEND_END -> {
                    showContent()
                    mBinding.refreshLayout.z(true)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showContent()
                }
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    mReplyChildAD.setNewInstance(it.s)
                }
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    // An APPEND result carrying null data throws here because of the !!.
                    mReplyChildAD.addData(it.s!!)
                }
            }
        }

        // 操作结果监听
        mReplyListVM.requestActionLiveData.observe(this) {
            // Only successful actions are handled, matched on the request path in it.type; like
            // and unlike need nothing more because the UI was already updated when tapped.
            if (it.isSucess()) {
                when {
                    // 回复成功，刷新回复列表
                    "example-discover/api-app/v1/discover/comment/releaseComment" == it.type -> {
                        // A newly released reply is picked up by reloading the child list, with
                        // the same argument the pull-to-refresh handler passes.
                        mReplyListVM.refreshChildReplyList(false)
                    }
                    "example-discover/api-app/v1/discover/comment/likeComment" == it.type -> {
                    }
                    "example-discover/api-app/v1/discover/comment/unlikeComment" == it.type -> {
                    }
                }
            }
        }
    }

    override fun setUpView() {
        // The footer like button is hidden; the root comment is liked through tvNiceNum in the
        // header instead.
        mBinding.layoutFooter.btNice.visibility = View.GONE
        mReplyChildAD = ArticleReplyChildListAD()

        mBinding.rvList.adapter = mReplyChildAD
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // Each child reply is separated by a divider of size 24 in the shared divider colour.
        mBinding.rvList.addItemDecoration(
            ListDividerDecoration
                .Builder(requireContext())
                .size(24)
                .color(requireContext().color(Colors.divider))
                .build()
        )

        // 初始化根评论
        mReplyListVM.getRootCommentDTO()?.let {
            // Runs only when ReplyListVM holds a root comment; otherwise the header keeps its
            // inflated defaults and no attachments are shown.
            mBinding.llContent.ivUserAvatar.loadCircle(it.avatar)
            mBinding.llContent.tvNickName.text = it.nickName
            mBinding.llContent.tvSendTime.text = it.commentTime
            mBinding.llContent.tvReplyMsg.text = it.content
            // The footer reply button starts out addressed to the root comment's author; replying
            // to a child relabels it.
            setReplyButtonText(it.nickName)
            mBinding.llContent.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(it.likeCount)
            // Uses the same getNiceDrawable call as the like handler, so the icon matches isLiked
            // both on first show and after toggling.
            mBinding.llContent.tvNiceNum.setCompoundDrawables(
                ReplyHelper.getNiceDrawable(requireContext(),it.isLiked, 2),null, null, null,
            )
            setupAttachments(it)
        }
    }

    /**
     * Gives the base class the reply list's id as this page's content view.
     */
    override fun setLayoutContentID(): Int {
        return R.id.rvList
    }

    override fun setUpListener() {
        // The back arrow switches to the home recommend H5 page, as onBack does, instead of
        // leaving the fragment.
        mBinding.ivBack.clickWithTrigger {
            openHomeRecommendH5()
        }
        // 回复的用户昵称
        mBinding.llContent.tvNickName.clickWithTrigger {
            mReplyListVM.gotoOthersAc(requireActivity(), mReplyListVM.getRootCommentDTO()?.userId.toString())
        }
        // 回复的用户头像
        mBinding.llContent.ivUserAvatar.clickWithTrigger {
            mReplyListVM.gotoOthersAc(requireActivity(), mReplyListVM.getRootCommentDTO()?.userId.toString())
        }
        // 点赞
        mBinding.llContent.tvNiceNum.clickWithTrigger {
            // 更新点赞图标
            mReplyListVM.getRootCommentDTO()?.let {
                // The request is always sent, but the local flag and count change only when logged
                // in. Example: liked with count 5 sends unlikeComment, then isLiked becomes false
                // and count 4. Logged out, the header re-renders unchanged.
                if (it.isLiked) {
                    mReplyListVM.unlikeComment(it.commentId.toString())
                    if (UserManager.isLogin()) {
                        it.isLiked = false
                        it.likeCount --
                    }
                } else {
                    mReplyListVM.likeComment(it.commentId.toString())
                    if (UserManager.isLogin()) {
                        it.isLiked = true
                        it.likeCount ++
                    }
                }
                // Text and icon are rebuilt from the DTO, whether or not it changed.
                val drawable = ReplyHelper.getNiceDrawable(requireContext(), it.isLiked, 2)
                mBinding.llContent.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(it.likeCount)
                mBinding.llContent.tvNiceNum.setCompoundDrawables(drawable, null, null, null)
            }
        }
        //评论下拉刷新，上拉加载
        mBinding.refreshLayout.C(object : h_2 {
            override fun onLoadMore(refreshLayout: f_2) {
                // The next page arrives through childReplyListResult and is appended by the
                // observer.
                mReplyListVM.loadMoreChildReplyList()
            }
            override fun onRefresh(refreshLayout: f_2) {
                mReplyListVM.refreshChildReplyList(false)
            }
        })

        // 回复列表
        mReplyChildAD.setOnItemChildClickListener { adapter, view, position ->
            val item = mReplyChildAD.getItem(position)
            // Child row clicks are dispatched by the id of the view tapped inside the row.
            when(view.id) {
                // 回复
                R.id.btReply -> {
                    // Replying to a child passes the child as target and the root as context in
                    // byChild mode. The footer button then keeps the child author's name until
                    // another target is chosen.
                    mReplyListVM.showReplyDialog(item, mReplyListVM.getRootCommentDTO(),
                        DiscoverHelper.ReplyMode.byChild,mReplyListVM, mUploadVMExt)
                    setReplyButtonText(item.nickName)
                }
                // 回复的用户头像、昵称
                R.id.ivUserAvatar, R.id.tvNickName -> {
                    mReplyListVM.gotoOthersAc(requireActivity(), item.userId.toString())
                }
                // 点赞
                R.id.tvNiceNum -> {
                    // Unlike the root handler, local like state changes through updateLikeState
                    // whatever the login state, and the row position is sent with the request too.
                    if (item.isLiked) {
                        mReplyListVM.unlikeComment(item.commentId.toString(), position)
                        mReplyListVM.updateLikeState(mReplyChildAD, position, false)
                    } else {
                        mReplyListVM.likeComment(item.commentId.toString(), position)
                        mReplyListVM.updateLikeState(mReplyChildAD, position, true)
                    }
                    // A non-null payload lets the adapter rebind only part of this row instead of
                    // the whole item.
                    mReplyChildAD.notifyItemChanged(position, 1)
                }
            }
        }

        // 回复根评论
        mBinding.layoutFooter.btReply.clickWithTrigger {
            // The footer reply targets the root comment, passed as both target and root, in byRoot
            // mode.
            mReplyListVM.showReplyDialog(mReplyListVM.getRootCommentDTO(),
                mReplyListVM.getRootCommentDTO(), DiscoverHelper.ReplyMode.byRoot,
                mReplyListVM, mUploadVMExt)
        }
    }

    override fun setUpData() {
    }

    /**
     * Always returns true after switching to the H5 page, so back is handled here every time.
     */
    override fun onBack(): Boolean {
        openHomeRecommendH5()
        return true
    }
    fun openHomeRecommendH5(){
        // Posts page index 2 with a URL made from the H5 base URL plus the HOME_RECOMMEND params,
        // formatted with the detail parameter and the literal "show".
        mViewModel.switchPageLiveData().notifyValue(2,
            H5Type.format(mViewModel.h5BaseUrl() + H5Type.HOME_RECOMMEND.params,
                mViewModel.detailParam(),
                "show"))
    }

    fun setReplyButtonText(content: String?) {
        // The label is 回复, a tab, then the name; a null name is concatenated as the text null.
        mBinding.layoutFooter.btReply.text = "回复" + "\t" + content
    }

    /**
     * 渲染附件
     */
    private fun setupAttachments(replyDTO: CommentDTO) {
        // Null or empty attachments hide the image grid; otherwise a new adapter and a
        // three-column grid layout are set on each call.
        replyDTO.attachments.let {
            if (it.isNullOrEmpty()) {
                mBinding.llContent.rvPics.visibility = View.GONE
            } else {
                mBinding.llContent.rvPics.visibility = View.VISIBLE
                val gallery = CoImageW76AD()
                mBinding.llContent.rvPics.adapter = gallery
                mBinding.llContent.rvPics.layoutManager = GridLayoutManager(context, 3)
                // The decoration is added only when none exists, so repeated calls don't stack
                // spacing (3 columns, 10 on each axis).
                if (mBinding.llContent.rvPics.itemDecorationCount == 0) {
                    mBinding.llContent.rvPics.addItemDecoration(
                        GridSpaceItemDecoration(3, 10, 10, false))
                }
                gallery.setNewInstance(replyDTO.attachments)
                // A tap passes every gallery item, converted by
                // ImagePreviewUtil.transferImageInfoList, and the tapped position into a_2's
                // chained calls.
                gallery.setOnItemClickListener { adapter, view, position ->
                    a_2
                        .E
                        .a()
                        .F(requireContext())
                        .I(ImagePreviewUtil.transferImageInfoList(gallery.data) as MutableList)
                        .J(position)
                        .M(false)
                        .K(a_2.c_2.AlwaysOrigin)
                        .N()
                }
            }
        }
    }
}
