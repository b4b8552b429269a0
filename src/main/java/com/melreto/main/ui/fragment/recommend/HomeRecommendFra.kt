/*
 * Shows a recommend home screen made of category tiles, a horizontally snapping small-card pager
 * with an indicator, three rank entries and a two-column staggered feed that loads further pages.
 * Content reaches the screen as LiveData from the fragment-scoped view model. Pull-to-refresh
 * belongs to an activity-scoped view model shared with the host: it sends refresh events to this
 * fragment and is told when a refresh has finished. setUpView must create both lateinit adapters
 * before observableLiveData or setUpListener touch them. A category tap first asks for that
 * category's child count, then opens either a second-level category screen or a search by name.
 */
package com.melreto.main.ui.fragment.recommend

import viewmodel.HomeRecommendVM
import viewmodel.HomeVM
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.load
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.entity.main.service.CategoryDTO
import binding.FragmentHomeRecommendBinding
import binding.ServiceItemBinding
import kotlinx.coroutines.launch
import adapter.HomeRecommendAdapter
import adapter.SmallPagerAdapter
import res.Layouts

/**
 *  desc: 推荐
 */
internal class HomeRecommendFra : BaseMVVMFra<FragmentHomeRecommendBinding, HomeRecommendVM>() {

    override fun initViewBinding(): FragmentHomeRecommendBinding =
        FragmentHomeRecommendBinding.inflate(layoutInflater)

    private lateinit var mHomeVM: HomeVM

    override fun initViewModel(): HomeRecommendVM {
        // Assigned as a side effect of building the fragment's own view model, so mHomeVM is ready
        // before any observer uses it.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(HomeRecommendVM::class.java)
    }

    private lateinit var mSmallPagerAdapter: SmallPagerAdapter

    override fun setLayoutContentID(): Int = Layouts.fragment_home_recommend

    override fun setUpData() {

    }

    /**
     * Binds entry i onto the existing child i of bigList and creates no views, so bigList must
     * already hold at least as many children as the list has entries. For example, three
     * categories fill children 0, 1 and 2. A null or empty list hides the whole container.
     */
    private fun bindCategoryList(list: List<CategoryDTO>?) {
        val s = list?.size ?: 0
        if (s == 0) {
            mBinding.bigList.gone()
            return
        }
        mBinding.bigList.visible()
        repeat(s) {
            val data = list!![it]
            val itemBg = mBinding.bigList.getChildAt(it)
            val viewMVAdapterBinding = ServiceItemBinding.bind(itemBg)
            bindCategoryItem(data, viewMVAdapterBinding)
        }
    }

