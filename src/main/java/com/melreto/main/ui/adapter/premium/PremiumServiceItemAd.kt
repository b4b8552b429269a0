/*
 * Shows premium service rows with a checkbox multi-selection that matches items by commodity id.
 * Callers toggle items through changeSelected, which redraws every row. On each bind, a row's
 * checkbox is checked when its id is in the selection, and selected gives read-only access to the
 * same list. When isSoldOut is true the checkbox and click overlay are hidden, and the title
 * highlights the current search words.
 */
package com.melreto.main.ui.adapter.premium

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainPremiumServiceItemBinding
import com.melreto.widget.pickers.util.StringUtils

class PremiumServiceItemAd : BaseBindingAD<MainPremiumServiceItemBinding, ServiceItemDTO>() {
    private var mSearchWords: String? = null
    /**
     * No commodityId appears twice here, because changeSelected removes an existing match instead
     * of adding a second one.
     */
    private val _selected = ArrayList<ServiceItemDTO>()
    val selected: List<ServiceItemDTO> = _selected
    init {
        addChildClickViewIds(R.id.viewClick)
    }

    var isSoldOut = false
    fun setSearchWords(searchWords : String?){
        this.mSearchWords = searchWords
    }

    /**
     * Toggles by commodityId: selecting item A twice leaves the selection without A. Because the
     * row's position isn't known here, the whole list is redrawn.
     */
    fun changeSelected(item : ServiceItemDTO){
        val index = _selected.indexOfFirst {
            TextUtils.equals(it.commodityId, item.commodityId)
        }
        if (index != -1){
            _selected.removeAt(index)
        }else{
            _selected.add(item)
        }
        notifyDataSetChanged()
    }

    override fun convertPlus(binding: MainPremiumServiceItemBinding, item: ServiceItemDTO) {
        // Hiding viewClick also hides the view that was registered as the child click target.
        if (isSoldOut){
            binding.checkbox.gone()
            binding.viewClick.gone()
        }else{
            binding.viewClick.visible()
            binding.checkbox.visible()
        }

        binding.ivLogo.loadRoundGlide(item.image, 6.dpf,105.dpi,70)
        binding.tvServiceName.text = StringUtils.getSpannableString(mSearchWords,item.title, context.color(com.melreto.common.R.color.color_14BDC8))
        // Only the first price entry is used; when pricing or prices is null, the price views are
        // not touched.
        item.pricing?.prices?.get(0)?.let { price->
            if (price.discountPrice.isNullOrBlank()){
                binding.tvCombTag.gone()
                binding.tvCombPrice.text = ""
            }else{
                binding.tvCombTag.visible()
                binding.tvCombPrice.setCombinPrice(price.discountPrice)
            }
            binding.tvCostPrice.text = "¥${price.minPrice}"
        }
        // The check state is set from the selection on every bind, so a recycled row never keeps
        // another item's check.
        binding.checkbox.isChecked = _selected.exists(item)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainPremiumServiceItemBinding = MainPremiumServiceItemBinding.inflate(inflater,parent, false)

    // Matches items by commodity id rather than by equality
    fun List<ServiceItemDTO>.exists(item: ServiceItemDTO): Boolean =
        firstOrNull { TextUtils.equals(it.commodityId, item.commodityId) } != null

}
