/*
 * Builds the study tab of the home screen as one vertical RecyclerView of guide items, with five
 * header views stacked above the list: clock-in, big-shot banner, recommended courses, policy
 * banner and a tabbed hot-course pager. HomeStudyVM is scoped to the fragment and publishes one
 * LiveData result per section; each observer in observableLiveData fills its header or hides it.
 * HomeVM is scoped to the activity and carries refresh requests and pager re-measure requests in,
 * and receives refreshEnd calls back. setUpData must run before setUpView, because the policy and
 * recommend adapters it creates are attached to headers during setUpView. initViewModel must run
 * before observableLiveData, because it assigns mHomeVM, which the observers read.
 */
package com.melreto.main.ui.fragment.study

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.CoTabIndicatorV29Binding
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.industry.ChooseInterstFullDialog
import com.melreto.base.ui.dialog.industry.IChooseInterstCallback
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.entity.event.study.RefreshStudyMainEvent
import com.melreto.entity.login.ChannelDTO
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.main.databinding.MainFraHomeStudyBinding
import com.melreto.main.databinding.MainStudyHeaderBigshotBinding
import com.melreto.main.databinding.MainStudyHeaderClockinBinding
import com.melreto.main.databinding.MainStudyHeaderCourseHotV15Binding
import com.melreto.main.databinding.MainStudyHeaderCourseRecommendBinding
import com.melreto.main.databinding.MainStudyHeaderPolicyBinding
import com.melreto.main.ui.adapter.study.BigShotBannerAdapter
import com.melreto.main.ui.adapter.study.course.CourseRecommendAd
import com.melreto.main.ui.adapter.study.guide.EntreshipGuideMainAd
import com.melreto.main.ui.adapter.study.policy.PolicyBannderAd
import com.melreto.main.ui.dialog.study.LiveSubscribeDialog
import com.melreto.main.viewmodel.HomeStudyVM
import com.melreto.main.viewmodel.HomeVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

/**
 * 首页-学习
 */
class HomeStudyFra : BaseMVVMFra<MainFraHomeStudyBinding, HomeStudyVM>() {

    /**
     * Adapter for the main guide list. Every header is added to it in setUpView, and
     * headerWithEmptyEnable keeps those headers visible when the guide list is empty.
     */
    lateinit var mEntreshipGuideAd: EntreshipGuideMainAd

    /**
     * Created in setUpData and attached to the policy banner later, in initPolicyView.
     */
    private lateinit var mPolicyAdapter: PolicyBannderAd

    /**
     * Unlike the other adapters, this one is created inside initBigShotView, so it is only usable
     * after setUpView.
     */
    private lateinit var mBigShotBannerAdapter: BigShotBannerAdapter
    private lateinit var mCourseRecommendAd: CourseRecommendAd

    //Activity 范围共享的 vm
    private lateinit var mHomeVM: HomeVM

    /**
     * Each header binding is assigned once, by its init method during setUpView. The observers
     * reach these bindings through safe calls.
     */
    private var mHeaderClockinBinding: MainStudyHeaderClockinBinding? = null
    private var mHeaderBigShotBinding: MainStudyHeaderBigshotBinding? = null
    private var mHeaderPolicyBinding: MainStudyHeaderPolicyBinding? = null
    private var mHeaderCourseRecommendBinding: MainStudyHeaderCourseRecommendBinding? = null
    /**
     * Read by updatePagerHeightForChild2 callers and by the tab click handlers to reach the
     * hot-course ViewPager2.
     */
    var mHeaderCourseHotBinding: MainStudyHeaderCourseHotV15Binding? = null

    /**
     * Gives the base class the id of the refresh layout.
     */
    override fun setLayoutContentID(): Int = com.melreto.main.R.id.refresh_view

