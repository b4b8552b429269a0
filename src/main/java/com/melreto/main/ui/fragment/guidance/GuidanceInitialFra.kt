/*
 * Drives a guidance form in which the user picks an industry and a company stage through two
 * dialogs, sees a horizontal expert list, and browses a tabbed pager of solution pages. Selections
 * live in GuidanceInitialVM. The submit button reads the first selected industry and label and
 * hands them to the activity-level HomeVM, then switches to GuidanceAnalyzeFra. Picking an
 * industry requests category names, and each result rebuilds the pager pages and then, once the
 * adapter is attached, the tab navigator. Logout and reset events clear both selections, and the
 * pager's height follows the measured height of the selected page.
 */
package com.melreto.main.ui.fragment.guidance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.melreto.base.databinding.CoTabIndicatorV29Binding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.dialog.industry.IChooseInterstCallback
import com.melreto.core.ui.adapter.VPFraChildAdapter
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.event.ResetGuidanceEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.login.ChannelDTO
import com.melreto.main.databinding.MainGuidanceInitialFraBinding
import com.melreto.main.ui.adapter.guidance.GuidanceExpertAda
import com.melreto.main.ui.dialog.guidance.CompanyStageSelectDialog
import com.melreto.main.ui.dialog.guidance.IndustrySelectDialog
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.guidance.GuidanceInitialVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuidanceInitialFra : BaseMVVMFra<MainGuidanceInitialFraBinding, GuidanceInitialVM>() {

    /**
     * Created in setUpView; the expert observer writes into it, so setUpView has to run before
     * expert results are delivered.
     */
    private lateinit var mExpertAda: GuidanceExpertAda
    /**
     * Replaced on every category result; the navigator's getCount reads its itemCount, so it
     * yields zero tabs while this is still null.
     */
    var mViewPagerAdapter: VPFraChildAdapter? = null
    /**
     * Assigned inside initViewModel as a side effect, so it is usable only after that call.
     */
    lateinit var mHomeVM: HomeVM

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Both handlers touch views, so they are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) = resetViewData()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetGuidance(event: ResetGuidanceEvent) = resetViewData()

    /**
     * Empty lists make both submit checks fail again until the user picks anew; pager pages built
     * for an earlier industry are left as they are.
     */
    private fun resetViewData() {
        mBinding.tvProfession.text = ""
        mBinding.tvCompanyStage.text = ""
        mViewModel.setCheckIndustrys(ArrayList())
        mViewModel.setCheckCompanyStages(ArrayList())
    }

    /**
     * Two view models are set up here: mHomeVM comes from the activity scope, and the returned
     * fragment-scoped instance is the fragment's own view model.
     */
    override fun initViewModel(): GuidanceInitialVM {
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(GuidanceInitialVM::class.java)
    }

    override fun initViewBinding(): MainGuidanceInitialFraBinding {
        return MainGuidanceInitialFraBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        mExpertAda = GuidanceExpertAda()
        mBinding.rvExpert.apply {
            // Horizontal manager that refuses vertical scrolling, so the expert row does not take
            // vertical drags for itself.
            layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = mExpertAda
        }
    }

    override fun setUpData() {
    }

    override fun setUpListener() {
        mBinding.btGetOption.clickWithTrigger {
            // Industry is checked before stage; only the first failing check shows its toast, and
            // the click ends there.
            if (mViewModel._checkIndustrys.isNullOrEmpty()) {
                showToastShort("请选择创业所处行业")
                return@clickWithTrigger
            }

            if (mViewModel._checkLabels.isNullOrEmpty()) {
                showToastShort("请选择公司所处阶段")
                return@clickWithTrigger
            }

            // The block is passed to launchCheckLogin rather than run directly; only the first
            // entry of each selection is sent, even if a dialog returned more.
            requireActivity().launchCheckLogin {
                mHomeVM.matchSchemes(
                    mViewModel._checkIndustrys?.get(0)?.id,
                    mViewModel._checkLabels?.get(0)?.id
                )

                mHomeVM.notifyAnalyze()

                mHomeVM.fragmentSwitcher.switchFragment(
                    GuidanceAnalyzeFra::class.java,
                    true
                )
            }
        }

        mBinding.tvProfession.clickWithTrigger {
            // toMutableList hands the dialog new lists, so its edits do not change view-model
            // state until onNext runs.
            IndustrySelectDialog()
                .setData(mViewModel.getIndustryListDTO()?.toMutableList())
                .setCheck(mViewModel._checkIndustrys.toMutableList())
                .setOnClickListener(object : IChooseInterstCallback {
                    // The whole list is stored, but the label and the category request use only
                    // its first element; that request's result rebuilds the solution pager.
                    override fun onNext(mChecks: List<ChannelDTO>?) {
                        mViewModel.setCheckIndustrys(mChecks.orEmpty())
                        mChecks?.get(0)?.let {
                            mBinding.tvProfession.text = it.name
                            mViewModel.getCategoryNames(it.id)
                        }
                    }
                })
                .show()
        }

        mBinding.tvCompanyStage.clickWithTrigger {
            CompanyStageSelectDialog()
                .setData(mViewModel.getLabelsDTO()?.toMutableList())
                .setCheck(mViewModel._checkLabels.toMutableList())
                .setOnClickListener(object : CompanyStageSelectDialog.ISelectStageListener {
                    // Same flow as the industry dialog but with no follow-up request; the text
                    // shows the first chosen tag's name.
                    override fun onNext(mChecks: MutableList<TagsDTO>?) {
                        mViewModel.setCheckCompanyStages(mChecks.orEmpty())
                        mBinding.tvCompanyStage.text = mChecks?.get(0)?.name
                    }
                })
                .show()
        }

        mBinding.vpSolution.registerOnPageChangeCallback(PageChangeCallback())
    }

    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        /**
         * Looks up the fragment at this position; if its view has not been created yet, the pager
         * height is left unchanged.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mViewModel.fraList[position].view?.let { view ->
                updatePagerHeightForChild(view, mBinding.vpSolution)
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        //接收首页刷新
        mHomeVM.onRefreshLiveData.observe(this) {
            // Reloads only for a refresh aimed at GuidanceRootFra with a true flag, using
            // preLoad(false), whereas first setup calls preLoad(true).
            if (it.t == GuidanceRootFra::class.java && it.s == true) {
                mViewModel.preLoad(false)
            }
        }

        // 页面初始化状态
        mViewModel.requestActionLiveData.observe(this) {
            // A "page_invalidate" action ends HomeVM's refresh state, as does every delivered
            // expert list.
            if (it.type == "page_invalidate") {
                mHomeVM.refreshEnd()
            }
        }

        // 专家数据
        mViewModel.expertListResult.observe(this) {
            // A null result passes null to setNewInstance; refreshEnd runs either way.
            mExpertAda.setNewInstance(it?.toMutableList())
            mHomeVM.refreshEnd()
        }

        // 议题分类数据
        mViewModel.categoryNameResult.observe(this) {
            // A new page list is filled on a background dispatcher, then stored and handed to the
            // pager on the main thread. The adapter is created only after the list is complete.
            mViewModel.viewModelScope.launch {
                // Copying and then clearing yields a new empty list, so the pager keeps using the
                // current fraList until the swap on the main thread.
                val pages = ArrayList(mViewModel.fraList).apply { clear() }
                withContext(Dispatchers.Default) {
                    // One page per category name, in order. With no industry chosen each page gets
                    // a null id; otherwise it gets the first industry's id. For example, names "A"
                    // and "B" with industry id 7 give pages built from (7, "A") and (7, "B").
                    it?.forEach { name ->
                        if (mViewModel._checkIndustrys.isNullOrEmpty()) {
                            pages.add(
                                GuidanceSolutionFra.newInstance(null, name)
                            )
                        } else {
                            mViewModel._checkIndustrys?.get(0)?.let { label ->
                                pages.add(
                                    GuidanceSolutionFra.newInstance(label.id, name)
                                )
                            }
                        }
                    }
                }
                // The list swap and adapter change run on the main thread; a new VPFraChildAdapter
                // replaces the old one instead of updating it.
                withContext(Dispatchers.Main) {
                    mViewModel.fraList = pages
                    mViewPagerAdapter = VPFraChildAdapter(this@GuidanceInitialFra, mViewModel.fraList)
                    mBinding.vpSolution.apply {
                        // Stops the pager from saving and restoring its own view state, so a
                        // recreated pager starts from the freshly built adapter.
                        isSaveEnabled = false
                        adapter = mViewPagerAdapter
                        // Posted so that tab building runs after the new adapter is attached and
                        // getCount sees its itemCount.
                        post {
                            initTabCategory(it?.toMutableList())
                        }
                    }
                }
            }
        }

        mViewModel.preLoad(true)
    }

    fun initTabCategory(categoryNames: MutableList<String>?) {
        // Posted work can run after the fragment is detached, when requireContext would throw, so
        // it returns early.
        if (!isAdded) return

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from the adapter and the titles from categoryNames by index;
                // both come from the same result, so they line up.
                return mViewPagerAdapter?.itemCount ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val binding = CoTabIndicatorV29Binding
                    .inflate(LayoutInflater.from(context), null, false)

                binding.tvTab.text = categoryNames?.get(index)

                binding.line.background = DrawableCreator.Builder()
                    .setCornersRadius(2.dpf)
                    .setSolidColor(requireContext().color(com.melreto.common.R.color.color_03111B))
                    .build()

                // Posted because measuredWidth is zero before layout. For example, a 60dp-wide
                // title gets a 30dp underline that is 2dp tall and sits 8dp below it.
                binding.root.post {
                    val layoutParam = binding.line.layoutParams
                    layoutParam.width = binding.tvTab.measuredWidth / 2
                    layoutParam.height = 2.dpi
                    (layoutParam as ViewGroup.MarginLayoutParams).topMargin = 8.dpi
                    binding.line.layoutParams = layoutParam
                }

                return CommonPagerTitleView(context).apply {
                    contentView = binding.root
                    // The selected tab shows its underline and dark text, and others hide it and
                    // turn grey; onLeave and onEnter are empty, so nothing animates during a
                    // swipe.
                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            binding.line.visible()
                            binding.tvTab.setTextColor(requireContext().color(com.melreto.common.R.color.color_03111B))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            binding.line.gone()
                            binding.tvTab.setTextColor(requireContext().color(com.melreto.common.R.color.color_6C6E6F))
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
                    // Clicking a tab moves the pager with the default smooth scroll of
                    // setCurrentItem.
                    setOnClickListener { mBinding.vpSolution.setCurrentItem(index) }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No separate indicator is drawn; each tab's own underline marks the selection.
                return null
            }
        }
        mBinding.tabSolution.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.tabSolution, mBinding.vpSolution)
    }

    // 设置vp高度
    private fun updatePagerHeightForChild(
        view: View,
        pager: ViewPager2
    ) {
        // Posted so the page has been laid out with a real width. Measuring at that exact width
        // with an unspecified height gives the content's full height. For example, content
        // measuring 1200px in an 800px pager sets the pager to 1200px; an equal height skips the
        // layout update.
        view.post {
            val width = view.width
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val h = view.measuredHeight
            val lp = pager.layoutParams
            if (lp.height != h) {
                lp.height = h
                pager.layoutParams = lp
            }
        }
    }
}
