/*
 * Shows one category's page: a header with a banner carousel and a three-column grid of
 * second-level categories, then a list of services, an empty view and a "look more" footer. The
 * first load is requested on the first resume while the page is visible, and LiveData from
 * CategoryChildVM then fills the banner, the grid and the list, each emission calling showContent.
 * The list observer picks replace, append or end behaviour from ListShowMethodEnum and records in
 * hasMoreData whether further pages exist. Once the list settles at its bottom with no more data,
 * the activity-scoped CateGoryShareVM is told to switch page with 0, and pull-to-refresh reports
 * its drag state to AllCateGoryVM.
 */
package com.melreto.main.ui.fragment.category

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.BaseLoadsirEmptyWithCategoryChildListBinding
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.base.utils.FeaturedFirstHelper
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainCategoryHeaderV28Binding
import com.melreto.main.databinding.MainFraCategoryChildBinding
import com.melreto.main.databinding.MainFraCategoryChildFooterBinding
import com.melreto.main.ui.adapter.category.CategoryChildServiceAda
import com.melreto.main.ui.adapter.category.CategoryChildTypePicAda
import com.melreto.main.viewmodel.category.AllCateGoryVM
import com.melreto.main.viewmodel.category.CateGoryShareVM
import com.melreto.main.viewmodel.category.CategoryChildVM
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import kotlinx.coroutines.launch

/**
 * Only categoryId and cname go into the arguments; parentVM lives only in this instance, so a
 * re-created page falls back to the activity-scoped view model.
 */
