/*
 * Shows one category's page: a header with banner adverts and a grid of sub-category cards, a
 * horizontal row of hot-word tags, sort buttons, and a paged list holding either service items or
 * store items. setUpData passes the intent extras to the view model, setUpView builds the
 * adapters, and setUpListener turns clicks into view-model calls. observableLiveData renders
 * whatever the view model publishes and then posts preLoad, so the first load starts only after
 * every observer is registered. The sort state lives in the view model's _requestBody.sort; the
 * activity only mirrors it in button colours and arrow icons.
 */
package com.melreto.main.ui.activity.services

import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.*
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.base.utils.FeaturedFirstHelper
import com.melreto.core.utils.UIUtils
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.body.SecondConditionDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.SecondTypeBase
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcSecondServiceTypeAcBinding
import com.melreto.main.ui.adapter.recommend.ServiceTypeSmallCardAdapter
import com.melreto.main.ui.adapter.services.SecondTagsAd
import com.melreto.main.ui.adapter.services.SecondTypeServiceItemAdapter
import com.melreto.main.ui.dialog.services.PopByProviders
import com.melreto.main.viewmodel.services.SecondServiceTypeVM
import com.melreto.main.viewmodel.services.SortField
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.melreto.xpop.XPopup
import com.melreto.xpop.core.BasePopupView
import com.melreto.xpop.interfaces.EasyCallback
import com.bumptech.glide.Glide
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils
import kotlinx.coroutines.launch

/**
 * 二级分类
 */
class SecondServiceTypeAc: BaseMVVMAc<MainAcSecondServiceTypeAcBinding,SecondServiceTypeVM>() {

    /**
     * Tag row adapter; created in initTagsView and null until then, so the safe calls on it do
     * nothing before that.
     */
    private var mSecondTagsAd:SecondTagsAd? = null

    /**
     * Sub-category grid adapter; created in initCategoryView. The click listener in setUpListener
     * attaches only if this already exists at that point.
     */
    private var mSmallCardAdapter:ServiceTypeSmallCardAdapter? = null

    /**
     * Uses the activity-scoped view model, so this page and anything that asks for the same scope
     * share one instance.
     */
    override fun initViewModel(): SecondServiceTypeVM {
        return getActivityScopeViewModel(SecondServiceTypeVM::class.java)
    }

    override fun initViewBinding(): MainAcSecondServiceTypeAcBinding {
        return MainAcSecondServiceTypeAcBinding.inflate(layoutInflater)
    }

    /**
     * Extras are read only when the intent carries a bundle. "data" and "id" may each be null, and
     * initData receives them unchanged.
     */
    override fun setUpData() {
        intent.extras?.let {
            mViewModel.initData(it.getString("data"),it.getString("id"))
        }
        // Sends the analytics event every time data is set up, whether or not extras were present.
        MobclickAgent.onEvent(this,"MelreTo_First_Category")
    }

