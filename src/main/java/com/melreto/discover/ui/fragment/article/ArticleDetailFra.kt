/*
 * Shows one article and its comment thread in a single RecyclerView: the article body is inflated
 * as the header view of the root-comment adapter, and each root comment carries its own
 * child-reply list. Three activity-scoped view models are involved: ArticleDetailVM loads the
 * article and runs follow, like, share, edit and delete actions; ReplyListVM pages root comments,
 * expands child replies and runs comment actions; UploadVMExt is only handed to reply dialogs.
 * Clicks call a view model, and the view model's LiveData, observed in observableLiveData, then
 * updates the title bar, header, footer or adapters. The lateinit view models must be set by
 * initViewModel, and mReplyAD and mHeaderDetailBinding by setUpView, before any listener or
 * observer touches them. Because of the header, adapter rows are one greater than data indices,
 * which is why several notify and lookup calls add or subtract one.
 */
package com.melreto.discover.ui.fragment.article

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.load
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.CoImageW108AD
import com.melreto.base.ui.adapter.CoImageW168AD
import com.melreto.base.ui.adapter.reply.ArticleReplyChildListAd
import com.melreto.base.ui.adapter.reply.ArticleReplyListAd
import com.melreto.base.ui.adapter.reply.IReplyChildItemClickListner
import com.melreto.base.ui.adapter.tags.CoTagsShowByArticleAD
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.base.viewmodel.ReplyListVM
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverFraArticleDetailBinding
import com.melreto.discover.databinding.DiscoverHeaderArticleDetailBinding
import com.melreto.discover.viewmodel.ArticleDetailVM
import com.melreto.entity.discover.article.ArticleDetailDTO
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.preview.ImagePreview
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 文章详情页
 * 1、文章详情 用recyclerview展示
 * 2、列表头 文章内容
 */
class ArticleDetailFra : BaseMVVMFra<DiscoverFraArticleDetailBinding, ArticleDetailVM>() {

    /**
     * Set as a side effect of initViewModel; its root page results, child page results, new
     * replies and action results are all observed in observableLiveData.
     */
    lateinit var mReplyListVM: ReplyListVM
    /**
     * Root-comment adapter whose header is the article body, so data index N is adapter row N + 1.
     */
    lateinit var mReplyAD: ArticleReplyListAd
    //上传viewModel
    lateinit var mUploadVMExt: UploadVMExt

    //文章详情
    lateinit var mHeaderDetailBinding: DiscoverHeaderArticleDetailBinding
    /**
     * Tag and image adapters are nullable and rebuilt on every fill, so click listeners are
     * attached in fillDetailView only after fillPicContent has created the current instances.
     */
    var mCoTagsAD: CoTagsShowByArticleAD? = null
    /**
     * Used when the article has three or more attachments.
     */
    var mImageW108AD: CoImageW108AD? = null
    /**
     * Used when the article has exactly two attachments.
     */
    var mImageW168AD: CoImageW168AD? = null

    /**
     * Assigns mUploadVMExt and mReplyListVM before returning the main view model, so both exist by
     * the time setUpData and the listeners use them.
     */
    override fun initViewModel(): ArticleDetailVM {
        mUploadVMExt = getActivityScopeViewModel(UploadVMExt::class.java)
        mReplyListVM = getActivityScopeViewModel(ReplyListVM::class.java)
        return getActivityScopeViewModel(
            ArticleDetailVM::class.java
        )
    }

    override fun initViewBinding(): DiscoverFraArticleDetailBinding =
        DiscoverFraArticleDetailBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int {
        return R.id.refreshLayout
    }

    /**
     * Within this fragment the article is requested only from onReLoad and pull-to-refresh; here
     * only the upload view model is preloaded and the content area is shown.
     */
    override fun setUpData() {
        mUploadVMExt.preLoad(false)
        showContent()
    }

    /**
     * Reloads both the article, with preLoad(true) in contrast to the false used on
     * pull-to-refresh, and the comment list.
     */
    override fun onReLoad(view: View?) {
        mViewModel.preLoad(true)
        mReplyListVM.refreshReplyList()
    }

    /**
     * The header is added before the adapter is attached, and headerWithEmptyEnable keeps the
     * article visible when there are no comments and the empty view is shown.
     */
    override fun setUpView() {
        //回复
        mReplyAD = ArticleReplyListAd()
        mReplyAD.addHeaderView(initHeaderView())
        mReplyAD.headerWithEmptyEnable = true
        mBinding.rvList.apply {
            adapter = mReplyAD
            layoutManager = LinearLayoutManager(requireContext())
        }
        //上拉加载
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
    }

