/*
 * Binds a list of units, each with subtract and add buttons, a name, a unit-price line and an
 * editable count. The buttons are child-click views, so the list's owner must handle their taps
 * through the adapter's child-click listener. The row changes only the count text, never the count
 * itself.
 */
package com.melreto.order.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.UnitsDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdPlacePremiumUnitItemBinding

class PremiumUnitAda: BaseBindingAD<OdPlacePremiumUnitItemBinding,UnitsDTO>() {

    init {
        // These are registered in init so that they are in place before any row is bound.
        addChildClickViewIds(R.id.btSub,R.id.btAdd)
    }

    override fun convertPlus(binding: OdPlacePremiumUnitItemBinding, item: UnitsDTO) {

        //第一个元素样式
        if(getItemPosition(item) == 0){
            binding.lineAnchor1.gone()
        }else{
            binding.lineAnchor1.visible()
        }

        binding.apply {

            with(tvSubUnitTip){
                setText(item.name)
            }

            with(tvSubUnitRemark){
                // The remark is added after a full-width comma only when it is non-empty. Price 5
                // with remark "abc" gives "(单价¥5，abc)", and price 5 with no remark gives "(单价¥5)".
                text = "(单价¥${item.price}${if (item.remark.isNullOrEmpty()) "" else "，" + item.remark})"
            }

            // Shows actionNum as the count. Typing in this field does not write back to the item
            // here.
            llSession.etNums.setText("${item.actionNum}")

        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): OdPlacePremiumUnitItemBinding {
        return OdPlacePremiumUnitItemBinding.inflate(inflater,parent,false)
    }
}
