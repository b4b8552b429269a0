/*
 * Shows one root comment at the top of the screen and, below it, a paged list of its child
 * replies. The list also supports replying, liking and opening a user's profile. setUpData reads
 * the launch extras into ReplyListVM and asks for the first page of replies. setUpView fills the
 * header from the root comment that setUpData attached. setUpListener sends clicks and pull
 * gestures to the view model, and observableLiveData turns the view model's list results and
 * request outcomes back into adapter and refresh-layout updates.
 */
package com.melreto.main.ui.activity.reply

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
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
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.ui.adapter.reply.ArticleReplyChildListAd
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.base.viewmodel.ReplyListVM
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.preview.ImagePreview
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 回复列表'更多回复Ac'等待被移除
 */
@Deprecated(message = "停止使用")
class ReplyListMoreAc : BaseMVVMAc<CoFraReplyListBinding, ReplyListVM>() {

    /**
     * Adapter for the child replies, built in setUpView; the item-click listener in setUpListener
     * reads it, so setUpView has to run before setUpListener.
     */
    lateinit var mReplyChildAD : ArticleReplyChildListAd
    /**
     * Upload view model, assigned as a side effect of initViewModel and handed to every reply
     * dialog opened on this screen.
     */
    lateinit var mUploadVMExt : UploadVMExt

    override fun initViewModel(): ReplyListVM {
        // Assigned before the main view model is returned, so it is ready by the time setUpData
        // calls preLoad on it.
        mUploadVMExt = getActivityScopeViewModel(UploadVMExt::class.java)
        return getActivityScopeViewModel(ReplyListVM::class.java)
    }

    override fun initViewBinding(): CoFraReplyListBinding =
        CoFraReplyListBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = R.id.rvList

    override fun setUpData() {
        intent.extras?.let {
            // A missing id falls back to an empty string, while from and data stay null when
            // absent; data holds the root comment as JSON text.
            val id = it.getString("id", "")
            val from = it.getString("from")
            val data = it.getString("data")
            mViewModel.attachRelationId(id)
            mViewModel.attachRootCommentDTO(JSON.parseObject(data, CommentDTO::class.java))
            //来自推荐详情时为1,否则为0
            if(from == "/main/recommendDetail") {
                mViewModel.bindRelationType("1")
            } else {
                mViewModel.bindRelationType("0")
            }
        }
        // The upload view model is preloaded before the first page of replies is requested;
        // pull-to-refresh later calls the same refresh with false instead of true.
        mUploadVMExt.preLoad()
        mViewModel.refreshChildReplyList(true)
    }

    override fun setUpView() {
        // The footer's like button is hidden, so the header's count is the only like control for
        // the root comment.
        mBinding.layoutFooter.btNice.visibility = View.GONE
        mReplyChildAD = ArticleReplyChildListAd()
        mBinding.rvList.adapter = mReplyChildAD
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        // A transparent divider 24 thick, so it only adds space between reply rows.
        mBinding.rvList.addItemDecoration(RecyclerViewLinearItemDecoration.Builder(this)
            .thickness(24)
            .color(this.color(com.melreto.common.R.color.transparent))
            .create())
        //填充根评论信息
        mViewModel.rootCommentDTO?.let {
            mBinding.llContent.ivUserAvatar.loadUserCircleGlide(it.avatar, 36.dpi, 50)
            mBinding.llContent.tvNickName.text = it.nickName
            mBinding.llContent.tvSendTime.text = it.commentTime
            mBinding.llContent.tvReplyMsg.text = it.content
            // The footer hint starts out addressed to the root comment's author; reply clicks
            // later retarget it.
            setReplyHint(it.nickName)
            mBinding.llContent.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(it.likeCount)
            // setCompoundDrawables draws the drawable with its own bounds, placed at the left of
            // the like count.
            mBinding.llContent.tvNiceNum.setCompoundDrawables(ReplyHelper.getNiceDrawable(this, it.isLiked, 2), null, null, null)
            fillPicList(it)
        }
    }

