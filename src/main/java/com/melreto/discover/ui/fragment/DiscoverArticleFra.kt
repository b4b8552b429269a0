/*
 * Shows a refreshable, paged list of articles in a RecyclerView whose header views depend on the
 * data type passed in: type 1 gets a question banner, and any other type gets a hot-article
 * banner, a horizontal row of recommended tags and a story/lesson block. The view model's LiveData
 * fills the headers and the list. Clicks and like taps are sent back to the view model, and
 * EventBus events patch the list in place. The code needs setUpData to run before setUpView, so
 * dataType is known when headers are chosen. setUpView must also run before setUpListener, or the
 * header adapters are still null and their listeners are skipped.
 */
package com.melreto.discover.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.discover.ArticleListAD
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverArticlesHotHeaderBinding
import com.melreto.discover.databinding.DiscoverArticlesRecommendHeaderBinding
import com.melreto.discover.databinding.DiscoverArticlesStoryHeaderBinding
import com.melreto.discover.databinding.DiscoverFraArticleBinding
import com.melreto.discover.databinding.DiscoverQuestionHeaderBinding
import com.melreto.discover.ui.adapter.HotArticleBannerAd
import com.melreto.discover.ui.adapter.QuestionsArticleBannerAd
import com.melreto.discover.ui.adapter.RecommendArticleAd
import com.melreto.discover.viewmodel.DiscoverArticleVM
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.event.discover.RefreshArticleByTargetEvent
import com.melreto.entity.event.discover.RefreshArticlesEvent
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.Subscribe

class DiscoverArticleFra : BaseMVVMFra<DiscoverFraArticleBinding, DiscoverArticleVM>() {

    companion object {
        /**
         * The type goes in under the "type" key, which setUpData reads back; a fragment built
         * without this factory falls back to type 0.
         */
        fun newInstance(dataType: Int): DiscoverArticleFra {
            val bundle = Bundle()
            bundle.putInt("type", dataType)
            val fra = DiscoverArticleFra()
            fra.arguments = bundle
            return fra
        }
    }

    /**
     * Assigned only in setUpView; event handlers or listeners that touch it earlier would throw
     * because it is lateinit.
     */
    lateinit var mAdapter: ArticleListAD
    /**
     * Only the adapters for the current mode are created; the others stay null, so their safe
     * calls become no-ops.
     */
    private var mHotBannerAdapter: HotArticleBannerAd? = null
    private var mRecommendArticleAd: RecommendArticleAd? = null
    private var mQuestionAd: QuestionsArticleBannerAd? = null

    /**
     * Header bindings are kept so the LiveData observers can later hide, show or fill the matching
     * header; as with the adapters, unused ones stay null.
     */
    private var mHotHeaderBinding: DiscoverArticlesHotHeaderBinding? =
        null
    private var mStoryHeaderBinding: DiscoverArticlesStoryHeaderBinding? =
        null

    private var mRecommendHeaderBinding: DiscoverArticlesRecommendHeaderBinding? =
        null
    private var mQuestionHeaderBinding: DiscoverQuestionHeaderBinding? = null

