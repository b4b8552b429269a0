/*
 * Binds one sub-order to a list row: a rounded product image, the title, the combined price and a
 * quantity-and-unit line. The quantity line comes only from the first unit in the item's extra
 * info. When there is no extra info, that line is cleared.
 */
package com.melreto.order.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.order.SubOrderDTO
import com.melreto.order.databinding.OdChildPremiumItemBinding
import kotlin.collections.firstOrNull

class PremiumOrderItemAda: BaseBindingAD<OdChildPremiumItemBinding,SubOrderDTO>() {
    override fun convertPlus(binding: OdChildPremiumItemBinding, item: SubOrderDTO) {
        binding.apply {
            with(ivLogo) {
                // The corner radius is 6 dp, converted to pixels as a float by dpf.
                loadRoundGlide(item.commodityPic, 6.dpf)
            }

            with(tvTitle) {
                text = item.commodityTitle
            }

            with(tvPrice){
                setCombinPrice(item.amount)
            }

            // Uses the first unit only, so a unit with selectNum 2 and name "box" gives "x2box".
            // The empty-text branch is needed because rows are reused, and otherwise a row would
            // keep an earlier item's text.
            item.showExtraInfo?.let {
                val unit = it.units.firstOrNull()
                tvSpecNums.setText("${'x'}${unit?.selectNum}${unit?.name}")
            } ?: tvSpecNums.setText("")
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): OdChildPremiumItemBinding {
        return OdChildPremiumItemBinding.inflate(inflater,parent,false)
    }
}