    override fun setUpListener() {
        mBinding.ivBack.clickWithTrigger {
            onBackPressed()
        }

        //评论者昵称
        mBinding.llContent.tvNickName.clickWithTrigger {
            val rootCommentDTO: CommentDTO? = mViewModel.rootCommentDTO
            mViewModel.gotoOthersAc(this@ReplyListMoreAc, rootCommentDTO?.userId.toString())
        }
        //评论者回复
        mBinding.llContent.btReply.clickWithTrigger {
            // Both the reply target and the root are the root comment, in byChild mode; the hint
            // is then set to that author's nickname.
            mViewModel.showReplyDialog(this@ReplyListMoreAc, mViewModel.rootCommentDTO, mViewModel.rootCommentDTO,
                DiscoverHelper.ReplyMode.byChild, mViewModel, mUploadVMExt)
            setReplyHint(mViewModel.rootCommentDTO?.nickName)
        }
        //评论者头像
        mBinding.llContent.ivUserAvatar.clickWithTrigger {
            val rootCommentDTO: CommentDTO? = mViewModel.rootCommentDTO
            mViewModel.gotoOthersAc(this@ReplyListMoreAc, rootCommentDTO?.userId.toString())
        }

        mBinding.llContent.tvNiceNum.clickWithTrigger {
            // Does nothing when no root comment is attached.
            mViewModel.rootCommentDTO?.let {
                // The like or unlike request is always sent, but local state changes only for a
                // logged-in user. For example, with 5 likes and not yet liked, a logged-in user
                // ends with isLiked true and likeCount 6, and the label is rebuilt from 6; a
                // logged-out user keeps 5 and the same icon.
                if(it.isLiked) {
                    mViewModel.unlikeComment(it.commentId.toString())
                    if(UserManager.isLogin()) {
                        it.isLiked = false
                        it.likeCount--
                    }
                } else {
                    mViewModel.likeComment(it.commentId.toString())
                    if(UserManager.isLogin()) {
                        it.isLiked = true
                        it.likeCount++
                    }
                }
                val drawable = ReplyHelper.getNiceDrawable(this, it.isLiked, 2)
                mBinding.llContent.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(it.likeCount)
                mBinding.llContent.tvNiceNum.setCompoundDrawables(drawable, null, null, null)
            }
        }


        // 'onRefresh' is invoked when refresh request, 'onLoadMore' is invoked after swiping to load more data.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull refresh asks for the first page again, while onLoadMore asks for the next
                // page.
                mViewModel.refreshChildReplyList(false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreChildReplyList()
            }
        })

        // One listener handles every child view in a reply row, choosing the action by view id;
        // position picks both the item and the row to redraw.
        mReplyChildAD.setOnItemChildClickListener { adapter, view, position ->
            val item = mReplyChildAD.getItem(position)
            when(view.id) {
                R.id.tvNickName, R.id.ivUserAvatar -> {
                    mViewModel.gotoOthersAc(this, item.userId.toString())
                }
                R.id.btReply -> {
                    mViewModel.showReplyDialog(this@ReplyListMoreAc, item, mViewModel.rootCommentDTO,
                        DiscoverHelper.ReplyMode.byChild, mViewModel, mUploadVMExt)
                    setReplyHint(item.nickName)
                }
                R.id.tvNiceNum -> {
                    //点赞或取消赞
                    if(item.isLiked) {
                        // The request carries the row position, and updateLikeState changes the
                        // adapter item at once rather than waiting for the response.
                        mViewModel.unlikeComment(item.commentId.toString(), position)
                        mViewModel.updateLikeState(mReplyChildAD, position, false)
                    } else {
                        mViewModel.likeComment(item.commentId.toString(), position)
                        mViewModel.updateLikeState(mReplyChildAD, position, true)
                    }
                    // The payload 1 asks the adapter for a partial rebind of just this row instead
                    // of a full rebind.
                    mReplyChildAD.notifyItemChanged(position, 1)
                }
            }
        }

        //【回复】文章
        mBinding.layoutFooter.btReply.clickWithTrigger {
            // The same root comment is target and root here, but in byRoot mode, unlike the
            // header's reply button.
            mViewModel.showReplyDialog(this@ReplyListMoreAc, mViewModel.rootCommentDTO, mViewModel.rootCommentDTO,
                DiscoverHelper.ReplyMode.byRoot, mViewModel, mUploadVMExt)
        }
    }


    private fun setReplyHint(nickName : String?) {
        mBinding.layoutFooter.btReply.text = "回复\t$nickName"
    }

    private fun fillPicList(item : CommentDTO) {
        // Null and empty attachment lists both hide the picture grid.
        if(item.attachments.isNullOrEmpty()) {
            mBinding.llContent.rvPics.visibility = View.GONE
        } else {
            mBinding.llContent.rvPics.visibility = View.VISIBLE
            // A new adapter is created on each call.
            val ad = CoImageW76AD()
            mBinding.llContent.rvPics.adapter = ad
            mBinding.llContent.rvPics.layoutManager = GridLayoutManager(this, 3)
            // The spacing decoration is added only when none exists, so calling this again does
            // not pile up extra spacing.
            if(mBinding.llContent.rvPics.itemDecorationCount == 0) {
                // Three columns, matching the span count of the GridLayoutManager above.
                val gridSpacingItemDecoration = GridSpacingItemDecoration(3, 10, 10, false)
                mBinding.llContent.rvPics.addItemDecoration(gridSpacingItemDecoration)
            }
            ad.setNewInstance(item.attachments)
            // A tap opens the preview on the whole attachment list, starting at the tapped
            // picture, with the download button hidden.
            ad.setOnItemClickListener { adapter, view, position ->
                ImagePreview.getInstance()
                    .setContext(this)
                    .setImageInfoList(ImagePreviewUtil.transferImageInfoList(ad.data).toMutableList())
                    .setIndex(position)
                    .setShowDownButton(false)
                    .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto).start()
            }
        }
    }


    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.childReplyListResult.observe(this) {
            // Both the refresh and the load-more indicators are stopped on every result, whichever
            // one started the request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            when (it.t) {
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    // REFRESH replaces all rows with the new page.
                    mReplyChildAD.setNewInstance(it.s.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    // APPEND adds the page after the rows already shown.
                    mReplyChildAD.addData(it.s!!)
                }
                // REFRESH_END only shows the content and leaves the adapter data as it is.
                ListShowMethodEnum.REFRESH_END -> {
                    showContent()
                }
                ListShowMethodEnum.APPEND_END -> {
                    showContent()
                    // APPEND_END marks the list as having no more data, so further swipes do not
                    // load more.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {}
            }
        }
        mViewModel.requestActionLiveData.observe(this) {
            // Only successful requests are handled. A released comment triggers a refresh so the
            // new reply appears, while like and unlike successes change nothing here because the
            // click handlers already updated the view.
            if(it.isSucess) {
                if("melreto-discover/api-app/v1/discover/comment/releaseComment" == it.type) {
                    mViewModel.refreshChildReplyList(false)
                } else if("melreto-discover/api-app/v1/discover/comment/likeComment" == it.type) {
                    // 点赞成功后
                } else if("melreto-discover/api-app/v1/discover/comment/unlikeComment" == it.type) {
                    // 取消赞成功后
                }
            }
        }
    }

    override fun isAutoHideSoft(): Boolean = true

}