    override fun setUpListener() {

        // Finishes the hosting activity with no enter animation and a 250 ms right-out exit.
        mBinding.layoutTitle.ivBack.setOnClickListener {
            requireActivity().finish()
            requireActivity().overridePendingTransition(
                0,
                com.melreto.core.R.anim.right_out_250ms
            )
        }
        mBinding.layoutTitle.ivUserAvatar.clickWithTrigger {
            mReplyListVM.gotoOthersAc(requireActivity(), mViewModel.detailDTO?.userId)
        }
        // Debounced to 1000 ms. The current isSelected tells the view model whether the user is
        // already following; the button only changes when requestActionLiveData reports the focus
        // or cancelFocus path.
        mBinding.layoutTitle.btFocus.clickWithTrigger(1000) {
            requireContext().launchCheckLogin {
                mViewModel.focusAction(mBinding.layoutTitle.btFocus.isSelected)
            }
        }
        mBinding.layoutTitle.ivMore.clickWithTrigger {
            // Mode is ARTICLE_ME when the article's userId equals the logged-in user id, otherwise
            // ARTICLE; a null detail yields a null userId and so ARTICLE unless getUserId also
            // returns null.
            CoSharedDialogEx()
                .setMode(if (mViewModel.detailDTO?.userId == UserManager.getUserId()) SharedMode.ARTICLE_ME else SharedMode.ARTICLE)
                .setShareDTO(
                    mViewModel.generateShareDTO()
                )
                .setCallbak(object : IShareCallbackProxy {
                    override fun reportCallback(
                        activity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?
                    ) {
                        mViewModel.gotoReportAc(requireActivity())
                    }

                    override fun editCallback(
                        activity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?
                    ) {
                        mViewModel.gotoEditAc(requireActivity())
                    }

                    override fun noInterestCallback(
                        activity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?
                    ) {
                        mViewModel.noInterest()
                    }

                    override fun deleteCallback(
                        activity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?
                    ) {
                        // Deletion runs only from the right-hand button of the confirmation; the
                        // left button just dismisses.
                        IOSAlertDialogEx()
                            .setMsg("确定删除该主题？")
                            .setRightTxt("删除")
                            .setLeftTxt("取消")
                            .setRightClickListener {
                                mViewModel.delete()
                            }
                            .show()
                    }
                }).show(requireActivity())
        }
        //长按
        mReplyAD.setOnItemLongClickListener { adapter, view, position ->
            mReplyListVM.longClickReplyAction(
                requireActivity(),
                mViewModel.isMe(),
                mReplyAD.getItem(position)
            )
            // Returning true consumes the long press so no normal item click follows it.
            true
        }
        //点击
        mReplyAD.setOnItemChildClickListener { adapter, view, position ->
            val item = mReplyAD.getItem(position)
            // position here is the data index with the header excluded, which is why the like
            // branch notifies position + 1.
            when (view.id) {
                //回复评论
                com.melreto.base.R.id.btReply -> {
                    // A root reply passes the same comment as both target and root, with -1 and 0
                    // in the slots that a child reply fills with its parent and sub positions.
                    mReplyListVM.showReplyDialog(
                        requireActivity(),
                        item,
                        item,
                        DiscoverHelper.ReplyMode.byRoot,
                        mReplyListVM,
                        mUploadVMExt,
                        -1,
                        0
                    )
                }

                // Records the root first so the view model knows which comment a following
                // child-page load belongs to.
                com.melreto.base.R.id.btLookMore -> {
                    //记录当前操作的根评论
                    mReplyListVM.attachRootCommentDTO(item)
                    // lookMode works as a small state machine: N expands locally to MORE with no
                    // request, MORE requests the next child page, and ADD returns to MORE. ALL is
                    // set when child pages run out and has no branch here, so its button does
                    // nothing.
                    when (item.lookMode) {
                        MagicConstants.REPLY_MODE_N -> {
                            //展开，改成展开全部状态
                            item.lookMode = MagicConstants.REPLY_MODE_MORE
                            // notifyDataSetChanged redraws every row, header included, so the new
                            // lookMode is rendered.
                            mReplyAD.notifyDataSetChanged()
                        }
                        //展开状态
                        MagicConstants.REPLY_MODE_MORE -> {
                            //查看更多
                            mReplyListVM.loadMoreChildReplyList(position)
                        }

                        MagicConstants.REPLY_MODE_ADD -> {
                            item.lookMode = MagicConstants.REPLY_MODE_MORE
                            mReplyAD.notifyDataSetChanged()
                        }
                    }
                }

                R.id.ivUserAvatar, R.id.tvNickName -> {
                    mReplyListVM.gotoOthersAc(requireActivity(), item.userId.toString())
                }

                // The request and the local like-state change happen together; the success branch
                // for like and unlike in requestActionLiveData does nothing, so the row is not
                // redrawn again from the server result.
                com.melreto.base.R.id.tvNiceNum -> {
                    if (item.isLiked) {
                        mReplyListVM.unlikeComment(item.commentId.toString(), position)
                        mReplyListVM.updateLikeState(mReplyAD, position, false)
                    } else {
                        mReplyListVM.likeComment(item.commentId.toString(), position)
                        mReplyListVM.updateLikeState(mReplyAD, position, true)
                    }
                    //有头部，位置+1
                    mReplyAD.notifyItemChanged(position + 1, 1)
                }
            }
        }
        //子列表
        mReplyAD.setReplyChildListener(object : IReplyChildItemClickListner {
            // Plain taps on a child reply are ignored; only its long press and child views act.
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                subPosition: Int,
                parentPosition: Int,
                childItem: CommentDTO,
                rootItem: CommentDTO
            ) {
            }

            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                subPosition: Int,
                childItem: CommentDTO,
                rootItem: CommentDTO
            ) {
                mReplyListVM.longClickReplyAction(requireActivity(), mViewModel.isMe(), childItem)
            }

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                subPosition: Int,
                parentPosition: Int,
                childItem: CommentDTO,
                rootItem: CommentDTO
            ) {
                // Logs the parent and child positions at error level for every child-view click.
                LogUtils.e("点击了子级Item 子控件  ${parentPosition},  ${subPosition}")
                when (view.id) {
                    com.melreto.base.R.id.btReply -> {
                        mReplyListVM.showReplyDialog(
                            requireActivity(),
                            childItem,
                            rootItem,
                            DiscoverHelper.ReplyMode.byChild,
                            mReplyListVM,
                            mUploadVMExt,
                            parentPosition,
                            subPosition,
                        )
                    }

                    // The child list has no header, so subPosition is used directly for both the
                    // state update and the notify; payload 1 requests a partial rebind as in the
                    // root case.
                    com.melreto.base.R.id.tvNiceNum -> {
                        val childAdapter = adapter as ArticleReplyChildListAd
                        if (childItem.isLiked) {
                            mReplyListVM.unlikeComment(childItem.commentId.toString(), subPosition)
                            mReplyListVM.updateLikeState(childAdapter, subPosition, false)
                        } else {
                            mReplyListVM.likeComment(childItem.commentId.toString(), subPosition)
                            mReplyListVM.updateLikeState(childAdapter, subPosition, true)
                        }
                        adapter.notifyItemChanged(subPosition, 1)
                    }
                }
            }
        })

        //回复文章
        mBinding.layoutFooter.btReply.setOnClickListener {
            // A reply to the article itself has no target or root comment, so both are null and
            // the position arguments are omitted.
            mReplyListVM.showReplyDialog(
                requireActivity(),
                null,
                null,
                DiscoverHelper.ReplyMode.byArticle,
                mReplyListVM,
                mUploadVMExt
            )
        }
        //点赞文章
        mBinding.layoutFooter.btNice.apply {
            // The login check gates both the pulse, scaling to 1.1 and back to 1 in withEndAction,
            // and thumbsUp. The count and icon change only later, when requestActionLiveData
            // reports like or unlike.
            setOnClickListener {
                requireActivity().launchCheckLogin {
                    animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f).apply {
                            withEndAction {
                                animate()
                                    .scaleX(1f)
                                    .scaleY(1f).start()
                            }
                        }.start()
                    mViewModel.thumbsUp()
                }
            }
        }
        // Pull-to-refresh reloads the article and the first comment page; load-more asks the reply
        // view model for the next page.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新评论和点赞数
                mViewModel.preLoad(false)
                mReplyListVM.refreshReplyList(MagicConstants.INIT_PAGE_NUMBER)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mReplyListVM.next()
            }
        })
    }

    /**
     * The parent is passed only for layout params, with attachToRoot false, because the view is
     * attached as the adapter header and not to the fragment root.
     */
    private fun initHeaderView(): View {
        mHeaderDetailBinding =
            DiscoverHeaderArticleDetailBinding.inflate(layoutInflater, mBinding.root, false)
        return mHeaderDetailBinding.root
    }

    override fun observableLiveData() {
        super.observableLiveData()
        //文章详情
        mViewModel.detailResult.observe(this) {
            if (it == null) {
                showEmpty("该文章已被删除")
                mBinding.layoutTitle.ivMore.visibility = View.GONE
                mBinding.layoutFooter.root.visibility = View.GONE
            } else {
                showContent()
                fillDetailView(it)
                // The author id lets the adapter mark comments written by the article's author.
                mReplyAD.attachAuthorId(mViewModel.detailDTO?.userId)
            }
        }
        //回复列表
        mReplyListVM.commentRootResult.observe(this) {
            // Both refresh and load-more are finished on every emission, whatever its type, so
            // neither indicator is left spinning.
            val refreshLayout = mBinding.refreshLayout
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()

            when (it.t) {
                // After the first page is set, a 300 ms delay precedes the jump to
                // commentPositionDTO. rootPositionIndex counts the header, so for 3 the data item
                // is getItem(2), which is expanded to MORE while the list scrolls to row 3. An
                // out-of-range index throws and is reported as a deleted comment.
                ListShowMethodEnum.REFRESH -> {
                    mHeaderDetailBinding.tvReplyTip.visible()
                    mHeaderDetailBinding.line.visible()
                    mReplyAD.setNewInstance(it.s?.toMutableList())
                    mBinding.rvList.postDelayed({
                        mReplyListVM.commentPositionDTO?.let { targetPositionDTO ->
                            try {
                                //有头部，数据位置比列表位置少1
                                val item = mReplyAD.getItem(targetPositionDTO.rootPositionIndex - 1)
                                item.lookMode = MagicConstants.REPLY_MODE_MORE
                                mReplyAD.notifyDataSetChanged()
                                //滚动位置
                                mBinding.rvList.scrollToPosition(targetPositionDTO.rootPositionIndex)
                            } catch (e: Exception) {
                                showToast("该评论已删除")
                            }
                        }
                    }, 300)
                }

                // Replaces the list as REFRESH does but hides the reply tip and divider, and
                // performs no jump to a target comment.
                ListShowMethodEnum.REFRESH_END -> {
                    mHeaderDetailBinding.tvReplyTip.gone()
                    mHeaderDetailBinding.line.gone()
                    mReplyAD.setNewInstance(it.s?.toMutableList())
                }

                // Only APPEND adds rows; the APPEND_END branch just disables further loading and
                // does not add any data it carries.
                ListShowMethodEnum.APPEND -> {
                    it.s?.let { datas ->
                        mReplyAD.addData(datas)
                    }
                }

                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.setNoMoreData(true)
                }

                else -> {

                }
            }
        }
        //中间子评论列表
        mReplyListVM.childReplyListResult.observe(this) {
            // it.u is the root comment's data index. APPEND_END marks the root ALL without merging
            // it.s, other types append the page to its children, and setData then rebinds that
            // root.
            val item = mReplyAD.getItem(it.u as Int)
            if (it.t == ListShowMethodEnum.APPEND_END) {
                item.lookMode = MagicConstants.REPLY_MODE_ALL
            } else {
                it.s?.let { appendChildReplyDatas ->
                    //合并展开列表
                    item.children.addAll(appendChildReplyDatas)
                }
            }
            mReplyAD.setData(it.u as Int, item)
        }
        //评论操作结果
        mReplyListVM.requestActionLiveData.observe(this) {
            if (it.isSucess) {
                when (it.type) {
                    "melreto-discover/api-app/v1/discover/comment/likeComment",
                    "melreto-discover/api-app/v1/discover/comment/unlikeComment" -> {

                    }

                    "melreto-discover/api-app/v1/discover/comment/delComment" -> {
                        //删除成功
                        mReplyListVM.refreshReplyList()
                    }

                    "melreto-discover/api-app/v1/discover/comment/releaseComment" -> {
                        showToast(it.msg)
                        mBinding.refreshLayout.setNoMoreData(false)
                        //通知文章列表刷新
                        DiscoverHelper.notifyArticles(true, false)

                        //刷新第一页数据
                        mReplyListVM.refreshReplyList(MagicConstants.INIT_PAGE_NUMBER)
                    }
                }
            }
        }
        //评论成功
        mReplyListVM.releaseCommentResult.observe(this) {
            // A new reply is inserted into the root's children instead of reloading. Unless the
            // adapter already holds an addPosition, it goes at it.s + 1; for example it.s = 0
            // inserts at index 1 and records 2, so the next reply goes to index 2. A root in any
            // lookMode other than N or MORE switches to ADD so that the expand button returns it
            // to MORE.
            showToast("评论成功")
            mBinding.refreshLayout.setNoMoreData(false)
            DiscoverHelper.notifyArticles(true, false)
            //更新展开列表
            var insertRootPosition = it.s + 1
            if (mReplyAD.addPosition > 0) {
                insertRootPosition = mReplyAD.addPosition
            }
            //记录+1
            mReplyAD.putAddPosition(insertRootPosition + 1)
            //处理子列表显示
            val item = mReplyAD.getItem(it.t)
            // Both N and MORE keep their state; every other value becomes ADD.
            if (item.lookMode != MagicConstants.REPLY_MODE_N && item.lookMode != MagicConstants.REPLY_MODE_MORE) {
                item.lookMode = MagicConstants.REPLY_MODE_ADD
            }
            item.children.add(insertRootPosition, it.u)
            mReplyAD.setData(it.t, item)
        }
        //其他事件
        mViewModel.requestActionLiveData.observe(this) {
            if (it.isSucess) {
                when (it.type) {
                    "melreto-discover/api-app/v1/discover/articles/like",
                    "melreto-discover/api-app/v1/discover/articles/unlike" -> {
                        //点赞的回显
                        mViewModel.detailDTO?.also { data ->
                            fillNiceView(data)
                        }
                    }
                    "/melreto-auth/api-app/v1/user/focus" -> {
                        mBinding.layoutTitle.btFocus.isSelected = true
                        mBinding.layoutTitle.btFocus.text = it.msg
                    }
                    "/melreto-auth/api-app/v1/user/cancelFocus" -> {
                        mBinding.layoutTitle.btFocus.isSelected = false
                        mBinding.layoutTitle.btFocus.text = it.msg
                    }
                }
            }
        }
    }

    /**
     * Fills the title bar, footer and header from one detail; a null argument shows the empty
     * state and changes nothing else.
     */
    private fun fillDetailView(data: ArticleDetailDTO?) {
        if (data == null) {
            showEmpty("文章已被删除")
            return
        }
        //title
        mBinding.layoutTitle.apply {
            // The follow button is hidden when the article belongs to the current user, and its
            // selected state and label are both derived from data.attention.
            btFocus.visibility =
                if (mViewModel.isMe()) View.GONE else {
                    View.VISIBLE
                }
            btFocus.isSelected = DiscoverHelper.checkFocusBtnState(data.attention)
            btFocus.text = DiscoverHelper.getFocusState(data.attention)
            ivUserAvatar.loadUserCircleGlide(data.avatar, 36.dpi, 50)
            this.tvNickName.text = data.nickName
            //是否是服务者
            tvServant.visibility = if (data.isProvider) View.VISIBLE else View.GONE
            tvPushTime.text = data.releaseTime
        }
        //点赞数据
        fillNiceView(data)
        //文章title
        if (data.title.isNullOrBlank()) {
            mHeaderDetailBinding.tvTitle.gone()
        } else {
            mHeaderDetailBinding.tvTitle.visible()
            mHeaderDetailBinding.tvTitle.text = data.title
        }
        //文章content
        mHeaderDetailBinding.tvContent.text = data.content
        fillPicContent(data)
        //标签
        mHeaderDetailBinding.rvTags.apply {
            // A new tag adapter is created on each fill and laid out in rows that wrap and start
            // from the left; with no tags the list is hidden and mCoTagsAD keeps its previous
            // value.
            if (data.tags.isNullOrEmpty()) {
                gone()
            } else {
                visible()
                layoutManager = FlexboxLayoutManager(requireContext()).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                mCoTagsAD = CoTagsShowByArticleAD()
                mCoTagsAD?.let {
                    adapter = it
                    it.setNewInstance(data.tags)
                }
            }
        }
        //最后更新时间
        if (data.lastModifiedTime.isNullOrBlank()) {
            mHeaderDetailBinding.tvUpdateTime.gone()
        } else {
            mHeaderDetailBinding.tvUpdateTime.visible()
            mHeaderDetailBinding.tvUpdateTime.text = "最后更新时间：${data.lastModifiedTime}"
        }

        //点击跳转到带主题的帖子
        mCoTagsAD?.setOnItemClickListener { adapter, view, position ->
            val dto = mCoTagsAD?.getItem(position)
            val bundle = Bundle().apply {
                putString("id", dto?.id)
                putString("title", dto?.name)
            }
            RouterManager.navigation(
                requireActivity(),
                "/discover/TagWithArticlesAc",
                bundle
            )
        }
        // Previews all images of the grid starting at the tapped index, always loading originals,
        // with the download button hidden.
        mImageW108AD?.setOnItemClickListener { adapter, view, position ->
            ImagePreview.getInstance().setContext(requireActivity()).setIndex(position)
                .setImageInfoList(ImagePreviewUtil.transferImageInfoList(mImageW108AD?.data).toMutableList())
                .setShowDownButton(false)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .start()
        }
        // Reads the first attachment from the view model's current detail when tapped, not from
        // the data this fill used.
        mHeaderDetailBinding.ivOnePic.setOnClickListener {
            mViewModel.detailDTO?.attachments?.let {
                ImagePreview.getInstance().setContext(requireActivity())
                    .setImage(it[0].url)
                    .setShowDownButton(false)
                    .setShowCloseButton(true)
                    .setEnableDragClose(true)
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                    .start()
            }
        }
        mImageW168AD?.setOnItemClickListener { adapter, view, position ->
            ImagePreview.getInstance().setContext(requireActivity()).setIndex(position)
                .setImageInfoList(ImagePreviewUtil.transferImageInfoList(mImageW168AD?.data).toMutableList())
                .setShowDownButton(false)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .start()
        }
    }

    /**
     * Chooses the layout by attachment count: none hides both views, one uses the single
     * ImageView, two uses a 2-column grid of W168 items, and three or more use a 3-column grid of
     * W108 items. A spacing decoration is added only when the list has none, because
     * addItemDecoration accumulates and repeated fills would widen the gaps.
     */
    private fun fillPicContent(data: ArticleDetailDTO) {
        val pics = data.attachments
        if (pics.isNullOrEmpty()) {
            mHeaderDetailBinding.rvPics.gone()
            mHeaderDetailBinding.ivOnePic.gone()
        } else if (pics.size == 1) {
            mHeaderDetailBinding.rvPics.gone()
            mHeaderDetailBinding.ivOnePic.visible()
            mHeaderDetailBinding.ivOnePic.load(
                pics[0].url,
                false,
                3.dpf,
                3.dpf,
                3.dpf,
                3.dpf
            )
        } else if (pics.size == 2) {
            mHeaderDetailBinding.ivOnePic.gone()
            mImageW168AD = CoImageW168AD()
            mHeaderDetailBinding.rvPics.apply {
                visible()
                adapter = mImageW168AD
                layoutManager = GridLayoutManager(context, 2)
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            20,
                            20,
                            false
                        )
                    )
                }
                mImageW168AD?.setNewInstance(data.attachments)
            }
        } else {
            mHeaderDetailBinding.ivOnePic.gone()
            mImageW108AD = CoImageW108AD()
            mHeaderDetailBinding.rvPics.apply {
                visible()
                adapter = mImageW108AD
                layoutManager = GridLayoutManager(context, 3)
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            20,
                            20,
                            false
                        )
                    )
                }
                mImageW108AD?.setNewInstance(data.attachments)
            }
        }
    }

    /**
     * Shows the formatted like count and a liked or unliked icon on the left; setCompoundDrawables
     * does not size the drawable itself, so the one returned must already have bounds.
     */
    private fun fillNiceView(data: ArticleDetailDTO) {
        mBinding.layoutFooter.btNice.text = DiscoverHelper.nice2ShowTxt(data.likeCount)
        mBinding.layoutFooter.btNice.setCompoundDrawables(
            ReplyHelper.getNiceDrawable(
                requireContext(),
                data.isLiked,
                0
            ), null, null, null
        )
    }
}
