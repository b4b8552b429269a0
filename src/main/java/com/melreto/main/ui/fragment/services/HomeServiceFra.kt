/*
 * Runs the home services screen: it asks a fragment-scoped HomeServiceVM for data and fills the
 * views as each LiveData result arrives, including a category grid, a paged strip of small
 * categories, big cards, an operations banner, an order ticker and a demand input box. An
 * activity-scoped HomeVM is shared with the host. It starts refreshes, supplies the first-level
 * categories that become CategoryListFra pages in a ViewPager2 with a tab strip, and is told
 * through refreshEnd when loading ends or fails. The adapters are lateinit, so setUpView must run
 * before observableLiveData and setUpListener use them. Category clicks go through gotoSecondAc,
 * which picks a route from subcategory and product counts.
 */
package com.melreto.main.ui.fragment.services

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.local.UserManager
import com.melreto.base.databinding.CoTabIndicatorV29Binding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.loadRoundGlideWaterFall
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.adapter.tags.CoTagsAD
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.common.R
import com.melreto.core.ui.adapter.VPFraChildAdapter
import com.melreto.core.utils.UIUtils
import com.melreto.entity.main.CarouselsDTO
import com.melreto.entity.main.VirtualOrderDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.databinding.MainFraHomeServiceBinding
import com.melreto.main.databinding.MainItemServiceTypeBigCardBinding
import com.melreto.main.ui.adapter.recommend.ServiceSmallTypeItemAda
import com.melreto.main.ui.adapter.services.HomeServiceTopItemAd
import com.melreto.main.ui.adapter.services.VirtualOrderAutoScrollAd
import com.melreto.main.ui.fragment.category.CategoryListFra
import com.melreto.main.viewmodel.HomeServiceVM
import com.melreto.main.viewmodel.HomeVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.melreto.widget.recyclerview.pagergrid.PagerGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.drawable.DrawableCreator
import com.umeng.analytics.MobclickAgent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeServiceFra :
    BaseMVVMFra<MainFraHomeServiceBinding, HomeServiceVM>() {

    /**
     * Shared with the host activity and assigned in initViewModel. Reading it earlier throws,
     * because it is lateinit.
     */
    internal lateinit var mHomeVM: HomeVM

    override fun setLayoutContentID(): Int {
        return com.melreto.main.R.id.llContent
    }

    /**
     * Paired with stop() in onStop, so the banner autoplays only while the fragment is started.
     */
    override fun onResume() {
        super.onResume()
        mBinding.layoutOperate.banner.start()
    }

    override fun initViewModel(): HomeServiceVM {
        // Assigned before the fragment-scoped model is returned, so every later observer can rely
        // on mHomeVM.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(HomeServiceVM::class.java)
    }

    override fun initViewBinding(): MainFraHomeServiceBinding {
        return MainFraHomeServiceBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        // onReLoad calls this same load again.
        mViewModel.preLoad()
    }

    private lateinit var mHomeTopTypeAdapter: HomeServiceTopItemAd
    private lateinit var mSmallTypeAdapter: ServiceSmallTypeItemAda
    /**
     * Stays null until firstCategoryList first emits. While it is null, the tab navigator reports
     * zero tabs.
     */
    internal var mViewPagerAdapter: VPFraChildAdapter? = null

    override fun setUpView() {
        mHomeTopTypeAdapter = HomeServiceTopItemAd()
        mBinding.recyclerViewTop.run {
            // The top categories show as a grid of five columns.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = mHomeTopTypeAdapter
        }
        mSmallTypeAdapter = ServiceSmallTypeItemAda()
        // Each page is one row of five cells, scrolled sideways. For example, 12 items make three
        // pages, so the listener reports 3 and the indicator gets three positions.
        val layoutManager = PagerGridLayoutManager(1, 5, RecyclerView.HORIZONTAL, false)
        layoutManager.setPagerChangedListener(object :
            PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerCountChanged(pagerCount: Int) {
                // The indicator shows only when there is more than one page. With zero or one page
                // it is hidden.
                if (pagerCount > 1) {
                    mBinding.llIndicator.run {
                        visible()
                        setCount(pagerCount)
                    }
                } else {
                    mBinding.llIndicator.gone()
                }
            }

            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                // Only the current page's position is highlighted. The previous index is not used.
                mBinding.llIndicator.setColorForPosition(currentPagerIndex)
            }
        })
        mBinding.smallCard.run {
            setLayoutManager(layoutManager)
            adapter = mSmallTypeAdapter
        }
    }

    private var mCoTagsAD: CoTagsAD? = null
    private lateinit var mVirtualOrderAd: VirtualOrderAutoScrollAd

    override fun observableLiveData() {
        super.observableLiveData()
        // Tag chips use 12sp text and a 6 radius, and sit in a flexbox list that wraps.
        mCoTagsAD = CoTagsAD().also {
            it.setTextSize(12f)
            it.setTextColor(R.color.color_03111B)
            it.setRadius(6f)
        }
        mBinding.layoutSlogan.run {
            recyclerView.layoutManager = FlexboxLayoutManager(requireContext())
            recyclerView.adapter = mCoTagsAD
            // Each tap appends the tag's name to the existing text and keeps that tag's id in
            // etInput.tag. Tapping several tags appends every name, but only the last id is kept.
            mCoTagsAD?.setOnItemClickListener { adapter, view, position ->
                mCoTagsAD?.getItem(position)?.let { localTagDTO ->
                    etInput.tag = localTagDTO.id
                    val txt = etInput.text.toString()
                    etInput.setText("$txt${localTagDTO.name}")
                    UIUtils.focusDelay(etInput, 100L)
                }
            }

            // 输入达到28字时提示
            etInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Checked after every change, including setText from tag taps, so the toast
                    // repeats for each edit while the text is 28 characters or longer.
                    if (s.toString().length >= 28) {
                        showToast("字数已达上限")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            btSubmit.clickWithTrigger {
                // The submit runs only when checkNoneLoginAlsoJump returns false.
                if (!UserManager.checkNoneLoginAlsoJump()) {
                    val txt = etInput.text.toString()
                    // The box is cleared before the blank check, so whitespace-only input is wiped
                    // too. On that early return etInput.tag is not cleared, and the tag id carries
                    // over to the next submit.
                    etInput.setText("")
                    if (txt.isBlank()) {
                        showToast("请输入您的需求内容")
                        return@clickWithTrigger
                    }
                    mHomeVM.setDemandTxt(txt)
                    // The tag id is null when no tag was tapped. The result comes back through
                    // requestActionLiveData keyed by the request path.
                    mViewModel.demandAdd(etInput.tag as String?, txt)
                    // Reset so the next demand does not reuse this tag's id.
                    etInput.tag = null
                }
            }
        }

        mViewModel.labelsResult.observe(this) { result ->
            mBinding.layoutSlogan.run {
                // A null or empty label list hides the tag chips entirely.
                if (result.isNullOrEmpty()) {
                    recyclerView.gone()
                } else {
                    recyclerView.visible()
                    mCoTagsAD?.setNewInstance(result)
                }
            }
        }

        mHomeVM.onRefreshLiveData.observe(this) {
            // Refresh events are shared across fragments, so only events whose target class is
            // this fragment and whose flag is true trigger a reload.
            if (it.t == this::class.java && it.s == true) {
                mViewModel.refresh()
            }
        }

        mViewModel.requestActionLiveData.observe(this) {
            // The type string names the request. A page invalidation ends the host's refresh, and
            // a successful demand add opens a dialog whose right button starts an advisory chat
            // through HomeVM.
            when (it.type) {
                "page_invalidate" -> {
                    mHomeVM.refreshEnd()
                }
                "/melreto-enterprise-service/api-common/v1/demnad/add" -> {
                    if (it.isSucess) {
                        IOSAlertDialogEx().setTitle("您的需求已提交")
                            .setMsg("现在就跟顾问聊聊吧").setMsgTxtSize(14)
                            .setMsgTxtColor(R.color.color_6C6E6F)
                            .setLeftTxt("稍后再说")
                            .setRightTxt("打开对话框")
                            .setRightClickListener {
                                mHomeVM.createAdvisory(requireActivity(), true)
                            }
                            .show()
                    }
                }
            }
        }

        mViewModel.virtualOrderLiveData.observe(this) {
            // Every emission replaces the ticker's adapter and restarts its scrolling, so the
            // listener below is attached to the new adapter each time.
            mVirtualOrderAd = VirtualOrderAutoScrollAd(it)
            mBinding.recyclerViewExpressNews.run {
                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.HORIZONTAL,
                        false
                    )
                adapter = mVirtualOrderAd
                start()
            }
            mVirtualOrderAd.setOnItemClickListener(object :
                VirtualOrderAutoScrollAd.OnItemClickListener {
                override fun onItemClick(dto: VirtualOrderDTO) {
                    MobclickAgent.onEvent(requireContext(), "Melreto_express_news")
                    // Inside the coroutine, getSecondCategoryCount("1") finishes before navigation
                    // starts, and its return value is unused. This matches the "all" branch of
                    // gotoSecondAc.
                    lifecycleScope.launch {
                        mViewModel.getSecondCategoryCount("1")
                        ARouter.getInstance().build("/main/AllCategoryAc")
                            .navigation(requireActivity()) { }
                    }
                }
            })
        }

        mViewModel.operateFirstResult.observe(this) { result ->
            mBinding.layoutOperate.run {
                // Both fixed slots are reset on every emission, so a result with fewer items
                // leaves no stale image or tag behind.
                banner.setIndicator(RectangleIndicator(requireContext()))
                ivFirst.setImageResource(0)
                ivSecond.setImageResource(0)
                tvFirstTag.text = ""
                tvSecondTag.text = ""
                if (result != null) {
                    result.carousels?.let {
                        // When carousels is null, the banner keeps whatever adapter it already
                        // had.
                        banner.setAdapter(getSloganBannerAdapter(it))
                    }

                    // Null items are skipped. Index 0 fills the first slot and index 1 the second.
                    // Later indexes get a detached TextView and no image view, so nothing is
                    // shown. For example, a third item is ignored.
                    result.noCarousels.forEachIndexed { index, itemDTO ->
                        itemDTO ?: return@forEachIndexed
                        var ivCommon: AppCompatImageView? = null
                        val tvCommon = when (index) {
                            0 -> {
                                ivCommon = ivFirst
                                tvFirstTag
                            }
                            1 -> {
                                ivCommon = ivSecond
                                tvSecondTag
                            }
                            else -> TextView(context)
                        }
                        ivCommon?.let {
                            loadNocarouselsImage(it, itemDTO)
                            mViewModel.showNocarouselsTag(
                                requireContext(),
                                tvCommon as AppCompatTextView,
                                itemDTO
                            )
                            it.clickWithTrigger {
                                mViewModel.setOperateClickListener(requireActivity(), itemDTO)
                            }
                        }
                    }
                }

                // The click listener is set even when result is null. Each banner item is handed
                // over as a CarouselsDTO.
                banner.setOnBannerListener { data, position ->
                    mViewModel.setOperateClickListener(requireActivity(), data as CarouselsDTO)
                }
            }
        }

        mViewModel.topBigListResult.observe(this) { result ->
            loadBigList(result)
        }

        mViewModel.topTypeListResult.observe(this) {
            showContent()
            // The list is in it.t. When it.s is true, the update came from a refresh, and the
            // currently shown category page reloads too. refreshEnd is called in every case.
            mHomeTopTypeAdapter.setNewInstance(it.t)
            if (it?.s == true) {
                val fra =
                    mViewPagerAdapter?.getCurrentFra(mBinding.viewPager2.currentItem) as CategoryListFra?
                fra?.refreshLoad()
            }
            mHomeVM.refreshEnd()
        }

        mViewModel.smallTypeListResult.observe(this) {
            mSmallTypeAdapter.setNewInstance(it)
        }

        mHomeVM.firstCategoryList.observe(this) {
            // The fragment list is built on Dispatchers.Default and the adapter is attached on
            // Main. This coroutine runs in HomeServiceVM's scope.
            mViewModel.viewModelScope.launch {
                val categoryFraList = ArrayList<Fragment>()
                withContext(Dispatchers.Default) {
                    it?.forEach { dto ->
                        categoryFraList.add(CategoryListFra.newInstance(dto.categoryId))
                    }
                }
                withContext(Dispatchers.Main) {
                    mViewPagerAdapter =
                        VPFraChildAdapter(this@HomeServiceFra, categoryFraList)
                    mBinding.viewPager2.run {
                        adapter = mViewPagerAdapter
                        // Turned off so ViewPager2 does not restore saved page state into a
                        // fragment list that is rebuilt on each emission.
                        isSaveEnabled = false
                        // Posted so the tab strip is built after the new adapter is attached,
                        // letting getCount read its item count.
                        post {
                            initFirstTabIndicator()
                        }
                        // All other pages are kept alive. coerceAtLeast(1) keeps the limit
                        // positive, which ViewPager2 requires. For example, 6 categories give 5,
                        // and 1 or 0 categories give 1.
                        offscreenPageLimit = (categoryFraList.size - 1).coerceAtLeast(1)
                    }
                }
            }
        }
    }

    /**
     * Item i is bound to the i-th child of bigList, so bigList must hold one big-card layout per
     * item, in order.
     */
    private fun loadBigList(result: List<CategoryDTO>?) {
        mBinding.bigList.run {
            if (result.isNullOrEmpty()) {
                gone()
            } else {
                visible()
                result.forEachIndexed { index, itemDTO ->
                    val binding = MainItemServiceTypeBigCardBinding.bind(getChildAt(index))
                    showBigCard(index, itemDTO, binding)
                }
            }
        }

    }

    /**
     * The first card hides its separator line and gets a 34dp start margin, and the others get
     * 32dp. The DTO is stored as the root tag, where the card click listeners in setUpListener
     * read it.
     */
    private fun showBigCard(
        index: Int,
        item: CategoryDTO,
        binding: MainItemServiceTypeBigCardBinding
    ) {
        val layoutParams = binding.serviceImg.layoutParams as ViewGroup.MarginLayoutParams
        if (index == 0) {
            binding.line.gone()
            layoutParams.marginStart = 34.dpi
        } else {
            layoutParams.marginStart = 32.dpi
        }
        binding.serviceImg.layoutParams = layoutParams
        binding.root.tag = item
        binding.serviceName.text = item.name
        binding.serviceSubName.text = item.remark
        binding.serviceImg.loadGlide(item.topPic)
    }

    /**
     * Loads the icon with all four corners rounded at 8dp, sized to the view's current measured
     * width and height, which are 0 before layout.
     */
    private fun loadNocarouselsImage(imageView: AppCompatImageView, dto: CarouselsDTO) {
        imageView.loadRoundGlideWaterFall(
            dto.icon,
            8.dpf,
            8.dpf,
            8.dpf,
            8.dpf,
            false,
            imageView.measuredWidth,
            imageView.measuredHeight,
            50
        )
    }

    /**
     * Banner images are stretched with FIT_XY and loaded at the size given by each DTO's iconWidth
     * and iconHeight, with 8dp rounded corners.
     */
    private fun getSloganBannerAdapter(list: List<CarouselsDTO>): BannerImageAdapter<CarouselsDTO> {
        return object : BannerImageAdapter<CarouselsDTO>(list) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: CarouselsDTO,
                position: Int,
                size: Int
            ) {
                holder.imageView.run {
                    scaleType = ImageView.ScaleType.FIT_XY
                    loadRoundGlideWaterFall(
                        data.icon,
                        8.dpf,
                        8.dpf,
                        8.dpf,
                        8.dpf,
                        false,
                        data.iconWidth,
                        data.iconHeight,
                        65
                    )
                }
            }
        }
    }

    /**
     * Returns early when the fragment is detached, because requireContext would throw. Otherwise
     * it builds a tab navigator whose count follows the pager adapter and whose titles come from
     * HomeVM's first-level categories by index, then binds it to the pager.
     */
    internal fun initFirstTabIndicator() {
        if (!isAdded) {
            return
        }

        mBinding.tabCategory.setBackgroundColor(
            requireContext().color(R.color.transparent)
        )
        // 初始化tab的数据
        val commonNavigator = CommonNavigator(requireContext()).also {
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mViewPagerAdapter?.itemCount ?: 0
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val binding = CoTabIndicatorV29Binding.inflate(
                        LayoutInflater.from(context), null, false
                    )
                    // The title is null when HomeVM's list is missing or shorter than the index.
                    binding.tvTab.text = mHomeVM.getFirstCateGoryDTO()?.get(index)?.name
                    binding.line.background = DrawableCreator
                        .Builder().setCornersRadius(2.dpf)
                        .setSolidColor(requireContext().color(R.color.color_03111B))
                        .build()
                    // Posted so tvTab has been measured. The underline is half the text width and
                    // 2dp high. For example, an 80px title gives a 40px line.
                    binding.root.post {
                        val lp = binding.line.layoutParams
                        lp.width = binding.tvTab.measuredWidth / 2
                        lp.height = 2.dpi
                        (lp as ViewGroup.MarginLayoutParams).topMargin = 4.dpi
                        binding.line.layoutParams = lp
                    }
                    // Only the first tab gets a 16dp start inset, so the strip lines up with the
                    // screen edge.
                    if (index == 0) {
                        val lp = binding.tvTab.layoutParams as ViewGroup.MarginLayoutParams
                        lp.marginStart = 16.dpi
                        binding.tvTab.layoutParams = lp
                    }
                    return CommonPagerTitleView(context).also { titleView ->
                        titleView.setContentView(binding.root)
                        titleView.onPagerTitleChangeListener =
                            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                                // Selecting a tab reports the category event. A click on the tab
                                // already selected reports it in the click listener below.
                                override fun onSelected(index: Int, totalCount: Int) {
                                    binding.line.visible()
                                    binding.tvTab.setTextColor(
                                        requireContext().color(R.color.color_03111B)
                                    )
                                    mHomeVM.reportFirstCategoryEvent(requireContext(), index)
                                }

                                override fun onDeselected(index: Int, totalCount: Int) {
                                    binding.line.gone()
                                    binding.tvTab.setTextColor(
                                        requireContext().color(R.color.color_6C6E6F)
                                    )
                                }

                                override fun onLeave(
                                    index: Int,
                                    totalCount: Int,
                                    leavePercent: Float,
                                    leftToRight: Boolean
                                ) {
                                }

                                override fun onEnter(
                                    index: Int,
                                    totalCount: Int,
                                    enterPercent: Float,
                                    leftToRight: Boolean
                                ) {
                                }

                            }
                        titleView.setOnClickListener {
                            if (mBinding.viewPager2.currentItem == index) {
                                mHomeVM.reportFirstCategoryEvent(requireContext(), index)
                            }
                            mBinding.viewPager2.setCurrentItem(index)
                        }
                    }
                }

                // Null means no sliding indicator. Each tab's own underline, shown in onSelected,
                // marks the selection.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
        }
        mBinding.tabCategory.navigator = commonNavigator
        // Keeps tab selection and pager swipes in sync in both directions.
        ViewPagerHelper.bind(mBinding.tabCategory, mBinding.viewPager2)
    }

    override fun onReLoad(view: View?) {
        super.onReLoad(view)
        mViewModel.preLoad()
    }

    /**
     * A failed request still ends the host's refresh, so the refresh state does not stay active.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mHomeVM.refreshEnd()
    }

    /**
     * Opens VerticalImageAc with "type" set to the service detail path.
     */
    private fun gotoBenhubaoAc() {
        RouterManager.navigation(
            requireActivity(), "/main/VerticalImageAc", Bundle().apply {
                putString("type", "/main/serviceDetail")
            }
        )
    }

    override fun setUpListener() {
        mBinding.layoutSlogan.clickView.clickWithTrigger {
            gotoBenhubaoAc()
        }

        // Clicks on the top grid report the HOME_TOP source, and clicks on the small strip report
        // HOME.
        mHomeTopTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mHomeTopTypeAdapter.getItem(position)
            onClickCategory(item)
            mViewModel.onEntryEvent(item.categoryId, PreSourceTypes.HOME_TOP)
        }

        mSmallTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mSmallTypeAdapter.getItem(position)
            onClickCategory(item)
            mViewModel.onEntryEvent(item.categoryId, PreSourceTypes.HOME)
        }

        // The card's tag is set by showBigCard. Before it is bound the tag is null, so navigation
        // does nothing and onEntryEvent receives a null id.
        mBinding.firstCard.root.clickWithTrigger {
            onClickCategory(it.tag as? CategoryDTO)
            mViewModel.onEntryEvent((it.tag as? CategoryDTO)?.categoryId, PreSourceTypes.HOME_TOP)
        }

        mBinding.secondCard.root.clickWithTrigger {
            onClickCategory(it.tag as? CategoryDTO)
            mViewModel.onEntryEvent((it.tag as? CategoryDTO)?.categoryId, PreSourceTypes.HOME_TOP)
        }

        mBinding.threeCard.root.clickWithTrigger {
            onClickCategory(it.tag as? CategoryDTO)
            mViewModel.onEntryEvent((it.tag as? CategoryDTO)?.categoryId, PreSourceTypes.HOME_TOP)
        }
    }

    private fun onClickCategory(categoryDTO: CategoryDTO?) {
        gotoSecondAc(categoryDTO)
    }

    /**
     * Nothing happens for a null item. The click is logged first. The "all" id goes straight to
     * the all-categories page, and other ids wait for both counts in turn before choosing a route.
     */
    private fun gotoSecondAc(item: CategoryDTO?) {
        item ?: return
        lifecycleScope.launch {
            MobClickAgentHelper.mobClickFristCategory(
                requireContext(),
                null,
                item.categoryId,
                item.name
            )

            if (item.categoryId == "all") {
                mViewModel.getSecondCategoryCount("1")
                ARouter.getInstance().build("/main/AllCategoryAc")
                    .navigation(requireActivity()) { }
                return@launch
            }

            val size = mViewModel.getSecondCategoryCount(item.categoryId)
            val commoditySize = mViewModel.commodityListOnHomeCount(item.categoryId)

            LogUtils.e(size, commoditySize)
            // The search page with the category name as the word opens only when both counts are
            // zero or less. For example, 0 subcategories and 3 products open the second-level
            // page, with the DTO passed as JSON.
            val post = if (commoditySize <= 0 && size <= 0) {
                ARouter.getInstance().build("/main/serviceSearchAc")
                    .withString("word", item.name)

            } else {
                ARouter.getInstance().build("/main/secondServiceTypeAc")
                    .withString("data", JSON.toJSONString(item))
            }
            post?.navigation(requireActivity()) { }
        }
    }

    override fun onStop() {
        super.onStop()
        mBinding.layoutOperate.banner.stop()
    }
}