    private fun bindCategoryItem(item: CategoryDTO, binding: ServiceItemBinding) {
        // The DTO is kept in the tag so that the service tile click handlers in setUpListener can
        // read it back.
        binding.root.tag = item
        binding.serviceName.text = item.name
        // A missing icon is passed on as an empty string.
        binding.serviceImg.load(item.icon?:"", false)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // updateIndicator runs after the pager adapter has its new data, because it decides
        // visibility from the adapter's item count.
        mViewModel.homeData.observe(this) {
            bindCategoryList(it?.categories)
            mSmallPagerAdapter.setNewInstance(it?.smallCards)
            updateIndicator()
        }
        mHomeVM.refreshEvent.observe(this) {
            // Refresh events name a target class, so this fragment reloads only when the event is
            // aimed at its own class and its flag is true.
            if (it.t == this::class.java) {
                if (it.s as Boolean) {
                    //刷新数据
                    mViewModel.refresh()
                }
            }
        }
        // t picks how the page s is applied. A null t only stops both spinners and leaves the list
        // unchanged. The REFRESH variants replace the list and the APPEND variants add to it. The
        // _END variants set no-more-data so that load-more stops firing.
        mViewModel.listData.observe(this) {
            showContent()
            val t = it.t
            when (t) {
                null -> {
                    mHomeVM.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
                ListShowMethodEnum.REFRESH -> {
                    mHomeVM.finishRefresh()
                    mBinding.refreshLayout.setNoMoreData(false)
                    mHomeRecommendAdapter.setNewInstance(it.s as List<HomeRecommendDTO>?)
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                    mHomeRecommendAdapter.addData((it.s as List<HomeRecommendDTO>?) ?: listOf())
                }
                ListShowMethodEnum.REFRESH_END -> {
                    mHomeVM.finishRefresh()
                    mBinding.refreshLayout.setNoMoreData(true)
                    mHomeRecommendAdapter.setNewInstance(it.s as List<HomeRecommendDTO>?)
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(true)
                    mHomeRecommendAdapter.addData((it.s as List<HomeRecommendDTO>?) ?: listOf())
                }
            }
        }
        //预加载数据
        mViewModel.preLoad()
    }

    /**
     * The retry action from the error or empty state repeats the same preload that runs at
     * start-up.
     */
    override fun onReLoad(view: View?) {
        super.onReLoad(view)
        mViewModel.preLoad()
    }

    /**
     * Stops both the shared refresh and the load-more spinner so that neither keeps spinning after
     * a failed request.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mHomeVM.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun setUpListener() {
        // The next page returns through listData as APPEND or APPEND_END.
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.next()
        }
        // The tag is set by bindCategoryItem. If the tile was never bound, the safe cast gives
        // null and gotoSecondAc returns without doing anything.
        mBinding.serviceFirst.root.clickWithTrigger {
            val tag = it.tag
            gotoSecondAc(tag as? CategoryDTO)
        }
        mBinding.serviceSecond.root.clickWithTrigger {
            val tag = it.tag
            gotoSecondAc(tag as? CategoryDTO)
        }
        // Each rank entry passes its position, 1, 2 or 3, as the "type" extra.
        mBinding.rank.rankFirst.clickWithTrigger {
            gotoRankAc(1)
        }
        mBinding.rank.rankSecond.clickWithTrigger {
            gotoRankAc(2)
        }
        mBinding.rank.rankThird.clickWithTrigger {
            gotoRankAc(3)
        }
        mBinding.serviceThird.root.clickWithTrigger {
            val tag = it.tag
            gotoSecondAc(tag as? CategoryDTO)
        }
        mSmallPagerAdapter.setOnCategoryClick {
            gotoSecondAc(it)
        }
        mHomeRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mHomeRecommendAdapter.getItem(position)
            // Only HomeRecommendDTO items open the detail page, keyed by their contentId.
            when (item) {
                is HomeRecommendDTO -> {
                    ARouter.getInstance().build("/main/recommendDetail")
                        .withString("id", item.contentId)
                        .navigation(this) {

                        }
                }
            }
        }
    }

    private lateinit var mHomeRecommendAdapter: HomeRecommendAdapter

    private fun gotoRankAc(type: Int) {
        val bundle = Bundle()
        bundle.putInt("type", type)
        RouterManager.navigation(requireActivity(), "/main/HomeRankAc", bundle)
    }

    override fun setUpView() {
        // PagerSnapHelper makes the horizontal list stop on one card at a time, and the indicator
        // follows that list's scrolling.
        mSmallPagerAdapter = SmallPagerAdapter()
        //绑定到 recyclerView
        PagerSnapHelper().attachToRecyclerView(mBinding.smallCard)
        mBinding.smallCard.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.smallCard.adapter = mSmallPagerAdapter
        mBinding.indicator.bindRecyclerView(mBinding.smallCard)
        mHomeRecommendAdapter = HomeRecommendAdapter()
        mBinding.recommendList.adapter = mHomeRecommendAdapter
        // Two vertical columns whose item heights may differ.
        mBinding.recommendList.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
    }

    private fun updateIndicator() {
        // With zero or one card there is nothing to page through, so the indicator is hidden; two
        // or more cards show it and redraw it.
        if (mSmallPagerAdapter.itemCount <= 1) {
            mBinding.indicator.visibility = View.GONE
            return
        }
        mBinding.indicator.visibility = View.VISIBLE
        mBinding.indicator.refreshIndicator()
    }

    /**
     * 跳转到第二级分类
     */
    private fun gotoSecondAc(item: CategoryDTO?) {
        item ?: return
        //按二级分类数量决定跳转页面
        lifecycleScope.launch {
            // The analytics event is sent before the suspending count lookup, so it is recorded
            // even if no navigation follows.
            MobClickAgentHelper.mobClickFristCategory(requireContext(), item.categoryId, item.name)
            val s = mViewModel.getCategoryChildCount(item.categoryId)
            // A count above zero opens the second-level screen with the category serialized as
            // JSON. A count of exactly zero opens a search on the category name. Any negative
            // count leads to no navigation.
            if (s > 0) {
                ARouter.getInstance().build("/main/secondServiceTypeAc")
                    .withString("data", JSON.toJSONString(item))
                    .navigation(this@HomeRecommendFra) {

                    }
            } else if (s == 0) {
                ARouter.getInstance().build("/main/serviceSearchAc")
                    .withString("word", item.name)
                    .navigation(this@HomeRecommendFra) {

                    }
            }
        }
    }
}
