/*
 * Chooses one of two layouts for each ServiceItemDTO by its item type and binds it through the
 * matching view binding. Types 0 and -1 use the full-row service layout, and types 1 and 2 use the
 * v2_8 card. convert switches on the holder's view type and sends every type other than 0 and -1
 * to the card binding. btnCommunication is registered for child clicks, so the host handles it
 * apart from the row tap.
 */
package com.melreto.main.ui.adapter.category

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainCategoryItemServiceBinding
import com.melreto.main.databinding.MainCategoryItemServiceV28Binding

/**
 * 首页服务列表：itemType 0、-1 为整行卡片，其余为两列卡片
 */
class HomeMultipleServiceItemAda : BaseMultiItemQuickAdapter<ServiceItemDTO, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.main_category_item_service)
        addItemType(-1, R.layout.main_category_item_service)
        addItemType(1, R.layout.main_category_item_service_v2_8)
        addItemType(2, R.layout.main_category_item_service_v2_8)
        addChildClickViewIds(R.id.btnCommunication)
    }

    override fun convert(holder: BaseViewHolder, item: ServiceItemDTO) {
        when (holder.itemViewType) {
            // The full row mirrors CategoryChildServiceAda: a 105dp logo, the title, the price and
            // the sold count.
            0, -1 -> MainCategoryItemServiceBinding.bind(holder.itemView).run {
                ivLogo.loadRoundGlide(item.image, 3.dpf, 105.dpi, 70)
                tvName.text = item.title
                tvPrice.setBigPrice(item.minPrice, !item.isFixPrice, item.type)
                tvSaleNum.text = "已售${DiscoverHelper.nice2ShowTxt(item.saleNum, true)}"
            }
            else -> MainCategoryItemServiceV28Binding.bind(holder.itemView).run {
                // The card logo is 160dp wide and shows the store name in place of a sold count.
                ivLogo.loadRoundGlide(item.image, 3.dpf, 160.dpi, 70)
                tvName.text = item.title
                tvPrice.setBigPrice(item.minPrice, !item.isFixPrice, item.type)
                tvStoreName.text = item.storeName
                // Both labels are set in each direction so a recycled card does not keep the
                // previous item's markers.
                if (item.isFirstFlag) tvRecommendAnchor.visible() else tvRecommendAnchor.gone()
                if (item.isHotFlag) tvHotAnchor.visible() else tvHotAnchor.gone()
            }
        }
    }
}
