/*
 * Shows one root comment as a header above a paged list of its child replies, and lets the user
 * like it, open user profiles, preview its pictures and reply to the root or to a child. All three
 * view models come from the activity scope, so the root comment and reply state in ReplyListVM are
 * shared with the screen that opened this one. setUpData asks for the first page, and the observer
 * on childReplyListResult routes each result into the adapter by its list show method.
 * Pull-to-refresh and load-more on the refresh layout drive later pages, and a successful release
 * request reloads the list. The back icon and system back both switch to ArticleDetailFra through
 * the shared fragment switcher.
 */
package com.melreto.discover.ui.fragment.article

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.melreto.base.data.local.UserManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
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
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverFraReplyListBinding
import com.melreto.discover.viewmodel.ArticleDetailVM
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.preview.ImagePreview
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 评论子列表回复列表页面
 */
class ArticleReplyListFra : BaseMVVMFra<DiscoverFraReplyListBinding,ArticleDetailVM>(),IBackFragment{

    /**
     * Assigned in initViewModel, preloaded in setUpData, and handed to every reply dialog opened
     * here.
     */
    lateinit var mUploadVMExt: UploadVMExt
    lateinit var mReplyListVM: ReplyListVM
    /**
     * Created in setUpView, so setUpListener and the list observer depend on setUpView having run
     * first.
     */
    lateinit var mReplyChildAD: ArticleReplyChildListAd


    /**
     * Activity-scoped lookups return the instances other fragments of the host activity use, so
     * rootCommentDTO must already be set there for the header to fill.
     */
    override fun initViewModel(): ArticleDetailVM {
        mUploadVMExt=getActivityScopeViewModel(UploadVMExt::class.java)
        mReplyListVM=getActivityScopeViewModel(ReplyListVM::class.java)
        return getActivityScopeViewModel(ArticleDetailVM::class.java)
    }

    override fun initViewBinding(): DiscoverFraReplyListBinding = DiscoverFraReplyListBinding.inflate(layoutInflater)
    override fun setLayoutContentID(): Int = R.id.rvList


    override fun setUpData() {
        // The first load passes true, while pull-to-refresh and the reload after a release pass
        // false.
        mReplyListVM.refreshChildReplyList(true)
        mUploadVMExt.preLoad()
    }


    override fun setUpView() {
        // The footer like button is hidden because the root comment is liked through the header's
        // tvNiceNum instead.
        mBinding.layoutFooter.btNice.visibility=View.GONE

        mReplyChildAD= ArticleReplyChildListAd()
        mBinding.rvList.apply {
            adapter=mReplyChildAD
            layoutManager=LinearLayoutManager(requireContext())
            // A transparent 24-thick divider acts only as vertical spacing between reply rows.
            addItemDecoration(RecyclerViewLinearItemDecoration.Builder(requireContext())
                .thickness(24)
                .color(requireContext().color(com.melreto.common.R.color.transparent))
                .create()
            )
        }

        // When no root comment is held, the header stays blank and the footer hint keeps its
        // layout text.
        mReplyListVM.rootCommentDTO?.let {
            mBinding.llContent.apply {
                ivUserAvatar.loadUserCircleGlide(it.avatar, 36.dpi, 50)
                tvNickName.text=it.nickName
                tvSendTime.text=it.commentTime
                tvReplyMsg.text=it.content
            }
            setReplyHint(it.nickName)

            mBinding.llContent.tvNiceNum.apply {
                text= DiscoverHelper.nice2ShowTxt(it.likeCount)
                setCompoundDrawables(ReplyHelper.getNiceDrawable(requireContext(),it.isLiked,2),null,null,null)
            }

            fillPicList(it)
        }
    }


    /**
     * Builds the footer text from a fixed prefix, a tab and the given nickname.
     */
    private fun setReplyHint(nickName: String?) {
        mBinding.layoutFooter.btReply.text="\u56de\u590d\t$nickName"
    }

