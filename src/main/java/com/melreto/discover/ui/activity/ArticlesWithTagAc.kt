/*
 * Shows a topic's details and its article list. setUpData passes the id extra to the view model
 * and starts the first load, and setUpView builds the adapter that setUpListener wires up. Refresh
 * and load-more call back into TagWithArticlesVM, and observableLiveData renders three streams:
 * topic details, article pages tagged with how to show them, and request results keyed by a type
 * string. The follow button's selected state holds the follow status: the observers set it, and a
 * tap reads it.
 */
package com.melreto.discover.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.discover.ArticleListAD
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverAcArticlesWithTagBinding
import com.melreto.discover.viewmodel.TagWithArticlesVM
import com.melreto.entity.event.discover.RefreshArticlesEvent
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.SpanUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

/**
 * 话题详情界面
 */
class ArticlesWithTagAc : BaseMVVMAc<DiscoverAcArticlesWithTagBinding, TagWithArticlesVM>() {

    /**
     * Created in setUpView, so setUpView must run before setUpListener and the observers touch it.
     */
    private lateinit var mArticleListAD: ArticleListAD
    /**
     * Filled from the title extra and shown in the header text.
     */
    private lateinit var mTitle: String

    /**
     * Subscription is active because isRegisterEventBus returns true.
     */
    @Subscribe
    fun onRefreshArticle(event: RefreshArticlesEvent) {
        // Events without the list-only flag are ignored here.
        if (event.isOnlyList) {
            mViewModel.preLoad(false)
        }
    }

    override fun initViewModel(): TagWithArticlesVM = getActivityScopeViewModel(TagWithArticlesVM::class.java)

    override fun initViewBinding() = DiscoverAcArticlesWithTagBinding.inflate(layoutInflater)

    /**
     * Gives the base class the refresh layout's id as this screen's content view.
     */
    override fun setLayoutContentID(): Int = R.id.refreshLayout

    override fun setUpData() {
        intent.extras?.let {
            // Missing keys fall back to empty strings.
            val id = it.getString("id", "")
            mTitle = it.getString("title", "")
            mViewModel.setPaginParams(id)
            // The first load passes true, while the reloads from pull-to-refresh and the event
            // handler pass false.
            mViewModel.preLoad(true)
        }
        // Runs even when there are no extras, in which case mTitle was never assigned here.
        mBinding.tvTitle.text = mTitle
    }