    override fun setUpView() {
        mBinding.apply {
            //标题
            tvTitle.text = mViewModel.get_categoryDTO()?.name
            // The adapter is created here; any use of the lateinit mAdapter before setUpView runs
            // throws UninitializedPropertyAccessException.
            mAdapter = SecondTypeServiceItemAdapter()
            // This empty view appears whenever the adapter holds no items, which is also what the
            // REFRESH_END branch of the service list relies on.
            mAdapter.setEmptyView(BannerUtils.getView(root, com.melreto.base.R.layout.base_loadsir_empty))
            recyclerView.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@SecondServiceTypeAc)
                // The transparent divider of thickness 10.dpi, drawn before the first row and
                // after the last, works only as spacing.
                addItemDecoration(
                    RecyclerViewLinearItemDecoration.Builder(this@SecondServiceTypeAc)
                        .thickness(10.dpi)
                        .color(this@SecondServiceTypeAc.color(com.melreto.common.R.color.transparent))
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .create()
                )
            }
        }
        //分类块
        initCategoryView()
        //标签
        initTagsView()

        //广告
        mBinding.layoutHeader.bannerAdvert.adapter = mBannerAdapter
    }

    override fun setUpListener() {
        mBinding.ivBack.click { finishAcByRight() }
        // Opens the search page scoped to this page's category id. clickWithTrigger is used for
        // the navigating and sorting buttons, while back and switch use plain click.
        mBinding.llSearch.clickWithTrigger {
            val postCard = ARouter.getInstance()
                .build("/main/serviceSearchAc")
                .withString("id", mViewModel.get_categoryDTO()?.categoryId)
            postCard.navigation(this) {}
        }
        mBinding.btSwitch.click {
            // Flips the list mode. A null current value counts as not true, so the first tap
            // passes true.
            mViewModel.switchView(mViewModel.viewSwitchEvent.value != true)
        }

        //排序条件
        mBinding.btOnCompre.clickWithTrigger { mViewModel.onCompre(true) }
        // The price, sales and comprehensive buttons only notify the view model; highlighting
        // happens later in the matching LiveData observers.
        mBinding.llOnPrice.clickWithTrigger { mViewModel.onPrices(true) }
        mBinding.llOnSales.clickWithTrigger { mViewModel.onSales(true) }
        // The providers button is highlighted at once, before the popup opens. judgeSort moves the
        // highlight back if the popup closes with another sort active.
        mBinding.btOnProviders.clickWithTrigger {
            selectConditionTxtColor(mBinding.btOnProviders)
            unSelectConditionTxtColor(mBinding.btOnPrice, mBinding.btOnCompre,mBinding.btOnSales)
            showProvidersDialog()
        }

        //二级分类 item
        mSmallCardAdapter?.setOnItemClickListener { _, _, position ->
            val item = mSmallCardAdapter?.getItem(position)
            // Analytics and entry recording run on every tap, before the item count is known.
            MobClickAgentHelper.mobClickSecondCategory(this@SecondServiceTypeAc,item?.categoryId,item?.name)
            //记录入口
            mViewModel.onEntryEvent(item?.categoryId, PreSourceTypes.SECOND_PAGE)
            // Runs on the activity's lifecycle scope, so the suspended count query is cancelled if
            // the activity is destroyed.
            lifecycleScope.launch {
                val total = mViewModel.commodityListOnHome(item?.categoryId)
                // If the sub-category has items, a fresh instance of this same page opens with the
                // item as JSON. If the count is zero, the search page opens with the name as both
                // word and selected word. A negative total opens nothing.
                if (total > 0) {
                    val postCard = ARouter.getInstance().build("/main/secondServiceTypeAc")
                        .withString("data", JSON.toJSONString(item))
                    postCard.navigation(this@SecondServiceTypeAc) {}
                } else if(total == 0){
                    val postCard = ARouter.getInstance().build("/main/serviceSearchAc")
                        .withString("word",item?.name)
                        .withString("selectWord",item?.name)
                    postCard.navigation(this@SecondServiceTypeAc) {}
                }
            }
        }
        //二级分类 banner
        mBannerAdapter.setOnBannerListener { data, _ ->
            FeaturedFirstHelper.jumpMelreToBaoDetail(this, data)
        }
        // Pull-to-refresh reloads without resetting the sort (false). Load-more asks the view
        // model for the next page.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextPage()
            }
        })

        //服务列表 item
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            // Child clicks on store-type rows (itemType 2) are ignored; only the llStore view of a
            // service row opens its store.
            if(item.itemType != 2) {
                item as ServiceItemDTO
                when (view.id) {
                    R.id.llStore -> {
                        //进店
                        gotoStoreDetailAc(item.storeId)
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // itemType 2 marks a StoreItemDTO; any other type is cast to ServiceItemDTO. A new row
            // type would fail this cast.
            if(item.itemType == 2){
                //进店
                gotoStoreDetailAc((item as StoreItemDTO).storeId)
            }else{
                //服务详情
                gotoServiceDetailAc((item as ServiceItemDTO).commodityId, 6)
            }
        }
        // Clicks on a service nested inside a row use preSource 7, while whole-row service clicks
        // above use 6.
        mAdapter.setOnItemServiceClickListener(object : SecondTypeServiceItemAdapter.OnItemServiceClickListener{
            override fun onClickService(item: ServiceItemDTO) {
                //服务详情
                gotoServiceDetailAc(item.commodityId, 7)
            }
        })
        mAdapter.setOnItemTagClickListener(object : SecondTypeServiceItemAdapter.OnItemTagClickListener{
            override fun onClickTag(item: StoreItemDTO) {
                //进店
                gotoStoreDetailAc(item.storeId)
            }
        })

        // Picking a tag resets the no-more-data flag so paging can resume, hands the tag to the
        // view model, marks it selected, and greys all four sort arrows.
        mSecondTagsAd?.setOnItemClickListener { _, _, position ->
            mSecondTagsAd?.getItem(position)?.let {
                mBinding.refreshLayout.setNoMoreData(false)
                mViewModel.onTags(it)
                mSecondTagsAd?.changeSelected(it)
                setGreyDownBlock(mBinding.ivSaleDown,mBinding.ivPriceDown)
                setGreyUpBlock(mBinding.ivSaleUp,mBinding.ivPriceUp)

            }
        }
    }

    /**
     * 进服务详情
     */
    private fun gotoServiceDetailAc(commodityId: String?, preSourceEnum: Int){
        //记录入口
        mViewModel.enter(EntryRequestBody(
            viewEvent = 4,
            preSourceType = preSourceEnum,
            relationOneId = commodityId,
            relationSecondId = mViewModel.get_categoryDTO()?.categoryId
        ))
        // The entry is recorded before navigating, with viewEvent 4, the commodity as the first
        // relation and the current category as the second.
        val postCard: Postcard = ARouter.getInstance()
            .build("/main/serviceDetail")
            .withString("id", commodityId)
            .withInt("preSource", preSourceEnum)

        postCard.navigation(this) {}
    }

    /**
     * 进店
     */
    private fun gotoStoreDetailAc(storeId: String?){
        //记录入口
        mViewModel.enter(EntryRequestBody(
            viewEvent = 3,
            preSourceType = PreSourceTypes.SECOND_PAGE,
            relationOneId = storeId,
            relationSecondId = mViewModel.get_categoryDTO()?.categoryId
        ))
        // Recorded the same way as service detail but with viewEvent 3 and the fixed SECOND_PAGE
        // source.
        val postCard: Postcard =
            ARouter.getInstance()
                .build("/main/storeDetail")
                .withString("id", storeId)
        postCard.navigation(this) {}
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Only the "page_invalidate" action is handled; it stops both refresh and load-more
        // animations so the layout does not stay spinning.
        mViewModel.requestActionLiveData.observe(this){
            if(it.type == "page_invalidate"){
                mBinding.refreshLayout.run {
                    finishRefresh()
                    finishLoadMore()
                }

            }
        }

        // Each mode switch resets loading, clears the tag selection and re-enables load-more
        // before the icon is updated.
        mViewModel.viewSwitchEvent.observe(this){ isService ->
            mViewModel.resetLoad()
            //清空标签选中
            mSecondTagsAd?.clearSelect()
            //重置加载更多
            mBinding.refreshLayout.setNoMoreData(false)
            // True shows the store icon and false the commodity icon.
            mBinding.btSwitch.setImageResource(
                if(isService) R.drawable.main_ic_on_store
                else R.drawable.main_ic_on_commodity
            )
        }

        //服务 列表
        mViewModel.serviceListResult.observe(this){ list ->
            showContent()
            // Both animations are finished on every emission, whatever the list type, so any
            // result ends a pending refresh or load-more.
            mBinding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            // REFRESH_END empties the adapter so the empty view shows. REFRESH replaces the rows,
            // APPEND adds a page, and APPEND_END only marks that no more data is available.
            when(list.t){
                ListShowMethodEnum.REFRESH_END ->{
                    //清空
                    mAdapter.setNewInstance(arrayListOf())
                }
                // The list is cast to the adapter's SecondTypeBase element type, so services and
                // stores share one adapter.
                ListShowMethodEnum.REFRESH ->{ mAdapter.setNewInstance(list.s as MutableList<SecondTypeBase>?)}
                ListShowMethodEnum.APPEND ->{ list.s?.let { mAdapter.addData(it as MutableList<SecondTypeBase>) } }
                ListShowMethodEnum.APPEND_END -> { mBinding.refreshLayout.setNoMoreData(true) }
                else -> {}
            }
        }
        //标签 列表 - 店铺
        mViewModel.topStoreHotWordsResult.observe(this){ listStore ->
            fillTagList(listStore?.toMutableList())
        }
        //标签 列表 - 商品
        mViewModel.topCommodityHotWordsResult.observe(this){ listService ->
            fillTagList(listService?.toMutableList())
        }

        //店铺 列表
        mViewModel.storeListResult.observe(this){ list ->
            showContent()
            mBinding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            // Same handling as the service list, except REFRESH_END shows the default empty state
            // instead of clearing rows, and REFRESH also re-enables load-more.
            when(list.t){
                ListShowMethodEnum.REFRESH_END ->{
                    showEmptyDefault()
                }
                ListShowMethodEnum.REFRESH ->{
                   mAdapter.setNewInstance(list.s as MutableList<SecondTypeBase>?)
                    mBinding.refreshLayout.setNoMoreData(false)
                }
                ListShowMethodEnum.APPEND ->{ list.s?.let { mAdapter.addData(it as MutableList<SecondTypeBase>) } }
                ListShowMethodEnum.APPEND_END -> { mBinding.refreshLayout.setNoMoreData(true) }
                else -> {}
            }
        }
        //销量 popup 确认事件
        mViewModel.salesEvent.observe(this){
            // A true value reloads with a sort reset (true), clears tag selection and makes sales
            // the only highlighted button. False only un-highlights sales. The compre, providers
            // and price observers below follow the same pattern.
            if(it == true){
                mViewModel.refreshList(true)
                mSecondTagsAd?.clearSelect()
                selectConditionTxtColor(mBinding.btOnSales)
                unSelectConditionTxtColor(mBinding.btOnCompre,mBinding.btOnProviders,mBinding.btOnPrice)
            }else{
                unSelectConditionTxtColor(mBinding.btOnSales)
            }
        }
        //综合推荐 点击
        mViewModel.compreEvent.observe(this){
            if(it == true){
                mViewModel.refreshList(true)
                mSecondTagsAd?.clearSelect()
                selectConditionTxtColor(mBinding.btOnCompre)
                unSelectConditionTxtColor(mBinding.btOnSales,mBinding.btOnProviders,mBinding.btOnPrice)
            }else{
                unSelectConditionTxtColor(mBinding.btOnCompre)
            }
        }

        //服务商 确认事件
        mViewModel.providersEvent.observe(this){
            if(it == true){
                mViewModel.refreshList(true)
                mSecondTagsAd?.clearSelect()
                selectConditionTxtColor(mBinding.btOnProviders)
                unSelectConditionTxtColor(mBinding.btOnSales,mBinding.btOnCompre,mBinding.btOnPrice)
            }else{
                unSelectConditionTxtColor(mBinding.btOnProviders)
            }
        }
        //价格popup 确认事件
        mViewModel.pricesEvent.observe(this){
            if(it == true){
                mViewModel.refreshList(true)
                mSecondTagsAd?.clearSelect()
                selectConditionTxtColor(mBinding.btOnPrice)
                unSelectConditionTxtColor(mBinding.btOnSales,mBinding.btOnProviders,mBinding.btOnCompre)
            }else{
                unSelectConditionTxtColor(mBinding.btOnPrice)
            }
        }



        //banner
        mViewModel.featuredFirstsResult.observe(this){
            // An empty or null banner list hides the banner instead of leaving an empty slot.
            mBinding.layoutHeader.run {
                if(it.isNullOrEmpty()){
                    bannerAdvert.gone()
                }else{
                    bannerAdvert.visible()
                    mBannerAdapter.setDatas(it)
                }
            }
            // Called after both header sections update, because either one alone decides whether
            // the divider shows.
            showLineAnchor()
        }
        //二级分类
        mViewModel.secondTypesResult.observe(this){ services ->
            mBinding.layoutHeader.run {
                // A null or empty sub-category list hides the grid; otherwise its contents are
                // replaced.
                if(services.isNullOrEmpty()){
                    rvSecond.gone()
                }else{
                    rvSecond.visible()
                    mSmallCardAdapter?.setNewInstance(services?.toMutableList())
                }
            }
            showLineAnchor()
        }

        // post defers preLoad until the current main-thread work finishes, so every observer above
        // is registered before the first results arrive.
        mBinding.recyclerView.post {
            mViewModel.preLoad()
        }
    }

    /**
     * 填充标签列表
     */
    private fun fillTagList(datas: MutableList<TagsDTO>?){
        // Store hot words and commodity hot words both feed this single tag row; the later
        // emission replaces the earlier one.
        if(datas.isNullOrEmpty()){
            mBinding.rvTags.gone()
        }else{
            mBinding.rvTags.visible()
            // Name-only mode is turned on only when isGoodsViewMode() returns exactly true; null
            // counts as false.
            mSecondTagsAd?.setOnlyNameMode(mViewModel.isGoodsViewMode() == true)
            mSecondTagsAd?.setNewInstance(datas)
        }
    }

    /**
     * 无广告且无二级分类时隐藏分隔线
     */
    private fun showLineAnchor(){
        // The divider hides only when both header sections have zero items.
        if(mBannerAdapter.itemCount == 0 && mSmallCardAdapter?.itemCount == 0){
            mBinding.layoutHeader.lineAnchor.gone()
        }else{
            mBinding.layoutHeader.lineAnchor.visible()
        }
    }

    /**
     * 选中条件选项
     */
    fun selectConditionTxtColor(view: AppCompatTextView?){
        // The text label picks the branch. For example, a button whose text contains "价格" while
        // sort is PRICE_H_SORT turns the price down-arrow blue and greys the other three arrows.
        view?.let {
            // The providers button shows its state through a blue drawable on the right and greys
            // every price and sales arrow.
            if(view.text.toString().contains("服务商")){
                view.setCompoundDrawables(null,null, UIUtils.getDrawable(it.context,com.melreto.common.R.drawable.co_ic_down_arrow_blue_block),null)
                setGreyUpBlock(mBinding.ivPriceUp,mBinding.ivSaleUp)
                setGreyDownBlock(mBinding.ivPriceDown,mBinding.ivSaleDown)
            }
            if(view.text.toString().contains("综合推荐")){
                setGreyUpBlock(mBinding.ivPriceUp,mBinding.ivSaleUp)
                setGreyDownBlock(mBinding.ivPriceDown,mBinding.ivSaleDown)
            }
            // Every selected button gets the accent colour, whatever its label.
            it.setTextColor(it.context.color(com.melreto.common.R.color.color_14BDC8))
            if(view.text.toString().contains("价格")){
                // If the sort is neither price value, the arrows keep their current images.
                if(mViewModel._requestBody.sort == SortField.PRICE_H_SORT){
                    mBinding.ivPriceDown.setImageResource(com.melreto.common.R.drawable.co_ic_down_arrow_blue_block)
                    setGreyDownBlock(mBinding.ivSaleDown)
                    setGreyUpBlock(mBinding.ivPriceUp, mBinding.ivSaleUp)
                }else if(mViewModel._requestBody.sort == SortField.PRICE_L_SORT){
                    mBinding.ivPriceUp.setImageResource(com.melreto.common.R.drawable.co_ic_up_arrow_blue_block)
                    setGreyDownBlock(mBinding.ivSaleDown, mBinding.ivPriceDown)
                    setGreyUpBlock(mBinding.ivSaleUp)
                }
            }
            // Mirrors the price branch: SALE_H_SORT turns the sales down-arrow blue, SALE_L_SORT
            // turns its up-arrow blue, and the remaining arrows go grey.
            if(view.text.toString().contains("销量")){
                if(mViewModel._requestBody.sort == SortField.SALE_H_SORT){
                    mBinding.ivSaleDown.setImageResource(com.melreto.common.R.drawable.co_ic_down_arrow_blue_block)
                    setGreyDownBlock(mBinding.ivPriceDown)
                    setGreyUpBlock(mBinding.ivPriceUp, mBinding.ivSaleUp)
                }else if(mViewModel._requestBody.sort == SortField.SALE_L_SORT){
                    mBinding.ivSaleUp.setImageResource(com.melreto.common.R.drawable.co_ic_up_arrow_blue_block)
                    setGreyDownBlock(mBinding.ivSaleDown, mBinding.ivPriceDown)
                    setGreyUpBlock(mBinding.ivPriceUp)
                }
            }
        }

        //重置加载更多
        mBinding.refreshLayout.setNoMoreData(false)
    }
    /**
     * Sets every given arrow to the grey down icon; setGreyUpBlock below does the same for up
     * icons.
     */
    fun setGreyDownBlock(vararg  imageView: ImageView){
        imageView.forEach {
            it.setImageResource(com.melreto.common.R.drawable.co_ic_down_arrow_grey_block)
        }
    }
    fun setGreyUpBlock(vararg  imageView: ImageView){
        imageView.forEach {
            it.setImageResource(com.melreto.common.R.drawable.co_ic_up_arrow_grey_block)
        }
    }

    /**
     * 未选择条件
     */
    fun unSelectConditionTxtColor(vararg views: AppCompatTextView){
        // Restores the default text colour. The providers button also gets its grey right-hand
        // arrow back, since that is where its selection shows.
        views.forEach {
            if(it.text.toString().contains("服务商"))
               it.setCompoundDrawables(null,null,
                   UIUtils.getDrawable(it.context,com.melreto.common.R.drawable.co_ic_down_arrow_grey_block),null)
            it.setTextColor(it.context.color(com.melreto.common.R.color.color_03111B))
        }
    }

    private fun initTagsView(){
        mBinding.run {
            mSecondTagsAd = SecondTagsAd()
            rvTags.apply {
                adapter = mSecondTagsAd
                // A horizontal, non-reversed list for the tag chips.
                layoutManager = LinearLayoutManager(this@SecondServiceTypeAc, LinearLayoutManager.HORIZONTAL,false)
            }
        }
    }


    private fun initCategoryView(){
        mBinding.layoutHeader.run {
            mSmallCardAdapter = ServiceTypeSmallCardAdapter()
            rvSecond.apply {
                adapter = mSmallCardAdapter
                // Five columns, matching the span count passed to the spacing decoration, with
                // 8.dpi and 4.dpi gaps and no outer edge spacing.
                layoutManager = GridLayoutManager(this@SecondServiceTypeAc,5)
                addItemDecoration(GridSpacingItemDecoration(5,8.dpi,4.dpi,false))
            }
        }
    }

    /**
     * Holds the most recently shown providers popup; each call to showProvidersDialog replaces it.
     */
    private var popupView: PopByProviders? = null

    private fun showProvidersDialog(){
        // The popup is anchored to the comprehensive button. Its dismiss callback runs judgeSort,
        // so the highlight matches the sort that is active when it closes.
        popupView = XPopup.Builder(this)
            .atView(mBinding.btOnCompre)
            .setPopupCallback(object: EasyCallback(){
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    //判断是否切换了排序
                    judgeSort()
                }
            })
            .isViewMode(false)
            .asCustom(PopByProviders(this, mViewModel, object : PopByProviders.ISelectCallBack{
                override fun callback(dto: SecondConditionDTO) {
                    // A null sort in the chosen condition does nothing. onProviders runs only when
                    // otherSort returns false for the chosen sort.
                    dto.sort?.let { sort ->
                        if(!mViewModel.otherSort(sort)){
                            mViewModel.onProviders(true, sort)
                        }

                    }
                }
            })) as PopByProviders
        // The safe call only skips show when popupView is null.
        popupView?.show()
    }

    /**
     * Highlights the button that matches the current sort and clears the providers highlight. For
     * any sort value outside these five, the providers highlight set on click stays.
     */
    fun judgeSort(){
        if(mViewModel._requestBody.sort == SortField.SALE_H_SORT
            || mViewModel._requestBody.sort == SortField.SALE_L_SORT
         ){
            selectConditionTxtColor(mBinding.btOnSales)
            unSelectConditionTxtColor(mBinding.btOnProviders)
        }else if(mViewModel._requestBody.sort == SortField.PRICE_H_SORT
                ||  mViewModel._requestBody.sort == SortField.PRICE_L_SORT){
            selectConditionTxtColor(mBinding.btOnPrice)
            unSelectConditionTxtColor(mBinding.btOnProviders)
        }else if(mViewModel._requestBody.sort == SortField.COMPRE_SORT){
            selectConditionTxtColor(mBinding.btOnCompre)
            unSelectConditionTxtColor(mBinding.btOnProviders)
        }
    }


    /**
     * Built when the activity object is constructed, so it exists before setUpView assigns it to
     * the banner and before any listener is set on it.
     */
    private val mBannerAdapter =
        object : BannerImageAdapter<FeaturedFirstDTO>(listOf()) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: FeaturedFirstDTO,
                position: Int,
                size: Int
            ) {
                holder.imageView.run {
                    background = DrawableCreator.Builder()
                        .setCornersRadius(3.dpf)
                        .setSolidColor(this@SecondServiceTypeAc.color(com.melreto.common.R.color.color_F4F5F9))
                        .build()

                    // Waits for the next layout pass so the image view has a measured width and
                    // height before Glide is asked for a matching size.
                    viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val imageWidth = holder.imageView.width
                                val imageHeight = holder.imageView.height
                                // The listener removes itself on first use, so each bind loads the
                                // image once rather than on every later layout.
                                holder.imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                // Without a recorded width, the image loads at the view's own size
                                // with a fixed image-processing query appended to the URL.
                                if (data.iconWidth == 0) {
                                    Glide.with(holder.imageView.context)
                                        .asBitmap()
                                        .load(data.icon+"?x-oss-process=image/quality,q_75")
                                        .override(imageWidth, imageHeight)
                                        .into(holder.imageView)
                                } else {
                                    val rate =
                                        data.iconWidth.toFloat() / data.iconHeight.toFloat()
                                    // The height follows the source aspect ratio. For example, an
                                    // icon of 750×300 gives rate 2.5, so a 1000 px wide view
                                    // requests a height of 400.
                                    val h = (imageWidth / rate).toInt()
                                    val src = data.icon
                                    Glide.with(holder.imageView.context)
                                        .asBitmap()
                                        .load(src)
                                        .override(imageWidth, h)
                                        .into(holder.imageView)
                                }
                            }
                        }
                    )
                }
            }

        }

    private lateinit var mAdapter: SecondTypeServiceItemAdapter

}