    private fun fillPicList(item: CommentDTO) {
        // Null or empty attachments hide the picture grid, so an unused grid takes no space.
        if (item.attachments.isNullOrEmpty()) mBinding.llContent.rvPics.visibility=View.GONE
        else {
            mBinding.llContent.rvPics.visibility=View.VISIBLE
            val ad=CoImageW76AD()
            mBinding.llContent.rvPics.apply {
                adapter=ad
                layoutManager= GridLayoutManager(this.context,3)
                // The count check keeps repeated calls from stacking another spacing decoration
                // onto the same grid of 3 columns with 10 spacing.
                if (itemDecorationCount==0) addItemDecoration(GridSpacingItemDecoration(3,10,10,false))
            }
            ad.setNewInstance(item.attachments)
            // Tapping any picture opens a preview of all attachments, starting at the tapped one
            // and loading originals without a download button.
            ad.setOnItemClickListener { adapter, view, position ->
                ImagePreview.instance.setContext(requireContext())
                    .setImageInfoList(ImagePreviewUtil.transferImageInfoList(ad.data) as MutableList)
                    .setIndex(position)
                    .setShowDownButton(false)
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)//强制原图
                    .start()
            }
        }
    }



    override fun setUpListener() {
        mBinding.ivBack.clickWithTrigger {back()}

        mBinding.llContent.tvNickName.clickWithTrigger {
            mReplyListVM.gotoOthersAc(requireActivity(),mReplyListVM.rootCommentDTO?.userId.toString())
        }

        mBinding.llContent.ivUserAvatar.clickWithTrigger {
            mReplyListVM.gotoOthersAc(requireActivity(),mReplyListVM.rootCommentDTO?.userId.toString())
        }

        // The like or unlike request is always sent, but the local flag and count change only for
        // a logged-in user. For example, a liked comment with 5 likes becomes unliked with 4, and
        // the icon and text are then redrawn from those values.
        mBinding.llContent.tvNiceNum.clickWithTrigger {
            mReplyListVM.rootCommentDTO?.let {
                if (it.isLiked){
                    mReplyListVM.unlikeComment(it.commentId.toString())
                    if (UserManager.isLogin()) {
                        it.isLiked=false
                        it.likeCount--
                    }
                }else{
                    mReplyListVM.likeComment(it.commentId.toString())
                    if (UserManager.isLogin()) {
                        it.isLiked=true
                        it.likeCount++
                    }
                }

                mBinding.llContent.tvNiceNum.apply {
                    setCompoundDrawables(ReplyHelper.getNiceDrawable(requireContext(),it.isLiked,2),null,null,null)
                    text= DiscoverHelper.nice2ShowTxt(it.likeCount)
                }
            }
        }

        // Both callbacks only start requests; the list observer ends the refresh or load-more
        // animation when a result arrives.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mReplyListVM.refreshChildReplyList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mReplyListVM.loadMoreChildReplyList()
            }
        })
        // Child view ids come from two resource sets: the reply button and like count use the base
        // module's ids, the avatar and nickname this module's.
        mReplyChildAD.setOnItemChildClickListener { adapter, view, position ->
            val item=mReplyChildAD.getItem(position)
            when (view.id) {
                //回复按钮
                com.melreto.base.R.id.btReply -> {
                    mReplyListVM.showReplyDialog(requireActivity(), item,mReplyListVM.rootCommentDTO,DiscoverHelper.ReplyMode.byChild,mReplyListVM,mUploadVMExt)
                    // The footer hint keeps naming the root comment, which the footer button
                    // replies to.
                    mReplyListVM.rootCommentDTO?.let { setReplyHint(it.nickName) }
                }
                //评论人姓名和头像
                R.id.ivUserAvatar,R.id.tvNickName->{
                    mReplyListVM.gotoOthersAc(requireActivity(),item.userId.toString())
                }
                //评论点赞
                com.melreto.base.R.id.tvNiceNum->{
                    // The request carries the position, updateLikeState changes the adapter item,
                    // and notifyItemChanged with payload 1 lets the adapter rebind only part of
                    // the row.
                    if (item.isLiked){
                        mReplyListVM.unlikeComment(item.commentId.toString(),position)
                        mReplyListVM.updateLikeState(mReplyChildAD,position,false)
                    }else{
                        mReplyListVM.likeComment(item.commentId.toString(),position)
                        mReplyListVM.updateLikeState(mReplyChildAD,position,true)
                    }
                    mReplyChildAD.notifyItemChanged(position, 1)
                }
            }
        }

        mBinding.layoutFooter.btReply.clickWithTrigger {
            // The root comment is passed as both reply target and root, with byRoot mode, unlike
            // the child button, which passes the tapped reply.
            mReplyListVM.showReplyDialog(requireActivity(),mReplyListVM.rootCommentDTO,mReplyListVM.rootCommentDTO,DiscoverHelper.ReplyMode.byRoot,mReplyListVM,mUploadVMExt)
        }

    }


    override fun observableLiveData() {
        super.observableLiveData()
        // Every result ends both the refresh and load-more animations, whichever one was running.
        mReplyListVM.childReplyListResult.observe(this){
            mBinding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }

            when(it.t){
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    // REFRESH replaces all rows, while APPEND adds its rows to the end.
                    mReplyChildAD.setNewInstance(it.s as MutableList<CommentDTO>?)

                }
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    mReplyChildAD.addData(it.s!! as Collection<CommentDTO>)
                }
                ListShowMethodEnum.APPEND_END -> {
                    showContent()
                    // APPEND_END adds no rows; it only stops further load-more, and REFRESH_END
                    // below just shows the content with the current rows.
                    mBinding.refreshLayout.setNoMoreData(true)
                }

                ListShowMethodEnum.REFRESH_END->{showContent()}
                else -> {}
            }
        }

        // Only successful events are handled, matched by request path as the type.
        mReplyListVM.requestActionLiveData.observe(this){ resultEvent ->
            if (resultEvent.isSucess){
                when(resultEvent.type){
                    //发布回复
                    "melreto-discover/api-app/v1/discover/comment/releaseComment"->{
                        // A new reply is fetched from the first page so it shows up in the list;
                        // the like branches do nothing because the rows were already updated on
                        // click.
                        mReplyListVM.refreshChildReplyList(false)
                    }
                    "melreto-discover/api-app/v1/discover/comment/likeComment"->{

                    }
                    "melreto-discover/api-app/v1/discover/comment/unlikeComment"->{

                    }
                }
            }
        }
    }


    /**
     * Returning true reports system back as consumed after switching away.
     */
    override fun onBack(): Boolean {
        back()
        return true
    }

    private fun back(){
        mViewModel.fragmentSwitcher.switchFragment(ArticleDetailFra::class.java,false)
    }

}
