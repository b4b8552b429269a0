/*
 * Shows one root comment above a pull-to-refresh list of its second-level replies, where the user
 * can like, reply to, or open the profile of the root or of any child reply. Three activity-scoped
 * view models are shared. ReplyListVM holds the root comment and publishes the child list and
 * request outcomes. UploadVMExt is preloaded and handed to every reply dialog, and
 * RecommendDetailVM receives the URL that leaves this screen. setUpView reads rootCommentDTO only
 * once, so the root comment must be in ReplyListVM before the view is built; later data arrives
 * only through the observers in observableLiveData.
 */
package com.melreto.main.ui.fragment.services

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.R
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.CoFraReplyListBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.ui.adapter.reply.ArticleReplyChildListAd
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.base.viewmodel.ReplyListVM
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.enums.H5Type
import com.melreto.main.viewmodel.RecommendDetailVM
import com.melreto.preview.ImagePreview
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements IBackFragment, so back presses routed to it end in back() rather than a normal
 * fragment pop.
 */
@Deprecated("废弃")
class RecommendReplyMoreFra : BaseMVVMFra<CoFraReplyListBinding, RecommendDetailVM>(), IBackFragment{

    /**
     * Passed unchanged into every reply dialog opened from this screen.
     */
    lateinit var mUploadVMExt: UploadVMExt
    lateinit var mReplyChildAD: ArticleReplyChildListAd
    /**
     * Supplies rootCommentDTO, and its LiveData drives both the reply list and the reload after
     * posting.
     */
    lateinit var mReplyListVM: ReplyListVM

    /**
     * The two lateinit fields are assigned here as a side effect, so nothing may touch them before
     * this method has run.
     */
    override fun initViewModel(): RecommendDetailVM {
        mUploadVMExt = getActivityScopeViewModel(UploadVMExt::class.java)
        mReplyListVM = getActivityScopeViewModel(ReplyListVM::class.java)
        return getActivityScopeViewModel(RecommendDetailVM::class.java)
    }

    override fun initViewBinding(): CoFraReplyListBinding {
        return CoFraReplyListBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.rvList
    }

    override fun setUpData() {
        mUploadVMExt.preLoad()
    }

