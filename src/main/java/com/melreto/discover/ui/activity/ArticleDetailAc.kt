/*
 * Hosts an article detail screen that pairs two activity-scoped view models: one for the article
 * and one for its reply list. setUpData reads the id, "from" and "data" extras from the intent,
 * hands them to both view models, then starts the first load with preLoad(true) and refreshes the
 * replies. Event-bus events later reload the article with preLoad(false). A successful delete or
 * noInterest request notifies the article lists and closes the screen.
 */
package com.melreto.discover.ui.activity

import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.base.viewmodel.ReplyListVM
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverAcArticleDetailBinding
import com.melreto.discover.ui.fragment.article.ArticleDetailFra
import com.melreto.discover.viewmodel.ArticleDetailVM
import com.melreto.entity.event.discover.RefreshArticlesEvent
import com.melreto.entity.event.mine.LoginSucEvent
import org.greenrobot.eventbus.Subscribe

/**
 * 文章详情
 *
 */
class ArticleDetailAc : BaseFragmentMVVMAc<DiscoverAcArticleDetailBinding, ArticleDetailVM>() {

    /**
     * Assigned in initViewModel; reading it before then throws, because it is lateinit.
     */
    private lateinit var mReplyListVM : ReplyListVM

    override fun initViewModel(): ArticleDetailVM {
        //Activity级别的两个 ViewModel
        mReplyListVM = getActivityScopeViewModel(ReplyListVM::class.java)
        // The relation type is bound here, before setUpData attaches the relation id.
        mReplyListVM.bindRelationType("0")
        return getActivityScopeViewModel(ArticleDetailVM::class.java)
    }

    override fun initViewBinding(): DiscoverAcArticleDetailBinding {
        return DiscoverAcArticleDetailBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int = R.id.flContent


    override fun isAutoHideSoft(): Boolean {
        return false
    }

    override fun isRegisterEventBus(): Boolean = true

    @Subscribe
    fun onRefreshArticle(event: RefreshArticlesEvent) {
        // Events without isOnlyDetail are ignored here; flagged ones reload both the article and
        // the replies.
        if (event.isOnlyDetail) {
            mViewModel.preLoad(false)
            mReplyListVM.refreshReplyList()
        }
    }

    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        // Only a login event whose state is true triggers a reload of the article.
        if (event.isState) {
            mViewModel.preLoad(false)
        }
    }

    override fun setUpData() {
        val bundle = intent.extras
        bundle?.apply {
            // A missing id becomes ""; from and data may be null. If there are no extras at all,
            // this block is skipped, but the preload below still runs.
            val id = getString("id", "")
            val from = getString("from")
            val data = getString("data")
            //传递id给评论列表
            mReplyListVM.attachRelationId(id)
            mReplyListVM.attachCommentPositionExtra(data)

            mViewModel.initData(id, from)
        }
        mViewModel.preLoad(true)
        mReplyListVM.refreshReplyList()
    }

    override fun setUpListener() {
    }

    override fun setUpView() {
        super.setUpView()
        //第一个加载的Fragment
        mViewModel.fragmentSwitcher.switchFragment(ArticleDetailFra::class.java)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) {
            if (it.isSucess) {
                when (it.type) {
                    "melreto-discover/api-app/v1/discover/delete", "melreto-discover/api-app/v1/discover/noInterest" -> {
                        DiscoverHelper.notifyArticles(true, false)

                        finishAcByRight()
                    }
                }
            }

            // This check runs whether or not the request succeeded.
            if (it.type == "page_invalidate") {
                showContent()
            }
        }
    }

    override fun getFragmentContainer(): Int {
        return R.id.flContent
    }

    override fun getFragmentSwitcher(): FragmentSwitcher {
        return mViewModel.fragmentSwitcher
    }

}
