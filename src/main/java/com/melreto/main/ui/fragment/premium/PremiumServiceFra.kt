/*
 * Runs a premium-service screen made of a banner carousel, a two-column rank grid and a tab strip
 * over a ViewPager2 of category list pages. Banner, rank and request-action results come from the
 * fragment-scoped PremiumServiceVM; the refresh signal and the first-level category list come from
 * the activity-scoped HomeVM, which every data callback tells that the refresh has ended. When the
 * category list arrives, pages are built off the main thread, installed on the main thread, and
 * the tab strip is built in a later posted step so that it can read the adapter's page count.
 * Banner autoplay starts in onResume and stops in onStop.
 */
package com.melreto.main.ui.fragment.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.databinding.CoTabIndicatorV29Binding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.base.utils.FeaturedFirstHelper
import com.melreto.common.R
import com.melreto.core.ui.adapter.VPFraChildAdapter
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.databinding.MainPremiumFraServiceBinding
import com.melreto.main.ui.adapter.premium.PremiumRankItemAd
import com.melreto.main.ui.fragment.category.CategoryPremiumServiceListFra
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.premium.PremiumServiceVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.noober.background.drawable.DrawableCreator
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumServiceFra :
    BaseMVVMFra<MainPremiumFraServiceBinding, PremiumServiceVM>() {
    private lateinit var mHomeVM: HomeVM
    /**
     * Assigns mHomeVM from the activity scope as a side effect, then yields the fragment-scoped
     * PremiumServiceVM as the last expression of the with block; mHomeVM must be set here before
     * any observer touches it.
     */
    override fun initViewModel() = with(PremiumServiceVM::class.java) {
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        getFragmentScopeViewModel(this)
    }
    private lateinit var mRankItemAd: PremiumRankItemAd
    override fun initViewBinding(): MainPremiumFraServiceBinding =
        MainPremiumFraServiceBinding.inflate(layoutInflater)

    /**
     * The refresh path passes false here instead, and onResume passes true again on its first
     * visible resume.
     */
    override fun setUpData() = mViewModel.preLoad(true)

    override fun setUpView() {
        mRankItemAd = PremiumRankItemAd()
        // Two columns, so rank items fill each row left to right.
        mBinding.recyclerViewRank.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerViewRank.adapter = mRankItemAd
    }

    override fun setUpListener() {
        // setUpListener relies on mRankItemAd already existing from setUpView; the clicked item's
        // title, firstId and remark go to the "/main/PremiumListAc" route, with remark sent as
        // "url".
        mRankItemAd.setOnItemClickListener { _, _, position ->
            val item = mRankItemAd.getItem(position)
            MobClickAgentHelper.mobClickPremiumRank(requireContext(), item.title, item.firstId)
            val postCard = ARouter.getInstance().build("/main/PremiumListAc")
                .withString("title", item.title)
                .withString("id", item.firstId)
                .withString("url", item.remark)
            postCard.navigation(requireActivity()) {}
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mHomeVM.onRefreshLiveData.observe(this) {
            // Reacts only when the event names this fragment's class and its flag is true; s must
            // be non-null, since !! throws otherwise.
            if (it.t == this.javaClass && it.s!!) {
                mViewModel.preLoad(false)
                if (it?.s == true) {
                    // Also reloads the visible category page; if the current page is not a
                    // CategoryPremiumServiceListFra, the safe cast yields null and nothing is
                    // reloaded.
                    val viewPagerAdapter = mViewPagerAdapter
                        ?.getCurrentFra(mBinding.viewPagerPremium.currentItem) as? CategoryPremiumServiceListFra
                    viewPagerAdapter?.refreshLoad()
                }
            }
        }
        mViewModel.requestActionLiveData.observe(this) {
            // Only "page_invalidate" is handled; any other action type is ignored.
            if (it.type == "page_invalidate") {
                showContent()
                mHomeVM.refreshEnd()
            }
        }
        // Each emission replaces the indicator, adapter and click listener, so repeated results do
        // not stack listeners. Autoplay restarts with the adapter: a turn due before any adapter
        // (entries answered late) ends it.
        mViewModel.bannerListResult.observe(this) {
            showContent()
            mHomeVM.refreshEnd()
            val banner = mBinding.banner
            banner.setIndicator(RectangleIndicator(requireContext()))
            getBannerAdapter(it).apply {
                banner.setAdapter(this).start()
            }
            banner.setOnBannerListener { data, _ ->
                val firstItem = data as FeaturedFirstDTO
                FeaturedFirstHelper.linkAction(requireActivity(), firstItem)
                MobClickAgentHelper.mobClickPremiumBanner(banner.context, firstItem.title, firstItem.firstId)
            }
        }
        mViewModel.topRanksResult.observe(this) {
            // Replaces the grid's data wholesale; a null result is passed through as null.
            mRankItemAd.setNewInstance(it?.toMutableList())
            mHomeVM.refreshEnd()
        }
        // 精品服务一级分类获取
        mHomeVM.premiumFirstCategoryList.observe(this) {
            showContent()
            mHomeVM.refreshEnd()
            // Page fragments are created on Dispatchers.Default, then the work switches back to
            // Main, because the pager and its adapter may only be touched on the main thread.
            mViewModel.viewModelScope.launch {
                val categoryFraList = arrayListOf<Fragment>()
                withContext(Dispatchers.Default) {
                    // Adds one page per category in the emitted order, so page i shows the i-th
                    // category's id; a null list leaves zero pages.
                    it?.forEach {item: CategoryDTO ->
                        categoryFraList.add(
                            CategoryPremiumServiceListFra.newInstance(
                                item.categoryId
                            )
                        )
                    }
                }
                withContext(Dispatchers.Main) {
                    // 首页tab
                    mViewPagerAdapter = VPFraChildAdapter(this@PremiumServiceFra, categoryFraList)
                    mBinding.viewPagerPremium.apply {
                        adapter = mViewPagerAdapter
                        // 不需要保存view的状态
                        isSaveEnabled = false
                        // Posted so that the tab strip is built after the adapter is attached;
                        // getCount reads itemCount from mViewPagerAdapter.
                        post {
                            initFirstTabIndicator()
                        }
                        // ViewPager2 rejects a limit below 1 other than the default, hence the
                        // branch: 5 categories give 4 so every page stays alive, while 0 or 1
                        // category gives the default.
                        offscreenPageLimit = if (categoryFraList.size > 1) {
                            categoryFraList.size - 1
                        } else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                    }
                }
            }
        }
    }

    /**
     * Wraps the list in an anonymous adapter; each bind gives the image 12dp start and end
     * margins, then loads data.icon through loadGlide.
     */
    private fun getBannerAdapter(list: List<FeaturedFirstDTO>): BannerImageAdapter<FeaturedFirstDTO> {
        return object : BannerImageAdapter<FeaturedFirstDTO>(list) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: FeaturedFirstDTO,
                position: Int,
                size: Int
            ) {
                // Copying the current params keeps the width and height while the margins are
                // added.
                val marginParams = ViewGroup.MarginLayoutParams(holder.imageView.layoutParams)
                marginParams.marginStart = 12.dpi
                marginParams.marginEnd = 12.dpi
                holder.imageView.layoutParams = marginParams
                holder.imageView.apply {
                    loadGlide(data.icon, true, 65)
                }
            }
        }
    }

    /**
     * Stays null until the first category list arrives; until then the tab count falls back to 0.
     */
    private var mViewPagerAdapter: VPFraChildAdapter? = null

    override fun onResume() {
        super.onResume()
        // Restarts autoplay each time the screen returns, paired with stop in onStop.
        mBinding.banner.start()
        // 降低resume过度刷新频率
        if (userVisibleHint && !mViewModel.isLoaded) {
            mViewModel.preLoad(true)
            mViewModel.isLoaded = true
        }
    }

    /**
     * 初始化tab indicator
     */
    private fun initFirstTabIndicator() {
        // The posted call can run after the fragment is detached, where requireContext would
        // throw.
        if (!isAdded) return
        mBinding.tabCategoryPremium.setBackgroundColor(requireContext().color(R.color.transparent))
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mViewPagerAdapter?.itemCount ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val binding = CoTabIndicatorV29Binding.inflate(
                    LayoutInflater.from(context), null, false
                )
                // The title is looked up by index in HomeVM's premium category list; a null list
                // or a missing index leaves the text null.
                binding.tvTab.text = mHomeVM.getPremiumFirstCateGoryDTO()?.get(index)?.name
                binding.line.background = DrawableCreator.Builder()
                    .setCornersRadius(2.dpf)
                    .setSolidColor(requireContext().color(R.color.color_03111B))
                    .build()
                // The underline width depends on the measured text width, which exists only after
                // layout, hence post; for example, a 120 px title gets a 60 px line, 2dp tall and
                // 4dp below the text.
                binding.root.apply {
                    post {
                        val layoutParam = binding.line.layoutParams
                        layoutParam.width = binding.tvTab.measuredWidth / 2
                        layoutParam.height = 2.dpi
                        (layoutParam as ViewGroup.MarginLayoutParams).topMargin = 4.dpi
                        binding.line.layoutParams = layoutParam
                    }
                }
                // Only the first tab gets the 16dp leading inset.
                if (index == 0) {
                    val tabParams = binding.tvTab.layoutParams as ViewGroup.MarginLayoutParams
                    tabParams.marginStart = 16.dpi
                    binding.tvTab.layoutParams = tabParams
                }
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(binding.root)
                simplePagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selection shows the underline with dark text; deselection hides the line
                    // with gone and greys the text, so the style changes only on select.
                    override fun onSelected(index: Int, totalCount: Int) {
                        binding.line.visible()
                        binding.tvTab.setTextColor(requireContext().color(R.color.color_03111B))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        binding.line.gone()
                        binding.tvTab.setTextColor(requireContext().color(R.color.color_6C6E6F))
                    }

                    // No per-frame styling while swiping; onEnter and onLeave do nothing.
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                }
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPagerPremium.currentItem = index
                    // Analytics read from getFirstCateGoryDTO, a different HomeVM getter than the
                    // one used for titles, so a missing index simply skips the event.
                    mHomeVM.getFirstCateGoryDTO()?.get(index)?.run {
                        MobClickAgentHelper.mobClickFristCategory(
                            requireContext(), categoryId = categoryId,
                            name = name
                        )
                    }
                }
                return simplePagerTitleView
            }

            // No sliding indicator is drawn; each tab's own line view marks the selection.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mBinding.tabCategoryPremium.navigator = navigator
        // Binding keeps tab selection in step with pager swipes.
        ViewPagerHelper.bind(mBinding.tabCategoryPremium, mBinding.viewPagerPremium)
    }

    override fun onStop() {
        super.onStop()
        // Stops autoplay while the screen is not visible.
        mBinding.banner.stop()
    }

}
