/*
 * Shows first-level categories as a tab strip linked to a ViewPager2 of CategoryChildFra pages,
 * built from AllCateGoryVM's firstCategoryList. observableLiveData starts a preload and rebuilds
 * tabs and pages on each list emission, while a matching refresh event from the activity-scoped
 * HomeVM reloads through preLoad(true). Whenever the strip scrolls or is rebuilt, or the fragment
 * resumes, the first tab's visibility sets the background of viewHolderTab and is passed to
 * HomeVM.notifyRefreshCanScroll. HomeVM.refreshEnd follows each rebuild.
 */
package com.melreto.main.ui.fragment.category

import android.graphics.Rect
import android.os.Build
import android.view.ViewGroup
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.core.ui.adapter.VPFraChildAdapter
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraCategoryAllExBinding
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.category.AllCateGoryVM
import com.melreto.main.viewmodel.category.CateGoryShareVM
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

@Deprecated("暂停使用")
class AllCategoryFraEx : BaseMVVMFra<MainFraCategoryAllExBinding, AllCateGoryVM>() {

    private var isLoaded = false
    /**
     * Both shared view models are lateinit and set in initViewModel, so observableLiveData,
     * onResume and checkFirstTabState must not run before it.
     */
    private lateinit var mHomeVM: HomeVM
    private lateinit var cateGoryShareVM: CateGoryShareVM

    override fun onResume() {
        super.onResume()
        checkFirstTabState()
    }

    override fun initViewModel(): AllCateGoryVM {
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        cateGoryShareVM = getActivityScopeViewModel(CateGoryShareVM::class.java)
        return getFragmentScopeViewModel(AllCateGoryVM::class.java)
    }

    override fun initViewBinding(): MainFraCategoryAllExBinding {
        return MainFraCategoryAllExBinding.inflate(layoutInflater)
    }

    override fun setUpView() {

    }

    override fun setUpListener() {
        // View.setOnScrollChangeListener needs API 23, so on older devices the tab state is
        // rechecked only on resume, refresh or rebuild.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.tabLayout.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                checkFirstTabState()
            }
        }
    }

    override fun setUpData() {

    }

    override fun observableLiveData() {
        super.observableLiveData()
        //监听刷新
        mHomeVM.onRefreshLiveData.observe(this) {
            // The event is handled only when its t equals this fragment's class and its s is true;
            // any other event is ignored.
            if (it.t == javaClass && it.s == true) {
                mViewModel.preLoad(true)
                checkFirstTabState()
            }
        }
        cateGoryShareVM.switchPageLiveData.observe(this) {
        }
        //监听一级类目
        mViewModel.firstCategoryList.observe(this) {
            addChildView(it)
            mBinding.viewPager2.apply {
                adapter = VPFraChildAdapter(this@AllCategoryFraEx, mViewModel.fragmentList)
            }.let {
                // Keeps all but two pages alive offscreen: 5 categories give a limit of 3, while 1
                // or 2 categories keep the default.
                if (mViewModel.fragmentList.size > 2) {
                    mBinding.viewPager2.offscreenPageLimit = mViewModel.fragmentList.size - 2
                }
                // The pager does not save or restore its own state, because pages are rebuilt from
                // the list on each emission.
                mBinding.viewPager2.isSaveEnabled = false
                //绑定关联
                mBinding.tabLayout.setupViewPager(
                    ViewPager2Delegate(
                        it,
                        mBinding.tabLayout,
                        false
                    )
                )
            }
            // Posting runs refreshEnd on a later main-thread turn, after the new adapter and tab
            // binding are in place.
            mBinding.viewPager2.post {
                mHomeVM.refreshEnd()
            }
        }
        //默认第一次进来就预加载数据
        mViewModel.preLoad()
    }

    /**
     * Each CategoryDTO adds one tab view and one CategoryChildFra in the same order, so tab index
     * equals page index. A null list leaves both empty.
     */
    private fun addChildView(mutableList: MutableList<CategoryDTO>?) {
        mBinding.tabLayout.removeAllViews()
        mViewModel.fragmentList = ArrayList()
        //inflate+textview
        mutableList?.forEach {
            layoutInflater.inflate(
                R.layout.main_category_tab,
                mBinding.tabLayout, false
            ).let { inflateView ->
                (inflateView.findViewById<BLTextView>(R.id.tab)).text = it.name
                mBinding.tabLayout.addView(inflateView)
            }
            mViewModel.fragmentList.add(
                CategoryChildFra(
                    it.categoryId,
                    it.name,
                    mViewModel
                )
            )
        }

        // Posted so the newly added tab views are laid out before their visibility is measured.
        mBinding.tabLayout.post {
            checkFirstTabState()

            mBinding.tabLayout.configTabLayoutConfig {
                // Logs the selected index using firstCateGoryDTO. The safe calls pass null id and
                // name when that list is null.
                onSelectItemView = { itemView, index, selectState, fromUser ->
                    MobClickAgentHelper.mobClickFristCategory(
                        requireContext(),
                        "全部分类",
                        mViewModel.firstCateGoryDTO?.get(index)?.categoryId,
                        mViewModel.firstCateGoryDTO?.get(index)?.name
                    )
                    if (index == 0){
                        setTabViewHolderBg(selectState)
                    }
                    false
                }
            }
        }
    }

    /**
     * Example: with tab 0 selected and visible, the holder turns F7F8F9 and scrolling is allowed.
     * Once the strip scrolls tab 0 out of view, it turns white and false is reported.
     */
    private fun checkFirstTabState() {
        val firstViewCompletelyVisible = (mBinding.tabLayout as ViewGroup).isFirstViewCompletelyVisible()
        setTabViewHolderBg(mBinding.tabLayout.currentItemIndex == 0 && firstViewCompletelyVisible)
        mHomeVM.notifyRefreshCanScroll(firstViewCompletelyVisible)
    }

    fun setTabViewHolderBg(select: Boolean) {
        // Only the third of the four corner radii is set, at 12 dp.
        mBinding.viewHolderTab.background = DrawableCreator.Builder().setSolidColor(
            if (select){
                requireContext().color(com.melreto.common.R.color.color_F7F8F9)
            }else{
                requireContext().color(com.melreto.common.R.color.white)
            }
        ).setCornersRadius(0f, 0f, 12.dpf, 0f)
            .build()
    }

    /**
     * Returns getLocalVisibleRect of child 0, which is true when part of that child is visible. A
     * group with no children gives false.
     */
    private fun ViewGroup.isFirstViewCompletelyVisible(): Boolean {
        val firstView = this.getChildAt(0)
        return if (firstView != null) {
            val rect = Rect()
            this.getHitRect(rect)
            firstView.getLocalVisibleRect(rect)
        } else {
            false
        }
    }
}
