/*
 * Shows a recommended item's detail page: web content loaded from a URL the detail view model
 * supplies, optional service-project and store cards, and a pageable comment list with reply and
 * like actions. RecommendDetailVM delivers the detail and URL results, while ReplyListVM owns
 * comment paging and reports list updates and request outcomes; observableLiveData routes each
 * stream to its handler. Both view models and uploadVMExt are assigned in initViewModel, and
 * replyAdapter is created in setUpData, so setUpListener and the observers need those steps to
 * have run first.
 */
package com.melreto.main.ui.fragment.recommend

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.fastjson.JSON
import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.load
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.reply.ArticleReplyChildListAd
import com.melreto.base.ui.adapter.reply.ArticleReplyListAd
import com.melreto.base.ui.adapter.reply.IReplyChildItemClickListner
import com.melreto.base.viewmodel.ReplyListVM
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.core.event.ResultEvent
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.main.RecommendDetailDTO
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.melreto.main.databinding.MainFraRecommendTextDetailBinding
import com.melreto.main.viewmodel.RecommendDetailVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecommendTextDetailFra : BaseMVVMFra<MainFraRecommendTextDetailBinding, RecommendDetailVM>() {


    /**
     * Adapter for root comments; lateinit, so any use before setUpData throws.
     */
    lateinit var replyAdapter: ArticleReplyListAd

    /**
     * Obtained with activity scope in initViewModel; holds the comment list state, the relation id
     * and type, and the root comment that the reply-more screen receives.
     */
    lateinit var replyListVM: ReplyListVM

    /**
     * Passed unchanged into every reply dialog this screen opens.
     */
    lateinit var uploadVMExt: UploadVMExt

    /**
     * Binds the detail into the page: the comment section is shown and loaded only when
     * commentFlag is 1, and a null detail hides the comment section, the service title and the
     * store card.
     */
    private fun bindDetail(it: RecommendDetailDTO?) {
        // Set before preLoad so the first comment request uses this detail's id.
        replyListVM.attachRelationId(mViewModel.detailId)

        // The like button in the footer is hidden whatever the detail contains.
        mBinding.layoutFooter.btNice.gone()

        if (it?.commentFlag == 1) {
            mBinding.layoutFooter.root.visible()
            mBinding.tvReplyTip.visible()
            mBinding.rvList.visible()
            replyListVM.preLoad(false)
        } else {
            mBinding.layoutFooter.root.gone()
            mBinding.tvReplyTip.gone()
            mBinding.rvList.gone()
        }

        //服务项目
        if (it?.commodity == null) {
            mBinding.commodityTitle.gone()
        } else {
            mBinding.commodityTitle.visible()
            mBinding.commodityTitle.text = it.commodity?.title
        }

        val store = it?.store
        if (store == null) {
            mBinding.llStore.gone()
        } else {
            mBinding.llStore.visible()

            mBinding.ivStoreLogo.load(store.logo)
            mBinding.tvStoreName.text = store.storeName
            // Builds one line holding fans, service-project count and deal count, each number
            // formatted by DiscoverHelper and separated by tab pairs.
            SpanUtils.with(mBinding.tvStoreInfo)
                .append("粉丝:")
                .append(DiscoverHelper.focusOrFansNumShowTxt(store.fanNum))
                .append("\t\t服务项目:")
                .append(DiscoverHelper.focusOrFansNumShowTxt(store.commodityNum))
                .append("\t\t成交单量:")
                .append(DiscoverHelper.focusOrFansNumShowTxt(store.saleNum))
                .create()
        }
    }

    /**
     * A t of 1 returns at once, so neither the URL load nor the reply-more navigation happens;
     * otherwise a non-null s is loaded as the page URL.
     */
    private fun handleWebData(it: DoubleData<*, *>) {
        when (it.t as Int?) {
            1 -> {
                return
            }
        }


        (it.s as String?)?.let {
            mBinding.webView.loadUrl(it)
        }
        // Whenever from is set, every URL result other than 1 also opens the reply-more screen.
        if (mViewModel.from != null) {
            navigateToReplyListMore()
        }
    }

    /**
     * Applies one paging result from ReplyListVM; both refresh and load-more indicators are
     * stopped first so neither spinner stays active whatever the mode.
     */
    private fun handleReplyListData(it: DoubleData<*, *>) {

        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        when (it.t as ListShowMethodEnum?) {
            // A first page replaces the adapter's data and reveals the section.
            ListShowMethodEnum.REFRESH -> {
                mBinding.lineHolder.visible()
                mBinding.tvReplyTip.visible()
                mBinding.rvList.visible()
                replyAdapter.setNewInstance(it.s as MutableList<CommentDTO>?)
            }

            // Hides the divider, tip and list together.
            ListShowMethodEnum.REFRESH_END -> {
                mBinding.lineHolder.gone()
                mBinding.tvReplyTip.gone()
                mBinding.rvList.gone()
            }

            ListShowMethodEnum.APPEND -> {
                (it.s as MutableList<CommentDTO>?)?.let {
                    replyAdapter.addData(it)
                }
            }

            // Stops further load-more calls; the list keeps what it already has.
            ListShowMethodEnum.APPEND_END -> {
                mBinding.refreshLayout.setNoMoreData(true)
            }
            else -> {}
        }
    }

    /**
     * Failed requests are ignored; type carries the request path, which selects the follow-up.
     */
    private fun handleRequestEvent(it: ResultEvent<Any>) {
        if (!it.isSucess) return

        when (it.type) {
            "melreto-discover/api-app/v1/discover/comment/releaseComment" -> {
                // Posting a comment shows the server message and reloads the list so the new
                // comment appears.
                showToast(it.msg)
                //刷新回复列表界面
                replyListVM.refreshReplyList()
            }

            "melreto-discover/api-app/v1/discover/comment/likeComment",
            "melreto-discover/api-app/v1/discover/comment/unlikeComment" -> {
                // After a like or unlike succeeds the list is reloaded, replacing the locally
                // toggled state with server data.
                replyListVM.refreshReplyList()
            }
        }
    }

    /**
     * All four streams are observed with the fragment as lifecycle owner.
     */
    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.recommendDetailResult.observe(this) {
            bindDetail(it)
        }

        mViewModel.urlResult.observe(this) {
            handleWebData(it)
        }

        replyListVM.commentRootResult.observe(this) {
            handleReplyListData(it)
        }

        replyListVM.requestActionLiveData.observe(this) {
            handleRequestEvent(it)
        }
    }

    override fun setUpData() {

        // Created here because setUpListener attaches click listeners to it.
        replyAdapter = ArticleReplyListAd()
        mBinding.rvList.adapter = replyAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())

    }

    private fun onNavigationClick(it: View) {
        activity?.onBackPressed()
    }

    override fun setUpListener() {
        // The navigation icon behaves like the system back button.
        mBinding.layoutToolbar.toolbarSm.setNavigationOnClickListener(this::onNavigationClick)
        mBinding.layoutToolbar.ivToolbarRight.clickWithTrigger {
            // ShareActionListener turns the chosen share action into an H5 URL request on the
            // detail view model.
            CoSharedDialog.Builder()
                .setMode(SharedMode.RECOMMEND)
                .setListener(ShareActionListener(this))
                .build()
                .show()
        }

        mBinding.commodityTitle.clickWithTrigger {
            // Uses the detail held by the view model at click time; with no commodity the id extra
            // is null.
            ARouter.getInstance().build("/main/serviceDetail")
                .withString("id", mViewModel.recommendDetail?.commodity?.commodityId)
                .navigation(requireActivity())
        }

        mBinding.llStore.clickWithTrigger {
            ARouter.getInstance().build("/main/storeDetail")
                .withString("id", mViewModel.recommendDetail?.store?.storeId)
                .navigation(requireActivity())
        }

        // Null target and parent with article mode make the reply go to the article itself.
        mBinding.layoutFooter.btReply.clickWithTrigger {
            replyListVM.showReplyDialog(
                requireActivity(),
                null,
                null,
                DiscoverHelper.ReplyMode.byArticle,
                replyListVM,
                uploadVMExt
            )
        }


        replyAdapter.setOnItemChildClickListener { adapter, view, position ->
            onReplyItemChildClick(adapter, view, position)
        }

        // Handles clicks inside the nested child-comment lists; adapter is the child list's
        // adapter and i is the position within it.
        replyAdapter.setReplyChildListener(
            object : IReplyChildItemClickListner {

                //回复
                //点赞
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int,
                    parentPosition: Int,
                    idto: CommentDTO,
                    parentDTO: CommentDTO
                ) {
                    LogUtils.d("点击了子级Item 子控件")
                    //回复
                    when (view.id) {
                        R.id.btReply -> {
                            replyListVM.showReplyDialog(
                requireActivity(),
                                idto,
                                parentDTO,
                                DiscoverHelper.ReplyMode.byChild,
                                replyListVM,
                                uploadVMExt
                            )
                        }

                        R.id.tvNiceNum -> {
                            // Assumes child clicks come from ArticleReplyChildListAd, which
                            // updateLikeState needs.
                            val childAd = adapter as ArticleReplyChildListAd
                            // The like request is sent and the local state flipped at once, so the
                            // item updates before the server answers.
                            if (idto.isLiked) {
                                //取消点赞
                                replyListVM.unlikeComment(idto.commentId.toString(), i)
                                replyListVM.updateLikeState(childAd, i, false)

                            } else {
                                replyListVM.likeComment(idto.commentId.toString(), i)
                                replyListVM.updateLikeState(childAd, i, true)
                            }
                            // Payload 1 asks for a partial rebind of that row rather than a full
                            // redraw.
                            adapter.notifyItemChanged(i, 1)
                        }
                    }
                }

                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int,
                    parentPosition: Int,
                    idto: CommentDTO,
                    parentDTO: CommentDTO
                ) {

                }

                override fun onItemLongClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int,
                    idto: CommentDTO,
                    parentDTO: CommentDTO
                ) {

                }
            }
        )

        // Shows the loading state while a page loads and the content once it finishes.
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showContent()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoad()
            }
        }




        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks ReplyListVM for the next page; the result arrives through commentRootResult
                // as APPEND or APPEND_END.
                replyListVM.next()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                replyListVM.refreshReplyList()
            }
        })
    }

    /**
     * Handles clicks on views inside a root comment row; p indexes replyAdapter, whose item is
     * cast to CommentDTO.
     */
    private fun onReplyItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, p: Int) {
        val dto = replyAdapter.getItem(p) as CommentDTO
        when (view.id) {
            R.id.btReply -> {
                // Replying to a root comment passes that comment as both target and parent.
                replyListVM.showReplyDialog(
                requireActivity(),
                    dto,
                    dto,
                    DiscoverHelper.ReplyMode.byRoot,
                    replyListVM,
                    uploadVMExt
                )
            }

            R.id.btLookMore -> {
                // Must precede navigation because navigateToReplyListMore serialises the attached
                // root comment.
                replyListVM.attachRootCommentDTO(dto)
                navigateToReplyListMore()
            }

            R.id.ivUserAvatar, R.id.tvNickName -> {
                // Avatar and nickname both open the commenter's profile by user id.
                replyListVM.gotoOthersAc(requireActivity(), dto.userId.toString())
            }

            R.id.tvNiceNum -> {
                // Same toggle as for child comments: request, local state change, then a
                // payload-only row refresh.
                if (dto.isLiked) {
                    replyListVM.unlikeComment(dto.commentId.toString(), p)
                    replyListVM.updateLikeState(replyAdapter, p, false)

                } else {
                    replyListVM.likeComment(dto.commentId.toString(), p)
                    replyListVM.updateLikeState(replyAdapter, p, true)
                }

                replyAdapter.notifyItemChanged(p, 1)
            }

        }
    }

    /**
     * Configures the toolbar and the web view before any content is loaded.
     */
    override fun setUpView() {

        mBinding.layoutToolbar.toolbarTitle.text = "详情"
        mBinding.layoutToolbar.toolbarSm.setNavigationIcon(com.melreto.common.R.drawable.co_ic_left_back_black)
        mBinding.layoutToolbar.ivToolbarRight.visibility = View.VISIBLE
        mBinding.layoutToolbar.ivToolbarRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_black)

        // Renders the web view on a hardware layer.
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val webSettings = mBinding.webView.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.allowFileAccess = true //设置可以访问文件
        // No cache, so each load fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE) //关闭webview中缓存

    }

    /**
     * Opens the reply-more screen with the detail id, the attached root comment as JSON and this
     * route as origin.
     */
    private fun navigateToReplyListMore() {
        val params = Bundle().apply {
            putString("id", mViewModel.detailId)
            putString("data", JSON.toJSONString(replyListVM.rootCommentDTO))
            putString("from", "/main/recommendDetail")
        }

        RouterManager.navigation(
            requireActivity(),
            "/main/ReplyListMoreAc",
            params
        )
    }

    /**
     * Sets the reply relation type to "1" before returning the detail view model, which becomes
     * mViewModel.
     */
    override fun initViewModel(): RecommendDetailVM {
        replyListVM = getActivityScopeViewModel(ReplyListVM::class.java)
        uploadVMExt = getFragmentScopeViewModel(UploadVMExt::class.java)
        replyListVM.bindRelationType("1")

        return getActivityScopeViewModel(RecommendDetailVM::class.java)
    }

    override fun initViewBinding(): MainFraRecommendTextDetailBinding {
        // Inflated from the fragment's layoutInflater.
        return MainFraRecommendTextDetailBinding.inflate(layoutInflater)
    }

}
