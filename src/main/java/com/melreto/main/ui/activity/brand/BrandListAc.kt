/*
 * Shows a pageable list of brands with three drop-down filters: category, area and investment
 * amount. Each filter is identified by a request-path string, and that one key selects the button,
 * the option list in BrandListVM and the default label. A picked option goes back through
 * mViewModel.selectCondition, and the list arrives through hotBrandListResult to fill
 * BrandHotItemAd. mBrandHotItemAd is lateinit and assigned only in setUpView, so setUpListener and
 * the list observer depend on setUpView having run first.
 */
package com.melreto.main.ui.activity.brand

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.core.utils.UIUtils
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.main.databinding.MainAcBrandListBinding
import com.melreto.main.ui.adapter.brand.BrandHotItemAd
import com.melreto.main.ui.dialog.BrandPopDownMenu
import com.melreto.main.ui.interfaces.ISelectedCallback
import com.melreto.main.viewmodel.brand.BrandListVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.melreto.xpop.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.melreto.common.R as CommonR
import com.melreto.widget.R as WidgetR

class BrandListAc : BaseMVVMAc<MainAcBrandListBinding, BrandListVM>() {
  /**
   * Holds the open menu so the next showPopMenu call can dismiss it before replacing it.
   */
  private var popupView: BrandPopDownMenu? = null
  private lateinit var mBrandHotItemAd: BrandHotItemAd

  override fun initViewModel() =
    getActivityScopeViewModel(BrandListVM::class.java)

  override fun initViewBinding() = MainAcBrandListBinding.inflate(layoutInflater)

  override fun setLayoutContentID() = com.melreto.main.R.id.refreshLayout

  /**
   * With no extras nothing happens; otherwise "id" sets the view model's category and "key"
   * becomes the category button's collapsed label.
   */
  override fun setUpData() {
    intent.extras?.let {
      mViewModel.changeCategoryId(it.getString("id"))
      changeCondtionView("melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory", it.getString("key"), false)
    }
  }

  /**
   * Restyles one filter button: isUnfold true gives the highlight colour and up arrow, false gives
   * the dark colour and down arrow; an unknown key falls back to the category button.
   */
  fun changeCondtionView(key: String, codition: String?, isUnfold: Boolean) {

    val (color, res) = if (isUnfold) {
      this.color(com.melreto.common.R.color.color_14BDC8) to CommonR.drawable.co_ic_up_arrow_blue
    } else {
      this.color(WidgetR.color.color_03111B) to CommonR.drawable.co_ic_down_arrow_grey
    }


    val drawable = UIUtils.getDrawable(this, res)
    val tvSearchText = when (key) {
      "melreto-enterprise-service/api-app/v1/brand/getSearchInitDataarea" -> mBinding.btAllArea
      "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatainvestAmount" -> mBinding.btAllAmount
      "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory" -> mBinding.btAllType
      else -> mBinding.btAllType
    }

    // The 不限 option is replaced by the filter's own title, so area plus 不限 shows 加盟区域; a null
    // condition is passed through unchanged.
    var currentSearchName = codition
    if (currentSearchName == "不限") {
      currentSearchName = when (key) {
        "melreto-enterprise-service/api-app/v1/brand/getSearchInitDataarea" -> "加盟区域"
        "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatainvestAmount" -> "投资金额"
        "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory" -> "全部分类"
        else -> "全部分类"
      }
    }

    tvSearchText.setTextColor(color)
    tvSearchText.text = currentSearchName
    tvSearchText.compoundDrawablePadding = 3.dpi
    tvSearchText.setCompoundDrawables(null, null, drawable, null)
  }

  override fun setUpView() {
    mBinding.searchHeader.etSearch.hint = "请输入加盟的品牌名"
    mBinding.recyclerView.run {
      layoutManager = LinearLayoutManager(this@BrandListAc)
      // A 16dp transparent divider before the first, between and after the last item acts as
      // spacing only.
      addItemDecoration(RecyclerViewLinearItemDecoration.Builder(this@BrandListAc)
        .color(this@BrandListAc.color(com.melreto.common.R.color.transparent))
        .thickness(16.dpi)
        .lastLineVisible(true)
        .firstLineVisible(true)
        .create())
      mBrandHotItemAd = BrandHotItemAd()
      adapter = mBrandHotItemAd
    }
  }

