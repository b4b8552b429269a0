/*
 * Binds one row per service item on the premium-order form. Each row shows the store and service
 * header, a combined-purchase price tag, a quantity stepper for the main unit and a nested list of
 * extra units, which are the first price's units after the first one. Quantities never change
 * inside this adapter: stepper taps and nested add or subtract clicks go out through
 * OnPriceChangeCallback with the row position and a unit index. The payload bind path recomputes
 * the row subtotal into calTotalPrice, redraws the quantities and asks the host for a new total.
 * Pricing and binding both read hasCombine, and setHasCombine recalculates nothing, so
 * calculateAllPrice has to run again after it changes.
 */
package com.melreto.order.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.click
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdPlacePremiumItemBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 高级服务下单：每个商品一行，主单位和附加单位可加减份数，行内显示小计
 */
class PlacePremiumAda : BaseBindingAD<OdPlacePremiumItemBinding, ServiceItemDTO>() {

    /**
     * In both change callbacks action is true for add and false for subtract. childPosition in
     * onChangeUnit indexes the full units list, so 0 is the main unit and the first extra unit
     * arrives as 1.
     */
    interface OnPriceChangeCallback {
        fun onCalculateTotalPrice()

        fun onChangeMainUnit(position: Int, item: ServiceItemDTO, action: Boolean)

        fun onChangeUnit(parentPosition: Int, itemParent: ServiceItemDTO, childPosition: Int, action: Boolean)
    }

    private var mCallback: OnPriceChangeCallback? = null
    /**
     * When true and the first price has a non-blank discountPrice, the main unit is priced and
     * shown at that combined price instead of its unit price.
     */
    private var hasCombine = false

    fun setOnPriceChangeCallback(callback: OnPriceChangeCallback) {
        mCallback = callback
    }

    fun setHasCombine(hasCombine: Boolean) {
        this.hasCombine = hasCombine
    }

    /**
     * 计算所有商品的小计，再回调总价
     */
    fun calculateAllPrice() {
        // Subtotals are written onto the items before the callback fires, so the callback sees
        // every row's updated calTotalPrice.
        data.forEach { calculatePrice(it) }
        mCallback?.onCalculateTotalPrice()
    }

    /**
     * 组合购买时主单位按组合价计，其余按单位单价计
     */
    private fun calculatePrice(item: ServiceItemDTO) {
        // An item with no first price is skipped and keeps whatever calTotalPrice it already had.
        val price = item.pricing?.prices?.firstOrNull() ?: return
        var total = BigDecimal.ZERO
        // Only index 0, the main unit, can take the combined price. Any other unit uses its own
        // price, falling back to the first price's minPrice when its own price is null.
        price.units?.forEachIndexed { index, unit ->
            val unitPrice = if (index == 0 && hasCombine && !price.discountPrice.isNullOrBlank()) price.discountPrice
            else unit.price ?: price.minPrice
            // Example: main unit at combined price 88.00 with actionNum 2, plus an extra unit
            // priced 15 with actionNum 3, gives 176 + 45 = 221. A price string that is not a
            // number counts as zero.
            total = total.add((unitPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(unit.actionNum)))
        }
        // Rounded to two places with HALF_DOWN, so 12.345 becomes 12.34 and 12.346 becomes 12.35.
        // The result is kept on the item as a string.
        item.calTotalPrice = total.setScale(2, RoundingMode.HALF_DOWN).toString()
    }

    override fun convertPlus(binding: OdPlacePremiumItemBinding, item: ServiceItemDTO) {
        binding.ivStoreLogo.loadStoreLogoCircleGlide(item.storeLogo, true)
        binding.tvStoreName.text = item.storeName
        binding.ivServiceLogo.loadRoundGlide(item.image, 6.dpf)
        binding.tvServiceName.text = item.title
        val price = item.pricing?.prices?.firstOrNull()
        // The tag appears under the same condition calculatePrice uses for the main unit, so the
        // displayed price matches the subtotal.
        if (hasCombine && !price?.discountPrice.isNullOrBlank()) {
            binding.tvCombTag.visible()
            binding.tvCombPrice.setCombinPrice(price?.discountPrice)
        } else {
            binding.tvCombTag.gone()
            binding.tvCombPrice.text = ""
        }
        binding.tvCostPrice.text = "¥${price?.minPrice}"
        price?.units?.firstOrNull()?.let { unit ->
            binding.tvMainUnitTip.text = unit.name
            // Shows the main unit's own price, or minPrice when it has none, with the remark
            // appended after a comma only when it is non-empty.
            binding.tvMainUnitRemark.text = "(单价¥${unit.price ?: price?.minPrice}${if (unit.remark.isNullOrEmpty()) "" else "，" + unit.remark})"
        }
        // The row position is looked up when the click happens rather than captured at bind time,
        // so the callback gets the item's current position.
        binding.llSession.btSub.click { mCallback?.onChangeMainUnit(getItemPosition(item), item, false) }
        binding.llSession.btAdd.click { mCallback?.onChangeMainUnit(getItemPosition(item), item, true) }

        // With no units, or only the main unit, the extra-unit area is hidden.
        val subUnits = price?.units?.drop(1).orEmpty()
        if (subUnits.isEmpty()) {
            binding.llUnitArea.gone()
        } else {
            binding.llUnitArea.visible()
            // The nested adapter and its layout manager are created once per row view and then
            // reused when the view is rebound.
            val unitAda = binding.recyclerView.adapter as? PremiumUnitAda ?: PremiumUnitAda().also {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = it
            }
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows and not one it showed earlier.
            unitAda.setOnItemChildClickListener { _, view, position ->
                // 附加单位从单位列表的第二个开始
                mCallback?.onChangeUnit(getItemPosition(item), item, position + 1, view.id == R.id.btAdd)
            }
            // The nested list receives a new list holding the same unit objects, so quantity
            // changes made on those units show after its notifyDataSetChanged.
            unitAda.setNewInstance(subUnits.toMutableList())
        }
        showNums(binding, item)
    }

    /**
     * Partial rebind that leaves images and listeners alone. It recomputes only this row's
     * subtotal, refreshes the nested quantities and the stepper, then asks for a new total.
     */
    override fun convertPlus(binding: OdPlacePremiumItemBinding, item: ServiceItemDTO, payloads: List<Any>) {
        calculatePrice(item)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        showNums(binding, item)
        mCallback?.onCalculateTotalPrice()
    }

    /**
     * The stepper shows the main unit's actionNum, or 0 when there is none. The subtotal shows 0
     * until calculatePrice has run for the item.
     */
    private fun showNums(binding: OdPlacePremiumItemBinding, item: ServiceItemDTO) {
        binding.llSession.etNums.text = "${item.pricing?.prices?.firstOrNull()?.units?.firstOrNull()?.actionNum ?: 0}"
        binding.tvCountPrice.text = "¥${item.calTotalPrice ?: "0"}"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): OdPlacePremiumItemBinding {
        return OdPlacePremiumItemBinding.inflate(inflater, parent, false)
    }
}