    /**
     * The first resume while this page is visible triggers a full preload. The study duration is
     * reloaded on every resume, visible or not.
     */
    override fun onResume() {
        super.onResume()
        // The isLoaded flag lives on the fragment-scoped view model, so the preload runs once per
        // view model. On the first visible resume the flag is false, so preLoad(true) runs and the
        // flag is set. Every later resume skips the preload.
        if (userVisibleHint) {
            if (!mViewModel.isLoaded) {
                mViewModel.preLoad(true)
                mViewModel.isLoaded = true
            }
        }
        mViewModel.loadMyStudyDuration()
    }

    /**
     * Each flag is a nullable Boolean compared with == true, so null counts as false. Several
     * flags can be set in one event, and each set flag triggers its own reload. isAll calls
     * preLoad with its default argument.
     */
    @Subscribe
    fun onHandleRefresh(event: RefreshStudyMainEvent) {
        if (event.isCourse == true) {
            mViewModel.refreshRecomend()
        }
        if (event.isBigshot == true) {
            mViewModel.refreshBigshot()
        }
        if (event.isAll == true) {
            mViewModel.preLoad()
        }
    }

    /**
     * Makes the base class register this fragment on EventBus, so onHandleRefresh receives events.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun onReLoad(view: View?) {
        super.onReLoad(view)
        // A reload always forces preLoad(true), whatever the isLoaded flag says.
        mViewModel.preLoad(true)
    }

    override fun initViewModel(): HomeStudyVM {
        // Assigning mHomeVM here is a side effect that the observers depend on.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(HomeStudyVM::class.java)
    }

    override fun initViewBinding(): MainFraHomeStudyBinding =
        MainFraHomeStudyBinding.inflate(layoutInflater)

    override fun setUpData() {
        mPolicyAdapter = PolicyBannderAd(null)
        mCourseRecommendAd = CourseRecommendAd()
    }

    /**
     * The order of the addHeaderView calls sets the on-screen order of the headers, from clock-in
     * at the top down to the hot-course pager.
     */
    override fun setUpView() {
        mEntreshipGuideAd = EntreshipGuideMainAd().apply {
            headerWithEmptyEnable = true
        }
        with(mBinding.operationPlate) {
            adapter = mEntreshipGuideAd
            layoutManager = LinearLayoutManager(requireContext())
        }

        mEntreshipGuideAd.run {
            addHeaderView(initStudyClockView())
            addHeaderView(initBigShotView())
            addHeaderView(initCourseRecommendView())
            addHeaderView(initPolicyView())
            addHeaderView(initCourseHotView())
        }

        // Draws 16dp white gaps between rows. Position 0, the clock-in header, gets no line, and
        // the first line is hidden as well.
        mBinding.operationPlate.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(requireContext())
                .thickness(16.dpi).firstLineVisible(false)
                .ignorePosition(intArrayOf(0))
                .lastLineVisible(true)
                .color(requireContext().color(com.melreto.common.R.color.white))
                .create()
        )
    }

    /**
     * The header is inflated against mBinding.root only to get layout params and is not attached.
     * The guide adapter attaches it as a header.
     */
    private fun initCourseHotView(): View {
        mHeaderCourseHotBinding =
            MainStudyHeaderCourseHotV15Binding.inflate(
                layoutInflater,
                mBinding.root,
                false
            )

        mHeaderCourseHotBinding?.btLookGuideMore?.click {
            (ARouter.getInstance().build("/main/EntreshipGuideAc")).navigation(requireActivity()) {}
        }
        // The binding is non-null here because it was assigned just above.
        return mHeaderCourseHotBinding?.root!!
    }

    /**
     * 获取当前Pager的实际高度(不管它是写死的高度还是填充父窗体)
     */
    fun updatePagerHeightForChild2(pager: ViewPager2) {
        // Nothing is measured until the category fragments exist.
        if (mViewModel._allStudyCategoryFragments.size <= 0) {
            return
        }

        // The method leaves early when the current page's fragment has no view yet.
        val child: View? =
            mViewModel._allStudyCategoryFragments[pager.currentItem].view ?: return

        // Posting waits until the child has been laid out, so child.width is a real width.
        child?.post {
            val measuredWidth: Int =
                View.MeasureSpec.makeMeasureSpec(
                    child.width,
                    View.MeasureSpec.EXACTLY
                )

            val measuredHeight = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            // The width is measured as EXACTLY the current width, and the height as UNSPECIFIED,
            // so measuredHeight is the page's full content height.
            child.measure(measuredWidth, measuredHeight)
            val height: Int = child.measuredHeight
            // Layout params are reset only when the height changes. For example, a pager at 600px
            // with a child measuring 840px is set to 840px. A second call at 840px changes nothing
            // and causes no extra layout.
            if (pager.getLayoutParams().height != height) {
                val layoutParams: ViewGroup.LayoutParams = pager.getLayoutParams()
                layoutParams.height = height
                pager.setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Runs on every allStudyCategoryResult emission and builds a fresh pager adapter and navigator
     * from the view model's current fragment and tab lists.
     */
    private fun initHotTablayout() {
        mHeaderCourseHotBinding?.run {
            // The lazy local is created on its first read, which is the adapter assignment just
            // below.
            val adapter: VPFraAdapter by lazy {
                VPFraAdapter(requireActivity(), mViewModel._allStudyCategoryFragments)
            }
            vpContent2.adapter = adapter
            val commonNavigator = CommonNavigator(requireContext()).apply {
                adjustMode = false
                // The tab count comes from the tab list, while the pages come from the fragment
                // list. The two lists are expected to line up index by index.
                this.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return mViewModel._allStudyCategoryTabs.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return initTitleView(index)
                    }

                    // No shared indicator is drawn. Each title view shows and hides its own
                    // underline instead.
                    override fun getIndicator(context: Context): IPagerIndicator? {
                        return null
                    }
                }
            }
            tabIndicator.navigator = commonNavigator
            // All pages except the current one are kept alive so that their views exist for
            // measuring. Four tabs give a limit of 3. A single tab gives 0, which is raised to 1
            // because ViewPager2 rejects 0.
            vpContent2.offscreenPageLimit = (mViewModel._allStudyCategoryTabs.size-1).coerceAtLeast(1)
            // Keeps the tab strip and the pager in sync in both directions.
            ViewPagerHelper.bind(tabIndicator, vpContent2)
        }
    }

    /**
     * Builds one tab from its own inflated layout. The tab shows the category name and has an
     * underline that is visible only while the tab is selected.
     */
    private fun initTitleView(index: Int): IPagerTitleView {
        val binding: CoTabIndicatorV29Binding =
            CoTabIndicatorV29Binding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
        // The index is assumed to be within _allStudyCategoryTabs. The navigator only asks for
        // indexes below getCount.
        binding.tvTab.text = mViewModel._allStudyCategoryTabs[index]

        binding.line.background =
            DrawableCreator.Builder()
                .setCornersRadius(
                    2.dpf
                )
                .setSolidColor(
                    requireContext().color(com.melreto.common.R.color.color_03111B)
                )
                .build()
        // The root has no parent yet, so the underline's size (27dp by 2dp) is applied after it is
        // attached.
        binding.root.post {
            val layoutParams: ViewGroup.LayoutParams = binding.line.layoutParams
            layoutParams.width = 27.dpi
            layoutParams.height = 2.dpi

            binding.line.layoutParams = layoutParams
        }
        // Only the first tab gets a 16dp start margin, which aligns the strip with the page
        // content.
        if (index == 0) {
            val marginLayoutParams: ViewGroup.MarginLayoutParams = binding.tvTab.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.marginStart = 16.dpi
            binding.tvTab.layoutParams = marginLayoutParams
        }
        val commonPagerTitleView = CommonPagerTitleView(context).apply {
            setContentView(binding.root)
            onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // Selecting a tab also re-measures the pager, because the newly shown page can be
                // taller or shorter than the previous one.
                override fun onSelected(index: Int, totalCount: Int) {
                    binding.line.visible()
                    binding.tvTab.setTextColor(
                        requireContext().color(com.melreto.common.R.color.color_03111B)
                    )
                    updatePagerHeightForChild2(mHeaderCourseHotBinding!!.vpContent2)
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    binding.line.gone()
                    binding.tvTab.setTextColor(
                        requireContext().color(com.melreto.common.R.color.color_6C6E6F)
                    )
                }

                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {}

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {}
            }
            // Clicking a tab moves the pager. ViewPagerHelper then reports the change back to the
            // navigator, which calls onSelected and onDeselected.
            setOnClickListener {
                mHeaderCourseHotBinding?.vpContent2?.currentItem = index
            }
        }
        return commonPagerTitleView
    }


    /**
     * 政策板块
     */
    private fun initPolicyView(): View {
        mHeaderPolicyBinding =
            MainStudyHeaderPolicyBinding.inflate(
                layoutInflater,
                mBinding.root,
                false
            )
        mHeaderPolicyBinding?.run {
            banner.run {
                // Swiping is turned off and the banner runs vertically, so only the banner itself
                // moves between items.
                setUserInputEnabled(false)
                // Ties the banner to this fragment's lifecycle.
                addBannerLifecycleObserver(this@HomeStudyFra)
                setAdapter(mPolicyAdapter)
                setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                // Banner-level clicks are cleared. Item taps are handled instead by the adapter's
                // own listener, set below.
                setOnBannerListener(null)
            }
            btLookMore.clickWithTrigger {
                (ARouter.getInstance().build("/main/PolicyAc")).navigation(requireActivity()) {}
            }
        }
        //轮播item点击
        mPolicyAdapter.setOnItemClickListener(object : PolicyBannderAd.OnItemClickListener {
            // Opens the policy detail screen, passing the tapped item's id.
            override fun onItemClick(dto: PolicyItemDTO) {
                (ARouter.getInstance().build("/main/PolicyDetailAc").
                withString("id", dto.id)).navigation(requireActivity()) {}
            }
        })
        return mHeaderPolicyBinding?.root!!
    }

    /**
     * 推荐课程
     */
    private fun initCourseRecommendView(): View {
        mHeaderCourseRecommendBinding = MainStudyHeaderCourseRecommendBinding.inflate(
            layoutInflater,
            mBinding.root,
            false
        )
        mHeaderCourseRecommendBinding?.run {
            recyclerView.run {
                // Recommended courses scroll horizontally, with 8dp transparent gaps that also
                // appear before the first item and after the last.
                adapter = mCourseRecommendAd
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(
                    RecyclerViewLinearItemDecoration.Builder(requireContext())
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .color(requireContext().color(com.melreto.common.R.color.transparent))
                        .thickness(8.dpi)
                        .create()
                )
            }
        }
        //item点击
        mCourseRecommendAd.setOnItemClickListener { _, _, position ->
            (ARouter.getInstance().build("/main/studyDetail")
                    .withString("id", mCourseRecommendAd.getItem(position).studyId)).navigation(requireActivity()) {}
        }
        //学习按钮
        mCourseRecommendAd.setOnItemChildClickListener { _, _, position ->
            clickRecommendItem(mCourseRecommendAd.getItem(position))
        }

        return mHeaderCourseRecommendBinding?.root!!
    }

    /**
     * Handles three cases. A course not yet started opens its detail. A started and completed
     * course also opens its detail. A started but unfinished course is opened by the view model at
     * its chapter, for example when isAlreadyLearn is true and isComplete is false.
     */
    private fun clickRecommendItem(item: StudyCourseItemDTO) {
        if (item.isAlreadyLearn) {
            if (item.isComplete) {
                (ARouter.getInstance().build("/main/studyDetail")
                    .withString("id", item.studyId)).navigation(requireActivity()) {}
            } else {
               mViewModel.gotoChapterDetailAc(requireActivity(), item)
            }
        } else {
            (ARouter.getInstance().build("/main/studyDetail")
                .withString("id", item.studyId)).navigation(requireActivity()) {}
        }
    }

    /**
     * 名人拦
     */
    private fun initBigShotView(): View {
        mBigShotBannerAdapter = BigShotBannerAdapter()
        // Child clicks and banner clicks both go to jumpDetailAction, and a null item is ignored
        // in both cases.
        mBigShotBannerAdapter.setOnItemChildClick(object : BigShotBannerAdapter.OnItemChildClick {
            override fun onItemChildClick(view: View, dto: BigshotItemDTO?) = mBinding.run {
                if (dto != null) jumpDetailAction(dto)
            }
        })
        mBigShotBannerAdapter.setOnBannerListener { dto, _ ->
            if (dto != null) {
                jumpDetailAction(dto)
            }
        }
        mHeaderBigShotBinding =
            MainStudyHeaderBigshotBinding.inflate(
                layoutInflater,
                mBinding.root,
                false
            )

        mHeaderBigShotBinding?.banner?.run {
            addBannerLifecycleObserver(this@HomeStudyFra)
            // Starts at index 1, the same index the list observer resets to after it sets new
            // data.
            setStartPosition(1)
            setAdapter(mBigShotBannerAdapter)
        }
        return mHeaderBigShotBinding?.root!!
    }

    /**
     * 跳转之前处理前置动作: 直播先弹窗预约, 否则进入课程介绍
     */
    private fun jumpDetailAction(dto: BigshotItemDTO) {
        if (dto.isLive) {
            // Live items open the subscribe dialog. Other items navigate by lectureId, not by a
            // study id.
            LiveSubscribeDialog().setData(dto).show(requireContext())
        } else {
            (ARouter.getInstance().build("/main/CourseIntroAc").
            withString("id", dto.lectureId)).navigation(requireActivity()) {}
        }
    }

    /**
     * 学习打卡
     */
    private fun initStudyClockView(): View {
        mHeaderClockinBinding =
            MainStudyHeaderClockinBinding.inflate(
                layoutInflater,
                mBinding.root,
                false
            )

        // The settings button first goes through the login check. It then requests the interest
        // list, whose result opens the chooser dialog in the interestListResult observer.
        mHeaderClockinBinding?.btSetting?.click {
            requireActivity().launchCheckLogin {
                lifecycleScope.launch {
                    mViewModel.getInterestList()
                }
            }
        }
        return mHeaderClockinBinding?.root!!
    }

    /**
     * Every observer uses the fragment itself as its lifecycle owner.
     */
    override fun observableLiveData() {
        super.observableLiveData()
        // The activity-scoped view model can ask this fragment to re-measure the hot-course pager.
        mHomeVM.measureStudyHeightLivedata.observe(this) {
            mHeaderCourseHotBinding?.run {
                updatePagerHeightForChild2(vpContent2)
            }
        }
        mViewModel.allStudyCategoryResult.observe(this) {
            initHotTablayout()
        }
        mViewModel.interestListResult.observe(this) {
            // The dialog starts with the user's current liked channels checked. A null selection
            // from onNext is ignored, and a non-null one is sent to createLikeChannel.
            ChooseInterstFullDialog().setCheck(mViewModel.getLikeChannelDTO()).setData(it)
                .setOnClickListener(object : IChooseInterstCallback {
                    override fun onNext(mChecks: List<ChannelDTO>?) {
                        mChecks?.run {
                            mViewModel.createLikeChannel(this)
                        }
                    }
                })
                .show()
        }
        mHomeVM.onRefreshLiveData.observe(this) {
            // The fragment reacts only when the event names this fragment's class and its flag is
            // true. It then reloads without the flag passed by first loads.
            if (it.t == javaClass && it.s!!) {
                mViewModel.preLoad(false)
            }
        }
        mViewModel.requestActionLiveData.observe(this) { event ->
            when (event.type) {
                "page_invalidate" -> {
                    showContent()
                    mHomeVM.refreshEnd()
                    mBinding.run {
                        refreshView.finishLoadMore()
                        refreshView.finishRefresh()
                    }
                }
                "melreto-enterprise-service/api-common/v1/industry/like" -> {
                    mViewModel.preLoad(false)
                    DiscoverHelper.notifyArticles(true, false)
                }
            }
        }
        mViewModel.studyHourResult.observe(this) {
            // A null result or a blank duration shows the fixed "not started this week" text.
            // Otherwise the label is built as prefix, value and unit at 12sp, 14sp and 12sp, so
            // the number stands out.
            if (it?.durationShow.isNullOrBlank()) {
                mHeaderClockinBinding?.tvStudyHour?.text = "本周暂未开始学习"
            } else {
                SpanUtils.with(mHeaderClockinBinding?.tvStudyHour)
                    .append("本周累计学习 ").setFontSize(12, true)
                    .append(it!!.durationShow).setFontSize(14, true)
                    .append(it.durationUnit).setFontSize(12, true)
                    .create()

            }
        }
        mViewModel.bigShotListResult.observe(this) {
            mBinding.run {
                showContent()
                // An empty or null list hides the whole big-shot header. New data is set and the
                // banner goes back to index 1.
                if (it.isNullOrEmpty()) {
                    mHeaderBigShotBinding?.root?.gone()
                } else {
                    mHeaderBigShotBinding?.root?.visible()
                    with(mHeaderBigShotBinding?.banner) {
                        this?.setDatas(it)
                        this?.setCurrentItem(1)
                    }
                }
            }
        }
        mViewModel.recommendListResult.observe(this) {
            // As with the other sections, an empty list hides this header instead of leaving a
            // blank area.
            if (it.isNullOrEmpty()) {
                mHeaderCourseRecommendBinding?.root?.gone()
            } else {
                mHeaderCourseRecommendBinding?.root?.visible()
                mCourseRecommendAd.setNewInstance(it?.toMutableList())
            }
        }
        mViewModel.policyListResult.observe(this) {
            if (it.isNullOrEmpty()) {
                mHeaderPolicyBinding?.root?.gone()
            } else {
                mHeaderPolicyBinding?.root?.visible()
                mPolicyAdapter.setDatas(it)
            }
        }
        // Every emission stops both spinners before the list method is checked. REFRESH_END shows
        // the empty state. REFRESH replaces the items. APPEND adds them. APPEND_END turns off
        // further loading. Any other value does nothing.
        mViewModel.guideListResult.observe(this) {
            showContent()
            mBinding.run {
                refreshView.finishRefresh()
                refreshView.finishLoadMore()
                when (it.t) {
                    ListShowMethodEnum.REFRESH_END -> {
                        mHomeVM.refreshEnd()
                        showEmptyDefault()
                    }
                    ListShowMethodEnum.REFRESH -> {
                        mEntreshipGuideAd.setNewInstance(it.s?.toMutableList())
                        mHomeVM.refreshEnd()
                    }
                    ListShowMethodEnum.APPEND -> mEntreshipGuideAd.addData(it.s!!)
                    ListShowMethodEnum.APPEND_END -> refreshView.setNoMoreData(true)
                    else -> {}
                }
            }
        }
    }


    override fun setUpListener() {
        mEntreshipGuideAd.setOnItemClickListener { _, _, position ->
            val dto = mEntreshipGuideAd.getItem(position)
            (ARouter.getInstance().build("/main/EntreshipGuideDetailAc")
                .withString("id", dto.contentId)).navigation(requireActivity()) {}
            // After navigating, the view count is raised locally after 500ms. The coroutine runs
            // in the view model's scope, so it does not stop when the fragment view goes away.
            mViewModel.viewModelScope.launch {
                delay(500)//延迟后本地将浏览数加一并刷新该项
                // The item is looked up again after the delay, because the list may have been
                // refreshed in the meantime. An index of -1 means the item is gone, and nothing is
                // changed.
                val index = mEntreshipGuideAd.data.indexOf(dto)
                if (index >= 0) mEntreshipGuideAd.getItem(index).run {
                    seeNum = seeNum + 1
                    mEntreshipGuideAd.setData(index, this)
                }
            }
        }
    }

}
