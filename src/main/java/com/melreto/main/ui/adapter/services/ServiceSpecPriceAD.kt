/*
 * Shows the priced specs of a service as tiles, with at most one of them selected. Selection is
 * held in _selected and changed through changeSelectedFirst or changeSelected, and each call
 * clears it and redraws every tile. A tile counts as selected when its priceKey matches the
 * selected entry, and that sets its text colours and its bordered or plain rounded background.
 */
package com.melreto.main.ui.adapter.services

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.setBoldBigPriceEx
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.service.PriceDTO
import com.melreto.main.databinding.MainItemServiceDetailSpecBinding
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator

class ServiceSpecPriceAD : BaseBindingAD<MainItemServiceDetailSpecBinding, PriceDTO>() {
    private val _selected = mutableListOf<PriceDTO>()
    /**
     * The mutable backing list itself is returned, typed as read-only, so it reflects later
     * selection changes.
     */
    fun getSelected(): List<PriceDTO> = _selected

    public fun changeSelectedFirst() {
        _selected.clear()
        // This needs at least one item in the list, because getItem(0) reads the first entry.
        _selected.add(getItem(0))
        notifyDataSetChanged()
    }

    public fun changeSelected(item: PriceDTO) {
        _selected.clear()
        _selected.add(item)
        notifyDataSetChanged()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemServiceDetailSpecBinding {
        return MainItemServiceDetailSpecBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainItemServiceDetailSpecBinding, item: PriceDTO) {
        // The match is made on priceKey, so an equal-keyed copy of the selected PriceDTO still
        // counts as selected.
        val exists = _selected.exists(item)
        val color =
            if (exists) context.color(R.color.color_00A5AB) else context.color(R.color.color_03111B)
        val bg =
            if (exists) {
                DrawableCreator.Builder()
                    .setSolidColor(context.color(R.color.color_F2FBFC))
                    .setStrokeColor(context.color(R.color.color_00A5AB))
                    .setStrokeWidth(1.5f)
                    .setCornersRadius(8.dpf)
                    .build()
            } else
                DrawableCreator.Builder()
                    .setSolidColor(context.color(R.color.color_F7F8F9))
                    .setCornersRadius(8.dpf)
                    .build()
        // Fixed and interval prices show the minimum price, and the interval flag picks its style.
        // Any other kind of price shows a fixed text label at 16 dp instead.
        if (item.isFixedPrice || item.isIntervalPrice) {
            binding.tvPrice.setBoldBigPriceEx(item.minPrice, item.isIntervalPrice, item.type)
        }else{
            SpanUtils.with(binding.tvPrice)
                .append("咨询报价")
                .setFontSize(16,true)
                .create()
        }
        // Both texts take the selection colour after the price is built, so a span-built label is
        // tinted as well.
        binding.tvPrice.setTextColor(color)
        binding.tvSpecName.setTextColor(color)
        binding.tvSpecName.text = item.specName
        binding.rootView.background = bg
    }

    /**
     * This is true when any entry shares the item's priceKey. TextUtils.equals makes two null keys
     * match.
     */
    fun List<PriceDTO>.exists(item: PriceDTO): Boolean {
        return this.firstOrNull { t -> TextUtils.equals(t.priceKey, item.priceKey) } != null
    }
}
