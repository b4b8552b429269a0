/*
 * Shows one of three ranking lists in a paged, pull-to-refresh screen: hot, recommend, or quality
 * provider. The list shown is chosen by the int "type" extra that setUpData passes to the view
 * model. Only one of the two adapters is ever created, and the other stays null. Because of that,
 * the listener setup, the LiveData updates and the click handlers simply do nothing for the list
 * that is not shown. The view model posts each page as a list paired with a show method. As the
 * app bar collapses, onOffsetChanged fades in the toolbar background and title color, and it swaps
 * the back icon.
 */
package com.melreto.main.ui.activity.recommend

import adapter.ProviderRankAdapter
import adapter.RecommendRankAdapter
import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import baseres.BaseColors
import baseres.BaseDrawables
import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.core.utils.StatusBarUtils
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.recommend.HotDTO
import com.melreto.entity.main.recommend.NiceProviderDTO
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import databinding.ActRecommendRankBinding
import mainres.MainColors
import mainres.MainLayouts
import rl.f_2
import util.ColorResolver
import viewmodel.HomeRankVM
import xf.l_2
import kotlin.math.abs

@Route(path = "/main/HomeRankAc")
class HomeRankAc : BaseMVVMAc<ActRecommendRankBinding, HomeRankVM>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Set only when the view model reports a non-provider rank; it stays null for the provider
     * rank.
     */
    private var recommendAdapter: RecommendRankAdapter? = null

    /**
     * Set only for the provider rank. Its null state decides which listeners and list updates take
     * effect.
     */
    private var rankAdapter: ProviderRankAdapter? = null

    private var appBarParams: AppBarLayout.LayoutParams? = null

    private var appBarChild: View? = null

    override fun initViewBinding() = ActRecommendRankBinding.inflate(layoutInflater)

    override fun initViewModel() = getActivityScopeViewModel(HomeRankVM::class.java)

    override fun setLayoutContentID() = MainLayouts.actRecommendRank


    /**
     * Header style and adapter choice both read the type held by the view model, so that type
     * decides what this builds.
     */
    override fun setUpView() {
        StatusBarUtils.toolbarCompatWarp(mBinding.toolbar)

        updateHeaderStyle()
        ImmersionBar.with(this).r0().o0(true).j(false).G()
        mBinding.appBar.addOnOffsetChangedListener(this)
        //寻找app bar 第一个view对象
        appBarChild = mBinding.appBar.getChildAt(0)
        //获取其布局参数
        appBarParams = appBarChild?.layoutParams as AppBarLayout.LayoutParams
        //设置滚动标志
        appBarParams?.setScrollFlags(
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        )
        //再次设置布局参数
        appBarChild?.layoutParams = appBarParams

        // initAdapter must run before setUpListener, or the adapter?. calls there find null and no
        // click listeners are attached.
        initAdapter()

    }

    private fun initAdapter() {

        if (mViewModel.isProviderRank()){
            initRankAdapter()
        }else{
            initRecommendAdapter()
        }

    }

    /**
     * Only the hot rank clears the list container's top margin and swaps its background. The other
     * two branches change just the header image and title and keep the layout's margin.
     */
    private fun updateHeaderStyle(){

        if (mViewModel.isHotRank()){
            this.mBinding.header.ivHeader
                .setImageResource(BaseDrawables.hotRankHeader)
            this.mBinding.tvTitle
                .text = "${"热门榜单"}"


            val lp: CoordinatorLayout.LayoutParams = mBinding.rankContainer.layoutParams as CoordinatorLayout.LayoutParams

            lp.topMargin = 0

            mBinding.rankContainer.layoutParams = lp

            mBinding.rankContainer.setBackground(getDrawable(BaseDrawables.hotRankBackground))

        }else if (mViewModel.isRecommendRank()){

            this.mBinding.header.ivHeader
                .setImageResource(BaseDrawables.recommendRankHeader)
            this.mBinding.tvTitle
                .text = "${"推荐优榜"}"

        }else{

            this.mBinding.header.ivHeader
                .setImageResource(BaseDrawables.niceProviderHeader)
            this.mBinding.tvTitle
                .text = "${"优质服务商"}"


        }

    }

    private fun initRecommendAdapter() {
        this.recommendAdapter = RecommendRankAdapter()
        mBinding.recyclerView.adapter = recommendAdapter
        // The same adapter serves both hot and recommend lists; the recommend style is turned on
        // only for the recommend rank.
        if (mViewModel.isRecommendRank()) {
            recommendAdapter?.setRecommendStyle(true)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun initRankAdapter() {
        this.rankAdapter = ProviderRankAdapter()
        mBinding.recyclerView.adapter = rankAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }


    override fun setUpData() {
        val bundle = intent.extras
        // With no extras, initType is not called and the view model keeps whatever type it already
        // holds.
        bundle?.let {
            //标签
            mViewModel.initType(it.getInt("type"))
        }
        // The true argument is the view model's own flag for this first load.
        mViewModel.loadData(true)
    }

    override fun setUpListener() {
        mBinding.refreshLayout.B {
            onRefresh(it)
        }
        mBinding.refreshLayout.A {
            onLoadMore(it)
        }

        //Item
        recommendAdapter?.setOnItemClickListener { adapter, view, position ->
            onRecommendItemClick(adapter, view, position)
        }

        //Child
        recommendAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onRecommendChildClick(adapter, view, position)
        }

        //Item
        rankAdapter?.setOnCommodityClick { record ->
            MobClickAgentHelper.mobClickGoods(activity = this, record.commodityId, record.title)
            // The analytics call reads commodityId while navigation uses getCommodityId(); both
            // come from the same clicked record.
            mViewModel.toGoodsDetail(activity = this, record.getCommodityId())
        }
        //Child
        rankAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onRankChildClick(adapter, view, position)
        }

        mBinding.ivBack.clickWithTrigger {
            onBackClicked()
        }
    }


    override fun observableLiveData() {
        super.observableLiveData()
        // Both lists are always observed, but each update only reaches the adapter that exists, so
        // posts for the other list are dropped.
        mViewModel.recommendList().observe(this) {
            updateRecommendList(it)
        }

        mViewModel.providerList().observe(this) {
            updateRankList(it)
        }
    }


    private fun updateRecommendList(data: DoubleData<List<HotDTO>, ListShowMethodEnum>) {
        // data.t is the show method and data.s is the page. The REFRESH cases replace the list and
        // the APPEND cases add to it. z is passed true only for the *_END cases, which are the
        // last page of a refresh or an append. Other enum values are ignored.
        when (data.t) {
            ListShowMethodEnum.REFRESH -> {
                mBinding.refreshLayout.z(false)
                recommendAdapter?.setList(data.s)
            }
            ListShowMethodEnum.APPEND -> {
                mBinding.refreshLayout.i()
                mBinding.refreshLayout.z(false)
                // A null page is turned into an empty list, so appending adds nothing rather than
                // failing.
                recommendAdapter?.addData(data.s ?: ArrayList())
            }
            ListShowMethodEnum.REFRESH_END -> {
                mBinding.refreshLayout.z(true)
                recommendAdapter?.setNewInstance(data.s)
            }
            ListShowMethodEnum.APPEND_END -> {
                mBinding.refreshLayout.i()
                mBinding.refreshLayout.z(true)
                recommendAdapter?.addData(data.s ?: ArrayList())
            }
            else -> {
            }
        }

    }

    /**
     * Same show-method handling as updateRecommendList, applied to the provider adapter.
     */
    private fun updateRankList(data: DoubleData<List<NiceProviderDTO>, ListShowMethodEnum>) {

        when (data.t) {
            ListShowMethodEnum.REFRESH -> {
                mBinding.refreshLayout.z(false)
                rankAdapter?.setList(data.s)
            }
            ListShowMethodEnum.APPEND -> {
                mBinding.refreshLayout.i()
                mBinding.refreshLayout.z(false)
                rankAdapter?.addData(data.s ?: ArrayList())
            }
            ListShowMethodEnum.REFRESH_END -> {
                mBinding.refreshLayout.z(true)
                rankAdapter?.setNewInstance(data.s)
            }
            ListShowMethodEnum.APPEND_END -> {
                mBinding.refreshLayout.i()
                mBinding.refreshLayout.z(true)
                rankAdapter?.addData(data.s ?: ArrayList())
            }
            else -> {
            }
        }
    }

    /**
     * Asks the view model to reload from the start, then calls m() on the refresh layout.
     */
    private fun onRefresh(it: f_2) {
        mViewModel.preLoad()
        mBinding.refreshLayout.m()
    }

    //加载
    private fun onLoadMore(it: f_2) {
        mViewModel.loadMore()
        mBinding.refreshLayout.i()

    }


    /**
     * Analytics is logged even when the item or its fields are null. Navigation to the goods
     * detail happens only when commodityId is not null.
     */
    private fun onRecommendItemClick(
        adapter: l_2<*, *>,
        view: View,
        position: Int
    ) {

        MobClickAgentHelper.mobClickGoods(
            activity = this, recommendAdapter?.getItem(position)?.commodityId,
            recommendAdapter?.getItem(position)?.title
        )

        recommendAdapter?.getItem(position)?.commodityId?.let {
            mViewModel.toGoodsDetail(activity = this, it)
        }

    }

    /**
     * Child clicks go to the store page and not the goods page. Navigation is skipped when storeId
     * is null.
     */
    private fun onRecommendChildClick(
        adapter: l_2<*, *>,
        view: View,
        position: Int
    ) {

        //点击事件统计
        MobClickAgentHelper.mobClickStore(
            activity = this, recommendAdapter?.getItem(position)?.storeId,
            recommendAdapter?.getItem(position)?.storeName
        )

        recommendAdapter?.getItem(position)?.storeId?.let {
            mViewModel.toStoreDetail(activity = this, it)
        }

    }

    private fun onRankChildClick(
        adapter: l_2<*, *>,
        view: View,
        position: Int
    ) {
        //点击事件统计
        MobClickAgentHelper.mobClickStore(
            activity = this, rankAdapter?.getItem(position)?.storeId,
            rankAdapter?.getItem(position)?.storeName
        )

        rankAdapter?.getItem(position)?.storeId?.let {
            mViewModel.toStoreDetail(activity = this, it)
        }

    }

    // Fades the toolbar and title in as the app bar collapses
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The ratio is |verticalOffset| / totalScrollRange. For example, an offset of -150 with a
        // range of 300 gives 0.5, so the toolbar color is drawn at half its alpha; fully collapsed
        // gives 1.0.
        val toolbarColor = ColorResolver.resolve(MainColors.toolbarBackground)
        mBinding.toolbar
            .setBackgroundColor(
                blendColor(
                    toolbarColor,
                    abs((verticalOffset * 1.0f)) / appBarLayout!!.totalScrollRange
                )
            )
        // The title color fades with the same ratio as the toolbar, so both reach full alpha
        // together.
        mBinding.tvTitle
            .setTextColor(
                blendColor(
                    ColorResolver.resolve(BaseColors.titleText), abs((verticalOffset * 1.0f)) / appBarLayout!!.totalScrollRange
                ),
            )
        // The icon switches at one third of the range, using integer division. With a range of 300
        // the limit is 100, so an offset of -101 shows the collapsed icon. The != 0 checks leave
        // the icon unchanged while the range is still zero.
        if (abs(verticalOffset) > appBarLayout.totalScrollRange / 3) {
            if (appBarLayout.totalScrollRange != 0)
                mBinding.ivBack
                    .setImageResource(BaseDrawables.icBackCollapsed)
        } else {
            if (appBarLayout.totalScrollRange != 0)
                mBinding.ivBack
                    .setImageResource(BaseDrawables.icBackExpanded)

        }
    }

    /**
     * Keeps the color's red, green and blue and scales only its alpha by ratio, truncating the
     * result. For example, alpha 255 with ratio 0.5 gives 127. A ratio of 0 gives a fully
     * transparent color.
     */
    private fun blendColor(color: Int, ratio: Float): Int { //先把三个颜色拆开
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb((Color.alpha(color) * ratio).toInt(), red, green, blue)
    }

    private fun onBackClicked() {
        finishAcByRight()
    }

}
