/*
 * Binds a mixed RecyclerView list of SecondTypeBase items: view type 2 gets the store card layout,
 * and the other registered types (0, -1, 1) share the service card layout. convert picks the view
 * binding from holder.itemViewType, casts the item to the matching DTO, and fills texts, images
 * and nested horizontal RecyclerViews for tags and goods. Clicks inside those nested lists are
 * passed on through two optional listener fields, which callers set with the setter methods. Until
 * a listener is set, those clicks are dropped by the safe calls.
 */
package com.melreto.main.ui.adapter.services

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.tags.CoTagsNiceProviderShowAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.SecondTypeBase
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainSecondTypeServiceItemBinding
import com.melreto.main.databinding.MainSecondTypeStoreItemBinding
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 二级分类Adapter
 */
class SecondTypeServiceItemAdapter : BaseMultiItemQuickAdapter<SecondTypeBase, BaseViewHolder>() {

    /**
     * Both card types report service clicks here, so one listener serves store goods and plain
     * service rows alike.
     */
    private var mClickServiceClickListener: OnItemServiceClickListener? = null
    private var mClickTagClickListener: OnItemTagClickListener? = null

    init {
        // llStore clicks go through the base adapter's child-click callback, not the custom
        // listeners below.
        addChildClickViewIds(R.id.llStore)
        addItemType(0, R.layout.main_second_type_service_item)
        addItemType(-1, R.layout.main_second_type_service_item)
        addItemType(1, R.layout.main_second_type_service_item)
        addItemType(2, R.layout.main_second_type_store_item)
    }

    /**
     * Item types must line up with DTO classes: a type-2 item must be a StoreItemDTO and every
     * other type a ServiceItemDTO, or the cast throws ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: SecondTypeBase) {
        if (holder.itemViewType == 2) {
            val binding = MainSecondTypeStoreItemBinding.bind(holder.itemView)
            initStoreBind(binding, item as StoreItemDTO)
        } else {
            val binding = MainSecondTypeServiceItemBinding.bind(holder.itemView)
            initServiceBind(binding, item as ServiceItemDTO)
        }
    }

    /**
     * Rebinds every view on each call, because holders are recycled and would otherwise keep the
     * previous store's state.
     */
    private fun initStoreBind(binding: MainSecondTypeStoreItemBinding, item: StoreItemDTO) {
        binding.apply {
            ivLogo.loadStoreLogoCircleGlide(item.logo, 50.dpi)
            ivCertification.setImageResource(
                if (item.isSelfSupprot) R.drawable.main_ic_tag_self_support
                else R.drawable.main_ic_tag_official_cert
            )
            tvStoreName.text = item.storeName
            // A null score shows "0".
            tvStoreScore.text = item.commentStart ?: "0"
            tvStoreFans.text = DiscoverHelper.nice2ShowTxt(item.fanNum, true)

            tvSaleNum.text = DiscoverHelper.nice2ShowTxt(item.saleNum, true)
            // A closeRate of 95 displays as "95%".
            tvAcceptRate.text = "${item.closeRate}%"
            tvConsultaVol.text = DiscoverHelper.nice2ShowTxt(item.totalConsultNum, true)

            //标签
            if (item.storeLabels.isNullOrEmpty()) {
                rvTags.gone()
            } else {
                rvTags.visible()
                // A fresh layout manager and tag adapter are set on every bind, so a recycled row
                // never shows the previous item's tags.
                rvTags.layoutManager = object : LinearLayoutManager(rvTags.context, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return true
                    }

                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val ad = CoTagsNiceProviderShowAD()
                rvTags.adapter = ad

                // Without this count check, each rebind of a recycled row would stack another 6dp
                // spacer between tags.
                if (rvTags.itemDecorationCount == 0) {
                    rvTags.addItemDecoration(
                        RecyclerViewLinearItemDecoration.Builder(rvTags.context)
                            .color(rvTags.context.color(com.melreto.common.R.color.transparent))
                            .thickness(6.dpi)
                            .create()
                    )
                }
                ad.setNewInstance(item.storeLabels)
                // Any tag tap reports the whole store, not the tapped tag.
                ad.setOnItemClickListener { adapter, view, position ->
                    mClickTagClickListener?.onClickTag(item)
                }
            }
            //服务
            if (item.storeCommodity == null || item.storeCommodity?.records.isNullOrEmpty()) {
                rvList.gone()
            } else {
                rvList.layoutManager = object : LinearLayoutManager(rvList.context, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return true
                    }

                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                rvList.visible()
                val adapter = StoreServicesItemAdapter()
                rvList.adapter = adapter
                adapter.setNewInstance(item.storeCommodity?.records)
                // The tapped entry is read back from the nested adapter by position and forwarded
                // to the service listener.
                adapter.setOnItemClickListener { _, _, position ->
                    mClickServiceClickListener?.onClickService(adapter.getItem(position))
                }
            }
        }
    }