    override fun setUpView() {
        mArticleListAD = ArticleListAD()
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.rvList.apply {
            adapter = mArticleListAD
            layoutManager = LinearLayoutManager(this@ArticlesWithTagAc)
            // Puts an 8dp transparent gap between rows: none above the first row, one after the
            // last.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@ArticlesWithTagAc)
                    .firstLineVisible(false)
                    .lastLineVisible(true)
                    .color(this@ArticlesWithTagAc.color(com.melreto.common.R.color.transparent))
                    .thickness(8.dpi)
                    .create()
            )
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextPage()
            }
        })
        // Opens the article detail screen and passes the row's releaseId under the key "id".
        mArticleListAD.setOnItemClickListener { _, _, position ->
            val item = mArticleListAD.getItem(position)
            RouterManager.navigation(this, "/discover/ArticleDetailAc", Bundle().apply {
                putString("id", item.releaseId)
            })
        }
        mArticleListAD.setOnItemChildClickListener { _, view, position ->
            val item = mArticleListAD.getItem(position)
            when (view.id) {
                // Either the avatar or the nickname hands the author's userId to gotoOthersAc.
                R.id.ivUserAvatar, R.id.tvNickName -> {
                    mViewModel.gotoOthersAc(this, item.userId)
                }
                com.melreto.base.R.id.tvNiceNum -> {
                    // The pulse, the request and the local toggle all run inside the block given
                    // to launchCheckLogin.
                    launchCheckLogin {
                        view.findViewById<AppCompatTextView>(com.melreto.base.R.id.tvNiceNum).apply {
                            // Scales the count up to 1.1 and back to 1.0 when that animation ends.
                            animate()
                                .scaleX(1.1f)
                                .scaleY(1.1f)
                                .withEndAction {
                                    animate().scaleX(1.0f).scaleY(1.0f).start()
                                }
                                .start()
                        }
                        mViewModel.thumbsUp(position, item)
                        val article = mArticleListAD.getItem(position)
                        // Flips the row locally rather than waiting for a result. A liked row with
                        // 5 likes becomes unliked with 4, and an unliked row with 5 becomes liked
                        // with 6.
                        if (article.isLiked) {
                            article.likeCount = article.likeCount - 1
                            article.isLiked = false
                        } else {
                            article.likeCount = article.likeCount + 1
                            article.isLiked = true
                        }
                        // Passes payload 1 so that only this row is rebound.
                        mArticleListAD.notifyItemChanged(position, (1))
                    }
                }
            }
        }
        mBinding.btFocus.clickWithTrigger {
            launchCheckLogin {
                // Passes the button's current selected state, which the observers below keep in
                // line with the follow status.
                mViewModel.focusAction(mBinding.btFocus.isSelected)
            }
        }
        mBinding.ivBack.clickWithTrigger {
            finishAcByRight()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.detailResult.observe(
            this
        ) {
            // A null detail leaves the header unchanged.
            it?.let { dto ->
                val participantView =
                    (if (dto.getdes().isNullOrBlank()) mBinding.tvParticipantCenter else mBinding.tvParticipant)
                // Shows the formatted count in a dark colour, followed by the discussion label in
                // grey.
                SpanUtils.with(participantView).append(
                    DiscoverHelper.nice2ShowTxt(
                        dto.totalPartNum, true
                    )
                )
                    .setForegroundColor(color(com.melreto.common.R.color.color_03111B))
                    .append("参与讨论")
                    .setForegroundColor(color(com.melreto.common.R.color.color_575E6C))
                    .create()
                mBinding.tvBrief.text = dto.getdes()
                mBinding.btFocus.apply {
                    // Text and selection both follow alreadyFollow, so a later tap passes the
                    // right state.
                    text = if (dto.alreadyFollow) "已关注" else "关注话题"
                    isSelected = dto.alreadyFollow
                }
            }
        }
        mViewModel.articlesResult.observe(
            this
        ) { data ->
            mBinding.refreshLayout.run {
                // A single result stream serves both refresh and load-more, so both indicators are
                // stopped whichever one fired.
                finishRefresh()
                finishLoadMore()
            }
            when (data.t) {
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    data.s?.let {
                        mArticleListAD.addData(it)
                    }
                }
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    // REFRESH replaces the whole list, whereas APPEND above adds rows after the
                    // existing ones.
                    mArticleListAD.setNewInstance(data.s?.toMutableList())
                }
                ListShowMethodEnum.REFRESH_END -> {
                    // An empty first page swaps the content for the empty picture and message.
                    showEmptyAndPic("暂无发布主题", com.melreto.base.R.drawable.base_empty_ic_by_dynamic)
                }
                ListShowMethodEnum.APPEND_END -> {
                    // Stops further load-more calls and keeps the rows already shown.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
            }
        }
        mViewModel.requestActionLiveData.observe(
            this
        ) {
            when (it.type) {
                "page_invalidate" -> {
                    mBinding.refreshLayout.run {
                        finishLoadMore()
                        finishRefresh()
                    }
                }
                "melreto-discover/api-app/v1/followTopic/follow" -> {
                    // A follow result marks the button selected, so the next tap passes true.
                    mBinding.btFocus.apply {
                        isSelected = true
                        text = "已关注"
                    }
                }
                "melreto-discover/api-app/v1/followTopic/cancelFollow" -> {
                    mBinding.btFocus.apply {
                        isSelected = false
                        text = "关注话题"
                    }
                }
            }
        }
    }

    /**
     * Turns on the EventBus registration that onRefreshArticle relies on.
     */
    override fun isRegisterEventBus(): Boolean = true

}