  override fun setUpListener() {
    mBinding.searchHeader.etSearch.clickWithTrigger {
      RouterManager.navigation(this, "/main/serviceSearchAc")
    }
    mBinding.searchHeader.btSearch.clickWithTrigger {
      RouterManager.navigation(this, "/main/serviceSearchAc")
    }
    mBinding.searchHeader.ivBack.clickWithTrigger { finishAcByRight() }
    mBinding.btAllType.clickWithTrigger {
      showPopMenu("melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory")
    }
    mBinding.btAllArea.clickWithTrigger {
      showPopMenu("melreto-enterprise-service/api-app/v1/brand/getSearchInitDataarea")
    }
    mBinding.btAllAmount.clickWithTrigger {
      showPopMenu("melreto-enterprise-service/api-app/v1/brand/getSearchInitDatainvestAmount")
    }
    // A tapped row opens the brand detail screen, passing that item's brandId as "id".
    mBrandHotItemAd.setOnItemClickListener { _, _, position ->
      ARouter.getInstance().build("/main/BrandDetailAc")
        .withString("id", mBrandHotItemAd.getItem(position).brandId)
        .navigation(this) { }
    }

    // Pull-down and pull-up only ask the view model; the loading indicators are stopped in the
    // observers.
    mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore()
      }
    })
  }

  /**
   * Builds the menu for one filter key: the key picks the option list and the view model's current
   * selection for that filter. When the list is null, or no option id matches,
   * currentSelectTagsDTO stays null and the label is set to null.
   */
  private fun showPopMenu(key: String) {
    var currentSelectTagsDTO: TagsDTO? = null
    val tagsDTO = when (key) {
      "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory" -> mViewModel.getAllTypeListDTO()
      "melreto-enterprise-service/api-app/v1/brand/getSearchInitDataarea" -> mViewModel.getAreaListDTO()
      else -> mViewModel.getInvestAmountListDTO()
    }
    // First option matching the current selection of this filter
    currentSelectTagsDTO = tagsDTO?.firstOrNull {
      it.id == when (key) {
        "melreto-enterprise-service/api-app/v1/brand/getSearchInitDatacategory" -> mViewModel.currentSelectCategory?.id
        "melreto-enterprise-service/api-app/v1/brand/getSearchInitDataarea" -> mViewModel.currentSelectArea?.id
        else -> mViewModel.currentSelectAmount?.id
      }
    }

    // Only one menu is kept open, because an earlier one is dismissed before the new one is built.
    popupView?.dismiss()
    // The button is marked unfolded while its menu is showing.
    changeCondtionView(key, currentSelectTagsDTO?.name, true)
    // The menu is anchored below mBinding.line and receives a mutable copy of the options.
    popupView = XPopup.Builder(this)
      .atView(mBinding.line)
      .isViewMode(false)
      .asCustom(BrandPopDownMenu(this,
        currentSelectTagsDTO,
        tagsDTO?.toMutableList(),
        object : ISelectedCallback {
          override fun onSelect(dto: TagsDTO) {
            // Storing the pick lets a later onDismiss redraw the label with the new name instead
            // of the previous selection.
            currentSelectTagsDTO = dto
            changeCondtionView(key, currentSelectTagsDTO?.name, false)
            // The same key is forwarded so the view model can tell which filter changed.
            mViewModel.selectCondition(key, dto)
          }

          override fun onDismiss() {
            // Closing without a pick folds the button back, keeping the label it had when the menu
            // opened.
            changeCondtionView(key, currentSelectTagsDTO?.name, false)
          }

          override fun onShow() {
          }
        })) as BrandPopDownMenu
    popupView?.show()
  }

  override fun observableLiveData() {
    super.observableLiveData()
    // A "page_invalidate" action stops both refresh and load-more indicators; other action types
    // are ignored here.
    mViewModel.requestActionLiveData.observe(this) {
      when (it.type) {
        "page_invalidate" -> {
          mBinding.refreshLayout.finishLoadMore()
          mBinding.refreshLayout.finishRefresh()
        }
      }
    }
    // Every list result first ends both loading states and switches to the content view, then acts
    // on its show method.
    mViewModel.hotBrandListResult.observe(this) {
      mBinding.refreshLayout.finishLoadMore()
      mBinding.refreshLayout.finishRefresh()
      showContent()
      when (it.t) {
        // REFRESH replaces the adapter's data, APPEND adds a page, REFRESH_END shows the empty
        // view, and APPEND_END disables further load-more.
        ListShowMethodEnum.REFRESH -> mBrandHotItemAd.setNewInstance(it.s?.toMutableList())
        ListShowMethodEnum.APPEND -> it.s?.let { list -> mBrandHotItemAd.addData(list) }
        ListShowMethodEnum.REFRESH_END -> showEmptyDefault()
        ListShowMethodEnum.APPEND_END -> mBinding.refreshLayout.setNoMoreData(true)
        else -> {
        }
      }
    }
  }
}