class CategoryChildFra(categoryId: String = "", cname: String = "", parentVM: AllCateGoryVM? = null) :
    BaseMVVMFra<MainFraCategoryChildBinding, CategoryChildVM>() {

    init {
        // Kept in the arguments, which the framework gives back to a re-created page.
        arguments = bundleOf("categoryId" to categoryId, "cname" to cname)
    }

    //必要的参数
    private val cateGoryId get() = requireArguments().getString("categoryId")!!
    /**
     * Both getters read the arguments on every access, and the !! throws if a key is absent.
     */
    private val categoryName get() = requireArguments().getString("cname")!!

    /**
     * Lazy, so the activity lookup happens on first use rather than at construction, when no
     * activity is attached yet.
     */
    private val parnetVM by lazy { parentVM ?: getActivityScopeViewModel(AllCateGoryVM::class.java) }

    // 服务列表
    private lateinit var mAdapter: CategoryChildServiceAda
    /**
     * Both stay null until the first commodity list emission adds the footers.
     */
    private var mEmptyView: BaseLoadsirEmptyWithCategoryChildListBinding? = null
    private var mFooterBinding: MainFraCategoryChildFooterBinding? = null
    private lateinit var mHeaderBinding: MainCategoryHeaderV28Binding

    // 二级分类
    private lateinit var mSecondTypeAD: CategoryChildTypePicAda

    /**
     * Stops later resumes from requesting the same data again; only onReLoad asks a second time.
     */
    private var isLoaded: Boolean = false

    // share vm
    private lateinit var cateGoryShareVM: CateGoryShareVM

    override fun onResume() {
        super.onResume()
        // A page not marked visible to the user skips the load on resume and fetches on a later
        // resume once it is visible.
        if (userVisibleHint) {
            if (!isLoaded) {
                mViewModel.initData(cateGoryId)
                isLoaded = true
            }
        }
    }

    /**
     * Reload from the load-state page ignores isLoaded and always requests again.
     */
    override fun onReLoad(view: View?) {
        super.onReLoad(view)
        mViewModel.initData(cateGoryId)
    }

    override fun initViewModel(): CategoryChildVM {
        // Scoped to the activity so sibling pages see the same instance; the scroll listener reads
        // this lateinit field, so it must be set before any scrolling.
        cateGoryShareVM = getActivityScopeViewModel(CateGoryShareVM::class.java)
        return getFragmentScopeViewModel(CategoryChildVM::class.java)
    }

    override fun initViewBinding(): MainFraCategoryChildBinding {
        return MainFraCategoryChildBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.llContent
    }

    override fun setUpData() {}

    override fun setUpView() {
        mBinding.refreshLayout.setEnableAutoLoadMore(true)

        val mRecyclerView = mBinding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        //add decoration
        mRecyclerView.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(requireContext())
                .color(requireContext().color(com.melreto.common.R.color.transparent))
                .thickness(12.dpi)
                .lastLineVisible(true)
                .create()
        )

        val adapter = CategoryChildServiceAda()
        mAdapter = adapter
        //add header
        adapter.addHeaderView(getHeaderView())
        // Keeps the header and footers on screen while the list is empty, which the page needs
        // because its own empty view is a footer.
        adapter.headerWithEmptyEnable = true
        adapter.footerWithEmptyEnable = true
        mRecyclerView.adapter = adapter
    }

    //empty view
    private fun initEmptyView(): View {
        mEmptyView = BaseLoadsirEmptyWithCategoryChildListBinding.inflate(
            layoutInflater,
            mBinding.root,
            false
        )
        return mEmptyView?.root!!
    }

    // footer view
    private fun initFooterView(): View {
        mFooterBinding =
            MainFraCategoryChildFooterBinding.inflate(layoutInflater, mBinding.root, false)
        // Opens the second-level service page for the current category, passing a CategoryDTO
        // built from the arguments as JSON.
        mFooterBinding?.btLookMore?.click {
            ARouter.getInstance()
                .build("/main/secondServiceTypeAc")
                .withString("data", JSON.toJSONString(CategoryDTO(cateGoryId, categoryName)))
                .navigation()
        }
        return mFooterBinding!!.root
    }

    //header view
    private fun getHeaderView(): View {
        // Inflated with the page root only for layout parameters and not attached; the list
        // adapter attaches it as its header.
        mHeaderBinding =
            MainCategoryHeaderV28Binding.inflate(layoutInflater, mBinding.root, false)
        val mRecyclerView = mHeaderBinding.recyclerView
        mSecondTypeAD = CategoryChildTypePicAda()
        mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // Three columns, matching the grid layout manager, with 12dp spacing in both directions.
        mRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                12.dpi,
                12.dpi,
                false
            )
        )
        mRecyclerView.adapter = mSecondTypeAD

        mSecondTypeAD.setOnItemClickListener { _, _, position ->
            val data = mSecondTypeAD.getItem(position)
            MobClickAgentHelper.mobClickSecondCategory(requireContext(), data.categoryId, data.name)
            // Records the entry event with source ALL_CATEGORY before the count lookup, so it is
            // sent even if the navigation never happens.
            mViewModel.onEntryEvent(2, data.categoryId, PreSourceTypes.ALL_CATEGORY)

            // Runs in lifecycleScope so the lookup is cancelled with the fragment. Example: a
            // count of 5 opens the second-level page with the item as JSON, a count of 0 opens
            // search with the name as both word and selectWord, and a negative count opens
            // nothing.
            lifecycleScope.launch {
                // 有商品时进入二级分类页，没有时进入搜索页
                val count = mViewModel.commodityListOnHome(data.categoryId)
                when {
                    count > 0 -> {
                        ARouter.getInstance()
                            .build("/main/secondServiceTypeAc")
                            .withString("data", JSON.toJSONString(data))
                            .navigation(this@CategoryChildFra) {}
                    }
                    count == 0 -> {
                        ARouter.getInstance().build("/main/serviceSearchAc")
                            .withString("word", data.name)
                            .withString("selectWord", data.name)
                            .navigation(this@CategoryChildFra) {}
                    }
                }
            }
        }
        //banner
        mHeaderBinding.advert.adapter = mBannerAdapter
        return mHeaderBinding.root
    }

    override fun setUpListener() {

        // A row tap logs the goods click, records an entry event and opens that commodity's detail
        // page.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            MobClickAgentHelper.mobClickGoods(requireContext(), item.commodityId, item.title)
            mViewModel.onEntryEvent(4, item.commodityId, PreSourceTypes.ALL_CATEGORY)
            mViewModel.goToServiceDetail(requireActivity(), item.commodityId)
        }

        // A child view tap asks the view model for a communication id for that row's item.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            mViewModel.getCommunicationId(requireActivity(), data)
        }

        mBannerAdapter.setOnBannerListener { data, _ ->
            //服务相关
            FeaturedFirstHelper.jumpMelreToBaoDetail(requireActivity(), data)
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Passes false to the parent while the header is being dragged or opening, and
                // true otherwise.
                if (refreshLayout.state.isDragging || refreshLayout.state.isOpening){
                    parnetVM.notifyRefreshCanScroll(false)
                }else{
                    parnetVM.notifyRefreshCanScroll(true)
                }
                // The result comes back through requestActionLiveData and commodityList, whose
                // observers end the refresh indicator.
                mViewModel.preLoad(false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

        mBinding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // All three must hold: the list cannot scroll further down, the scroll has
                // settled, and the last page reported no more data. Example: after APPEND_END sets
                // hasMoreData to false, a fling that stops at the bottom calls notifySwithPage(0).
                if(!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && !hasMoreData ){
                    LogUtils.e("RecyclerView已经滑到最底部")
                    cateGoryShareVM.notifySwithPage(0)
                }
            }
        })

    }

    /**
     * Starts true and is changed only by the commodity observer, so the bottom switch cannot fire
     * before an APPEND_END arrives.
     */
    private var hasMoreData = true

    override fun observableLiveData() {
        super.observableLiveData()

        // Any request action ends both the refresh and load-more indicators, so a failed request
        // does not leave a spinner running.
        mViewModel.requestActionLiveData.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }

        //banner
        mViewModel.bannerList.observe(this) {
            showContent()
            // The banner is hidden for a null or empty list, and a null list is passed on as an
            // empty one.
            mHeaderBinding.advert.isVisible = it?.isNotEmpty() == true
            mBannerAdapter.setDatas(it ?: emptyList())
        }

        //second category list
        mViewModel.secondCategoryList.observe(this) {
            showContent()
            val mRecyclerView = mHeaderBinding.recyclerView
            // For a null or empty list the grid is only hidden; its previous items stay in the
            // adapter.
            if (it.isNullOrEmpty()) {
                mRecyclerView.gone()
            } else {
                mRecyclerView.visible()
                mSecondTypeAD.setNewInstance(it.toMutableList())
            }
        }

        mViewModel.commodityList.observe(this) {
            showContent()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()

            // REFRESH_END empties the list, REFRESH replaces it and re-enables the bottom switch
            // logic, APPEND_END adds nothing and marks the end, and APPEND adds a page; other
            // values only refresh the footer state below.
            when (it.t) {
                ListShowMethodEnum.REFRESH_END -> {
                    mHeaderBinding.viewHolderCommodity.gone()
                    mAdapter.setNewInstance(mutableListOf())
                }

                ListShowMethodEnum.REFRESH -> {
                    mHeaderBinding.viewHolderCommodity.gone()
                    mAdapter.setNewInstance(it.s?.toMutableList())
                    hasMoreData = true
                }

                ListShowMethodEnum.APPEND_END -> {
                    hasMoreData = false
                    // Tells the refresh layout to stop offering load-more; no branch here sets it
                    // back.
                    mBinding.refreshLayout.setNoMoreData(true)
                }

                ListShowMethodEnum.APPEND -> {
                    hasMoreData = true
                    it.s?.let { it1 -> mAdapter.addData(it1) }
                }

                else -> {}
            }

            // 只添加一次空布局和底部布局
            if (mAdapter.footerLayoutCount == 0) {
                // The empty view is added once and shown only while the list has no items. Because
                // it is added first, it sits above the "look more" footer.
                mAdapter.addFooterView(initEmptyView())
                mAdapter.addFooterView(initFooterView())
            }
            // Evaluated after every emission, so the empty view hides as soon as a refresh or
            // append brings items.
            mEmptyView?.root?.isVisible = mAdapter.data.isNullOrEmpty()
        }
    }

    //========================================================================
    // banner
    //========================================================================
    inner class BannerImgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws during holder creation if the item layout has no ivImage.
         */
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.ivImage)!!
    }

    /**
     * Starts with no data; the bannerList observer supplies items through setDatas.
     */
    private val mBannerAdapter =
        object : BannerAdapter<FeaturedFirstDTO, BannerImgHolder>(null) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImgHolder {
                return BannerImgHolder(BannerUtils.getView(parent, R.layout.main_banner_image_item))
            }

            override fun onBindView(
                holder: BannerImgHolder,
                data: FeaturedFirstDTO,
                position: Int,
                size: Int
            ) {
                holder.let {
                    // The view width is unknown until layout, so the image load waits for the
                    // first global layout, and the listener removes itself so each bind loads
                    // once.
                    it.imageView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val width = it.imageView.width
                            it.imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            //计算缩放高度
                            it.imageView.scaleType = ImageView.ScaleType.FIT_CENTER

                            val heightT = data.iconHeight
                            val widthT = data.iconWidth
                            // Height follows the icon's aspect ratio. Example: a 750 by 300 icon
                            // gives a scale of 2.5, so a 1080px wide view requests a 1080 by 432
                            // bitmap.
                            val scaleT = widthT.toFloat() / heightT.toFloat()
                            val realHeight = width / scaleT
                            LogUtils.e("scale=$scaleT", "缩放高度=${realHeight.toInt()}")
                            //加载图片
                            Glide.with(holder.imageView.context).asBitmap().load(data.icon)
                                .override(width, realHeight.toInt()).into(it.imageView)
                        }
                    })
                }
            }
        }
}
