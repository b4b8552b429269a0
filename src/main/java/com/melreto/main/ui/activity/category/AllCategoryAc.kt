/*
 * Shows every first-level service category as a tab strip over a ViewPager2 of child fragments,
 * with back and search entry points. Observing the view model's category list triggers the build:
 * each emission shows the content and rebuilds tabs and pages through addChildView. Tab views are
 * inflated and fragments created off the main thread, then attached on the main thread. Selecting
 * a tab reports the chosen category to analytics and to the view model.
 */
package com.melreto.main.ui.activity.category

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcCategoryAllBinding
import com.melreto.main.ui.fragment.category.CategoryChildFra
import com.melreto.main.viewmodel.category.AllCateGoryVM
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.noober.background.view.BLTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllCategoryAc : BaseMVVMAc<MainAcCategoryAllBinding, AllCateGoryVM>() {

    override fun initViewModel(): AllCateGoryVM {
        return getActivityScopeViewModel(AllCateGoryVM::class.java)
    }

    override fun initViewBinding(): MainAcCategoryAllBinding {
        return MainAcCategoryAllBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        mBinding.apply {
            // Pull-to-refresh and load-more are both off, so this layout never starts a reload
            // itself.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
        }
    }


    override fun setUpData() {
    }

    /**
     * Old tab views are removed and the view model's fragment list is replaced before the
     * coroutine refills it. One fragment and one tab view are made per category, in list order. A
     * null list leaves both empty.
     */
    private fun addChildView(categoryList: List<CategoryDTO>?) {
        mBinding.tabLayout.removeAllViews()
        mViewModel.fragmentList = arrayListOf()
        lifecycleScope.launch {
            val list = ArrayList<View>()
            withContext(Dispatchers.Default) {
                categoryList?.forEach {
                    mViewModel.fragmentList.add(CategoryChildFra(it.categoryId, it.name, mViewModel))
                    val tabView = layoutInflater.inflate(R.layout.main_category_tab, mBinding.tabLayout, false)
                    tabView.findViewById<BLTextView>(R.id.tab).text = it.name
                    list.add(tabView)
                }
            }
            withContext(Dispatchers.Main) {
                list.forEach { mBinding.tabLayout.addView(it) }
                mBinding.viewPager2.apply {
                    adapter = VPFraAdapter(this@AllCategoryAc, mViewModel.fragmentList)
                    // Keeps every other page alive: 5 categories give a limit of 4, while 1 or 0
                    // categories give 1.
                    offscreenPageLimit = mViewModel.fragmentList.size.minus(1).coerceAtLeast(1)
                    isSaveEnabled = false
                    // Swiping is disabled, so pages change only through tab selection.
                    isUserInputEnabled = false
                }
                mBinding.tabLayout.setupViewPager(ViewPager2Delegate(mBinding.viewPager2, mBinding.tabLayout, false))
            }
        }
        mBinding.tabLayout.post {
            mBinding.tabLayout.configTabLayoutConfig {
                setOnSelectItemView { itemView, index, select, fromClick ->
                    mViewModel.firstCateGoryDTO?.get(index)?.let {
                        MobClickAgentHelper.mobClickFristCategory(this@AllCategoryAc, "全部分类", it.categoryId, it.name)
                        mViewModel.onEntryEvent(it.categoryId, PreSourceTypes.ALL_CATEGORY)
                    }
                    //返回false不拦截切换事件
                    return@setOnSelectItemView false
                }
            }
        }
    }

    override fun setUpListener() {
        mBinding.ivBack.click {
            finishAcByRight()
        }
        mBinding.etSearch.clickWithTrigger {
            RouterManager.navigation(this@AllCategoryAc, "/main/serviceSearchAc")
        }
    }


    override fun observableLiveData() {
        super.observableLiveData()
        // The observer is registered before preLoad(true) asks for data, so the loaded list
        // reaches addChildView.
        mViewModel.firstCategoryList.observe(this) {
            showContent()
            addChildView(it)
        }
        mViewModel.preLoad(true)
    }

}