    /**
     * The isLoaded flag lives on the fragment-scoped view model, so the first load happens once,
     * on the first resume while visible, and not again on later resumes.
     */
    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !mViewModel.isLoaded) {
            mViewModel.preLoad(true)
            mViewModel.isLoaded = true
        }
    }

    override fun initViewModel(): DiscoverArticleVM {
        return getFragmentScopeViewModel(DiscoverArticleVM::class.java)
    }

    override fun initViewBinding(): DiscoverFraArticleBinding {
        return DiscoverFraArticleBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.llContent
    }

    /**
     * Events without isOnlyList set are ignored here; only the list is reloaded, not the headers.
     */
    @Subscribe
    fun onRefreshArticle(event: RefreshArticlesEvent) {
        if (event.isOnlyList) {
            mViewModel.refreshList()
        }
    }

    @Subscribe
    fun onLoginSuccess(event: LoginSucEvent) {
        mViewModel.preLoad()
    }

    /**
     * Syncs a like made elsewhere: the article with a matching releaseId gets the new flag and a
     * count moved by one, e.g. 5 becomes 6 when event.like is true. If no article matches, nothing
     * changes.
     */
    @Subscribe
    fun onRefreshArticle(event: RefreshArticleByTargetEvent) {
        val dataList = mAdapter.data
        val targetDTO = dataList.find { it.releaseId == event.releaseId }
        if (targetDTO != null) {
            targetDTO.isLiked = event.like
            if (targetDTO.isLiked) targetDTO.likeCount = targetDTO.likeCount + 1
            else targetDTO.likeCount = targetDTO.likeCount - 1
            // Adapter positions include header rows, so a data index of 2 with three headers is
            // notified at 5; payload 1 asks for a partial rebind.
            val indexStart = mAdapter.getItemPosition(targetDTO)
            mAdapter.notifyItemChanged(indexStart + mAdapter.headerLayoutCount, 1)
        }
    }

    override fun onReLoad(view: View?) {
        mViewModel.preLoad(true)
    }

    override fun setUpData() {
        // Missing arguments fall back to type 0, which selects the non-question header set.
        mViewModel.initData(arguments?.getInt("type") ?: 0)
    }

    override fun setUpView() {
        mBinding.refreshLayout.setEnableAutoLoadMore(true)

        // Headers are added in order, so hot, recommend and story appear top to bottom above the
        // articles.
        mAdapter = ArticleListAD().apply {
            if (mViewModel.dataType == 1) {
                //如果是问答
                withQuestion(true)
                addHeaderView(initQuestionHeader())
            } else {
                withQuestion(false)
                addHeaderView(initHotHeader())
                addHeaderView(initRecommendHeader())
                addHeaderView(initStoryHeader())
            }
        }
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Puts 8dp transparent gaps between rows, none above the first row and one after the
            // last.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(requireContext())
                    .firstLineVisible(false)
                    .lastLineVisible(true)
                    .color(requireContext().color(com.melreto.common.R.color.transparent))
                    .thickness(8.dpi)
                    .create()
            )
            adapter = mAdapter
        }
    }

    private fun initStoryHeader(): View {
        // Inflating against the root without attaching gives the header proper layout params while
        // leaving attachment to the adapter.
        mStoryHeaderBinding =
            DiscoverArticlesStoryHeaderBinding.inflate(layoutInflater, mBinding.root, false)
        return mStoryHeaderBinding!!.root
    }

    private fun initRecommendHeader(): View {
        mRecommendHeaderBinding =
            DiscoverArticlesRecommendHeaderBinding.inflate(layoutInflater, mBinding.root, false)
        mRecommendArticleAd = RecommendArticleAd()
        mRecommendHeaderBinding?.recyclerView?.run {
            // Blocking vertical scrolling keeps vertical swipes for the outer list while the tag
            // row scrolls sideways.
            layoutManager = object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return true
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = mRecommendArticleAd
        }
        return mRecommendHeaderBinding!!.root
    }

    private fun initHotHeader(): View {
        mHotHeaderBinding =
            DiscoverArticlesHotHeaderBinding.inflate(layoutInflater, mBinding.root, false)
        mHotBannerAdapter = HotArticleBannerAd()

        mHotHeaderBinding?.banner?.run {
            setIndicator(RectangleIndicator(requireContext()))
            // Registers the banner as an observer of this fragment's lifecycle so the banner
            // library can follow it.
            addBannerLifecycleObserver(this@DiscoverArticleFra)
            setStartPosition(1)
            setAdapter(mHotBannerAdapter)
            setOnBannerListener(object : OnBannerListener<ArticleDTO> {
                override fun OnBannerClick(data: ArticleDTO, position: Int) {
                    // Banner items are not in the main list, so -1 is passed where list clicks
                    // pass their position.
                    mViewModel.gotoDetailAc(requireActivity(), data, -1)
                }
            })
        }
        return mHotHeaderBinding!!.root
    }

    private fun initQuestionHeader(): View {
        mQuestionHeaderBinding =
            DiscoverQuestionHeaderBinding.inflate(layoutInflater, mBinding.root, false)
        mQuestionAd = QuestionsArticleBannerAd()
        mQuestionHeaderBinding?.banner?.run {
            addBannerLifecycleObserver(this@DiscoverArticleFra)
            setAdapter(mQuestionAd)
            setOnBannerListener(object : OnBannerListener<ArticleDTO> {
                override fun OnBannerClick(data: ArticleDTO, position: Int) {
                    mViewModel.gotoDetailAc(requireActivity(), data, -1)
                }
            })
        }
        return mQuestionHeaderBinding!!.root
    }

    override fun setUpListener() {
        // The adapter is null in question mode, so this listener is only attached for other types;
        // a null item puts null id and title into the extras.
        mRecommendArticleAd?.setOnItemClickListener { adapter, view, position ->
            val dto: TagsDTO? = mRecommendArticleAd?.getItem(position)
            val extras = Bundle()
            extras.putString("id", dto?.id)
            extras.putString("title", dto?.name)
            RouterManager.navigation(
                requireActivity(),
                "/discover/TagWithArticlesAc", extras
            )
        }
        mQuestionAd?.setOnItemClickListener(object : QuestionsArticleBannerAd.OnItemClickListener {
            override fun onItemClick(dto: ArticleDTO) {
                mViewModel.gotoDetailAc(requireActivity(), dto, -1)
            }
        })
        mHotBannerAdapter?.setOnItemClickListener(object : HotArticleBannerAd.OnItemClickListener {
            override fun onItemClick(dto: ArticleDTO) {
                mViewModel.gotoDetailAc(requireActivity(), dto, -1)
            }
        })
        // Positions here are data indices, which is why the header count is added back before
        // notifying.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            mViewModel.gotoDetailAc(requireActivity(), item, position)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.ivUserAvatar, R.id.tvNickName -> {
                    mViewModel.gotoOthersAc(requireActivity(), item.userId)
                }
                com.melreto.base.R.id.tvNiceNum -> {
                    // The tap animation, like request and local update all run inside the block
                    // given to launchCheckLogin.
                    requireContext().launchCheckLogin {
                        val tvNice = view.findViewById<AppCompatTextView>(com.melreto.base.R.id.tvNiceNum)
                        // Pulses the counter to 110% and back to normal size when the first
                        // animation ends.
                        tvNice.animate().scaleX(1.1f).scaleY(1.1f).withEndAction {
                            tvNice.animate().scaleX(1.0f).scaleY(1.0f).start()
                        }.start()
                        // The list item is updated at once instead of waiting for a reply. The
                        // count is adjusted from the old flag before the flag is flipped, e.g.
                        // liked with 10 becomes unliked with 9; swapping these two steps would
                        // move the count the wrong way.
                        mViewModel.thumbsUp(position, item)
                        val nowItem = mAdapter.getItem(position)
                        if (nowItem.isLiked) nowItem.likeCount = nowItem.likeCount - 1
                        else nowItem.likeCount = nowItem.likeCount + 1
                        nowItem.isLiked = !nowItem.isLiked
                        mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount, 1)
                    }
                }
            }
        }
        // Pull-to-refresh reloads through preLoad(false), and reaching the bottom asks the view
        // model for the next page.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.next()
            }

        })
    }

    override fun observableLiveData() {
        super.observableLiveData()

        // An empty or null question list hides the whole question header; otherwise the banner
        // gets a copy of the list and is started.
        mViewModel.newQuestionResult.observe(this) {
            if (it.isNullOrEmpty()) {
                mQuestionHeaderBinding?.root?.gone()
            } else {
                mQuestionHeaderBinding?.root?.visible()
                mQuestionAd?.setDatas(it.toMutableList())
                mQuestionHeaderBinding?.banner?.start()
            }
        }

        // The story block is hidden only when both stories and lessons are empty; one non-empty
        // list is enough to show it.
        mViewModel.storyResult.observe(this) {

            val stories = it.stories
            val lessons = it.lessons
            val bindingHeader = mStoryHeaderBinding
            if (stories.isNullOrEmpty() && lessons.isNullOrEmpty()) {
                bindingHeader?.root?.gone()
            } else {
                bindingHeader?.root?.run {
                    visible()
                    //设置数据
                    stories?.getOrNull(0)?.let { story ->
                        bindingHeader.ivBig.loadRoundGlide(story.icon, 3.dpf)
                        bindingHeader.ivBig.clickWithTrigger {
                            mViewModel.gotoDetailAc(requireActivity(), story.linkId)
                        }
                    }
                    // The first two lessons fill the two tag slots, and any further lessons are
                    // ignored. A slot's tag label is made visible only when a lesson exists for
                    // that slot.
                    lessons?.getOrNull(0)?.let { lesson ->
                        bindingHeader.tvFirstTag.visible()
                        bindingHeader.tvFirstTag.text = lesson.tagName
                        bindingHeader.ivFirst.loadRoundGlide(lesson.icon, 3.dpf)
                        bindingHeader.ivFirst.clickWithTrigger {
                            mViewModel.gotoDetailAc(requireActivity(), lesson.linkId)
                        }
                    }
                    lessons?.getOrNull(1)?.let { lesson ->

                        bindingHeader.tvSecondTag.visible()
                        bindingHeader.tvSecondTag.text = lesson.tagName
                        bindingHeader.ivSecond.loadRoundGlide(lesson.icon, 3.dpf)
                        bindingHeader.ivSecond.clickWithTrigger {
                            mViewModel.gotoDetailAc(requireActivity(), lesson.linkId)
                        }
                    }
                }
            }

        }
        // A null or empty tag list hides the recommend header; otherwise the tag adapter gets a
        // copy of the list as its new data.
        mViewModel.tagListResult.observe(this) {
            if (it.isNullOrEmpty()) {
                mRecommendHeaderBinding?.root?.gone()
            } else {
                mRecommendHeaderBinding?.root?.visible()
                mRecommendArticleAd?.setNewInstance(it.toMutableList())
            }
        }
        // Same pattern as the question banner: an empty list hides the header, otherwise the data
        // is loaded and the banner started.
        mViewModel.hotArticleListResult.observe(this) {
            if (it.isNullOrEmpty()) {
                mHotHeaderBinding?.root?.gone()
            } else {
                mHotHeaderBinding?.root?.visible()
                mHotBannerAdapter?.setDatas(it.toMutableList())
                mHotHeaderBinding?.banner?.start()
            }
        }


        // Every result stops both the refresh and load-more indicators first, so neither spinner
        // keeps turning whatever the outcome.
        mViewModel.articlesResult.observe(this, Observer {
            showContent()

            mBinding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()

                // When both s and t are null, this counts as a failed load and the error state is
                // shown.
                if (it.s == null && it.t == null) {
                    showError()
                } else {
                    // t picks the action: REFRESH replaces the list with s, REFRESH_END shows the
                    // empty state, APPEND adds s to the end, and APPEND_END turns off further
                    // load-more. Any other value does nothing.
                    when (it.t) {
                        ListShowMethodEnum.REFRESH -> {
                            mAdapter.setNewInstance(it.s as MutableList<ArticleDTO>?)
                        }
                        ListShowMethodEnum.REFRESH_END -> {
                            showEmptyDefault()
                        }
                        ListShowMethodEnum.APPEND -> {
                            mAdapter.addData(it.s as MutableList<ArticleDTO>)
                        }
                        ListShowMethodEnum.APPEND_END -> {
                            setNoMoreData(true)
                        }
                        else -> {}
                    }
                }
            }
        })

        // A "page_invalidate" action only stops the refresh indicators and does not change the
        // list.
        mViewModel.requestActionLiveData.observe(this, Observer {
            if (it.type == "page_invalidate") mBinding.refreshLayout.run {
                finishLoadMore()
                finishRefresh()
            }
            it.isSucess
        })
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