    private fun initServiceBind(binding: MainSecondTypeServiceItemBinding, item: ServiceItemDTO) {
        binding.apply {
            ivLogo.loadRoundGlide(item.image, 3.dpf, 105.dpi, 70)

            // The same price goes into both price views; the group toggling near the end of this
            // method decides which one is visible.
            val priceTexts: Array<AppCompatTextView> = arrayOf(tvPrice, tvPriceByIcon)
            fillPriceView(item, *priceTexts)
            //是否优选单
            if (item.isFirstFlag) {
                tvRecommendAnchor.visible()
            } else {
                tvRecommendAnchor.gone()
            }
            //是否有热门标签
            if (item.isHotFlag) {
                // The title gets leading spaces only when the hot badge is shown; the plain branch
                // sets the raw title.
                tvServiceName.text = "　　 ${item.title}"
                tvHotAnchor.visible()
            } else {
                tvServiceName.text = item.title
                tvHotAnchor.gone()
            }
            ivCertification.setImageResource(
                if (item.isSelfSupprot) R.drawable.main_ic_tag_self_support
                else R.drawable.main_ic_tag_official_cert
            )
            // This uses the same certification rule as the store card: self-run stores get one
            // badge, all others get the official one.
            tvStoreName.text = item.storeName

            // SpanUtils.create() applies the text to the bound view itself
            SpanUtils.with(tvStoreScore)
                .append(if (item.storeStart.isNullOrBlank()) "0.0" else item.storeStart)
                .setFontSize(14, true)
                .setBold()
                .append("分")
                .setFontSize(12, true)
                .create()

            // The store logo here loads at 36dp, while the store card uses 50dp.
            ivStoreLogo.loadStoreLogoCircleGlide(item.storeLogo, 36.dpi)

            val saleTexts: Array<AppCompatTextView> = arrayOf(tvSaleNum, tvSaleNumByIcon)
            fillSaleView(item, *saleTexts)

            val commentNumTexts: Array<AppCompatTextView> = arrayOf(tvCommentNums, tvCommentNumsByIcon)
            fillCommentNumView(item, *commentNumTexts)

            // Hot words choose the layout variant: with none, the icon groups are used and the tag
            // list hidden; with some, the tag groups are used. In both cases comment counts appear
            // only above 10, for example 10 hides them and 11 shows them.
            if (item.hotWord.isNullOrEmpty()) {
                rvTags.gone()
                groupPriceByIcon.visible()
                groupPriceByTag.gone()
                if (item.commentNum <= 10) {
                    groupCommentNumByIcon.gone()
                    groupCommentNum.gone()
                } else {
                    groupCommentNumByIcon.visible()
                    groupCommentNum.gone()
                }
            } else {
                groupPriceByTag.visible()
                groupPriceByIcon.gone()
                if (item.commentNum <= 10) {
                    groupCommentNum.gone()
                    groupCommentNumByIcon.gone()
                } else {
                    groupCommentNum.visible()
                    groupCommentNumByIcon.gone()
                }
                // Only vertical scrolling is disabled; a horizontal LinearLayoutManager already
                // scrolls horizontally by default.
                rvTags.layoutManager = object : LinearLayoutManager(rvTags.context, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val ad = SecondServicesTagsAd()
                rvTags.adapter = ad
                ad.setNewInstance(item.hotWord)
                rvTags.visible()
                // Tapping a hot word opens the whole service, the same as tapping the row.
                ad.setOnItemClickListener { adapter, view, position ->
                    mClickServiceClickListener?.onClickService(item)
                }
            }
        }
    }

    /**
     * Produces "评价" followed directly by the formatted count, with no space, unlike the sale
     * label.
     */
    private fun fillCommentNumView(item: ServiceItemDTO, vararg tvCommentNums: AppCompatTextView) {
        tvCommentNums.forEach {
            it.text = StringBuilder().append("评价").append(DiscoverHelper.formatSaleOrCommentNum(item.commentNum, true)).toString()
        }
    }

    /**
     * Produces "销量 " plus the formatted sale count for each passed view.
     */
    private fun fillSaleView(item: ServiceItemDTO, vararg tvSaleNum: AppCompatTextView) {
        tvSaleNum.forEach {
            it.text = StringBuilder().append("销量 ").append(DiscoverHelper.formatSaleOrCommentNum(item.saleNum, true)).toString()
        }
    }

    /**
     * The price is marked non-fixed by passing the negation of isFixPrice, together with the item
     * type, to setBigPrice.
     */
    private fun fillPriceView(item: ServiceItemDTO, vararg tvPrice: AppCompatTextView) {
        tvPrice.forEach {
            it.setBigPrice(item.minPrice, !item.isFixPrice, item.type)
        }
    }

    /**
     * Receives the ServiceItemDTO behind a goods tap, a hot-word tap, or a service row's nested
     * click.
     */
    interface OnItemServiceClickListener {
        fun onClickService(item: ServiceItemDTO)
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnItemServiceClickListener(clickServiceClickListener: OnItemServiceClickListener) {
        mClickServiceClickListener = clickServiceClickListener
    }

    /**
     * Receives the whole store when any of its label chips is tapped.
     */
    interface OnItemTagClickListener {
        fun onClickTag(item: StoreItemDTO)
    }

    /**
     * Replaces any earlier tag listener; until it is set, tag taps are ignored.
     */
    fun setOnItemTagClickListener(clickTagClickListener: OnItemTagClickListener) {
        mClickTagClickListener = clickTagClickListener
    }
}