    override fun setUpView() {
        //底部按钮
        mBinding.layoutFooter.btNice.visibility = View.GONE
        //评论列表
        mReplyChildAD = ArticleReplyChildListAd()
        // The transparent 24-unit divider works only as vertical spacing between replies.
        mBinding.rvList.adapter = mReplyChildAD
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvList.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(requireContext())
                .thickness(24)
                .color(requireContext().color(com.melreto.common.R.color.transparent))
                .create()
        )
        //主评论
        val item = mReplyListVM.rootCommentDTO
        // With no root comment, the header keeps its layout defaults and the footer button keeps
        // its original text.
        item?.let {
            mBinding.llContent.ivUserAvatar.loadUserCircleGlide(item.avatar, 36.dpi, 50)
            mBinding.llContent.tvNickName.text = item.nickName
            mBinding.llContent.tvSendTime.text = item.commentTime
            mBinding.llContent.tvReplyMsg.text = item.content
            // Makes the footer button address the root author until a child reply's Reply button
            // changes it.
            setReplyHint(item.nickName)
            mBinding.llContent.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
            // The like icon goes in the left slot; the other three slots are cleared.
            mBinding.llContent.tvNiceNum.setCompoundDrawables(
                ReplyHelper.getNiceDrawable(requireContext(), item.isLiked, 2),
                null,
                null,
                null
            )
            //图片列表
            fillPicList(item)
        }
    }

    override fun setUpListener() {
        mBinding.ivBack.clickWithTrigger {
            back()
        }
        //点击头像进入他人主页
        mBinding.llContent.tvNickName.clickWithTrigger {
            // If rootCommentDTO is null, calling toString on the null id passes the text "null" as
            // the user id.
            mReplyListVM.gotoOthersAc(requireActivity(), mReplyListVM.rootCommentDTO?.userId.toString())
        }
        mBinding.llContent.ivUserAvatar.clickWithTrigger {
            mReplyListVM.gotoOthersAc(requireActivity(), mReplyListVM.rootCommentDTO?.userId.toString())
        }
        //点赞
        mBinding.llContent.tvNiceNum.clickWithTrigger {
            // The request is sent whether or not the user is logged in, but the local state
            // changes only when logged in. For example, a liked comment with 5 likes becomes
            // unliked with 4.
            mReplyListVM.rootCommentDTO?.let {
                if (it.isLiked) {
                    mReplyListVM.unlikeComment(it.commentId.toString())
                    if (UserManager.isLogin()) {
                        it.isLiked = false
                        it.likeCount = it.likeCount - 1
                    }
                } else {
                    mReplyListVM.likeComment(it.commentId.toString())
                    if (UserManager.isLogin()) {
                        it.isLiked = true
                        it.likeCount = it.likeCount + 1
                    }
                }
                //刷新
                val niceDrawable = ReplyHelper.getNiceDrawable(requireContext(), it.isLiked, 2)
                // Redraws the count and icon from the current fields, so when the user is not
                // logged in the header is drawn unchanged.
                mBinding.llContent.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(it.likeCount)
                mBinding.llContent.tvNiceNum.setCompoundDrawables(niceDrawable, null, null, null)
            }
        }
        //刷新
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Both pull-down and load-more report back through childReplyListResult, not
                // through a return value.
                mReplyListVM.refreshChildReplyList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mReplyListVM.loadMoreChildReplyList()
            }
        })
        //列表点击
        mReplyChildAD.setOnItemChildClickListener { _, view, position ->
            val item = mReplyChildAD.getItem(position)
            // Child views are told apart by their ids from the base R, which must match the ids in
            // the adapter's item layout.
            when(view.id){
                R.id.btReply -> {
                    //二级回复
                    mReplyListVM.showReplyDialog(requireActivity(), item, mReplyListVM.rootCommentDTO, DiscoverHelper.ReplyMode.byChild, mReplyListVM, mUploadVMExt)
                    // After the dialog opens, the footer hint switches to the child's author and
                    // stays that way until it is set again.
                    setReplyHint(item.nickName)
                }
                R.id.ivUserAvatar, R.id.tvNickName -> {
                    mReplyListVM.gotoOthersAc(requireActivity(), item.userId.toString())
                }
                // Unlike the root comment, there is no login check here; updateLikeState changes
                // the item at this position in the adapter's data.
                R.id.tvNiceNum -> {
                    if (item.isLiked) {
                        mReplyListVM.unlikeComment(item.commentId.toString(), position)
                        mReplyListVM.updateLikeState(mReplyChildAD, position, false)
                    } else {
                        mReplyListVM.likeComment(item.commentId.toString(), position)
                        mReplyListVM.updateLikeState(mReplyChildAD, position, true)
                    }
                    // Payload 1 asks for a partial rebind of the row, not a full rebind.
                    mReplyChildAD.notifyItemChanged(position, 1)
                }
            }
        }
        //回复按钮
        mBinding.layoutFooter.btReply.clickWithTrigger {
            // The root comment is passed as both the reply target and the root, with byRoot mode.
            mReplyListVM.showReplyDialog(requireActivity(), mReplyListVM.rootCommentDTO, mReplyListVM.rootCommentDTO, DiscoverHelper.ReplyMode.byRoot, mReplyListVM, mUploadVMExt)
        }
    }

    private fun setReplyHint(nickName: String?) {
        mBinding.layoutFooter.btReply.text = "回复\t${nickName}"
    }

    private fun fillPicList(item: CommentDTO) {
        // A null or empty attachment list hides the grid.
        if (item.attachments.isNullOrEmpty()) {
            mBinding.llContent.rvPics.visibility = View.GONE
        } else {
            mBinding.llContent.rvPics.visibility = View.VISIBLE
            val ad = CoImageW76AD()
            mBinding.llContent.rvPics.adapter = ad
            // The adapter and layout manager are replaced on each call, but the spacing decoration
            // is added only once. Decorations pile up, so adding one per call would widen the gaps
            // each time.
            mBinding.llContent.rvPics.layoutManager = GridLayoutManager(context, 3)
            if (mBinding.llContent.rvPics.itemDecorationCount == 0) {
                // The first argument, 3, matches the grid's span count.
                val decoration = GridSpacingItemDecoration(3, 10, 10, false)
                mBinding.llContent.rvPics.addItemDecoration(decoration)
            }
            // The preview below is built from the adapter's full data and opens at the tapped
            // index, with no download button and with original images.
            ad.setNewInstance(item.attachments)
            //图片预览
            ad.setOnItemClickListener { _, _, position ->
                ImagePreview.getInstance()
                    .setContext(requireContext())
                    .setImageInfoList(ImagePreviewUtil.transferImageInfoList(ad.data).toMutableList())
                    .setIndex(position)
                    .setShowDownButton(false)
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                    .start()
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        //二级回复列表
        mReplyListVM.childReplyListResult.observe(this) {
            // Both finish calls run because the observer cannot tell whether a refresh or a
            // load-more produced this result.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            when (it.t) {
                ListShowMethodEnum.APPEND_END -> {
                    showContent()
                    // Marks the list as exhausted so load-more stops. This branch adds no rows.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                // Ends loading only; the rows already shown are kept.
                ListShowMethodEnum.REFRESH_END -> {
                    showContent()
                }
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    // Replaces all rows. A null s gives a null list to setNewInstance.
                    mReplyChildAD.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    // The APPEND branch requires s to be non-null; a null s throws here.
                    mReplyChildAD.addData(it.s!!)
                }
                else -> {}
            }
        }
        //请求成功
        mReplyListVM.requestActionLiveData.observe(this) { event ->
            if (event.isSucess) {
                // The event type is the request path. Only a successful release reloads the child
                // list so the new reply appears. Like and unlike results change nothing, and
                // failed events are ignored.
                when (event.type) {
                    "melreto-discover/api-app/v1/discover/comment/releaseComment" -> {
                        mReplyListVM.refreshChildReplyList(false)
                    }
                    "melreto-discover/api-app/v1/discover/comment/likeComment" -> {
                    }
                    "melreto-discover/api-app/v1/discover/comment/unlikeComment" -> {
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onBack(): Boolean {
        back()
        // Returning true marks the back press as consumed.
        return true
    }

    private fun back() {
        // The fragment does not pop itself. It posts code 2 with a URL built from h5url plus the
        // HOME_RECOMMEND params, detailId and "show", and whoever observes _urlResult acts on it.
        mViewModel._urlResult.notifyValue(
            2,
            H5Type.format(mViewModel.h5url + H5Type.HOME_RECOMMEND.params, mViewModel.detailId, "show")
        )
    }

}
