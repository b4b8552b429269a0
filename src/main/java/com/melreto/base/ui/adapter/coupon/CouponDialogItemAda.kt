/*
 * Binds a compact coupon row. The use-type icon follows isAllUse, and price, name and condition
 * come straight from the item. The validity line is a fixed prefix plus the leading part of
 * useEndTime. convertPlus sets no colors, enablement or alpha, so those stay as the layout defines
 * them. btNext is registered for child clicks in init.
 */
package com.melreto.base.ui.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.R
import com.melreto.base.databinding.CoCouponDialogItemBinding
import com.melreto.base.ext.setCouponPrice
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.coupon.CouponsItemDTO

class CouponDialogItemAda :
    BaseBindingAD<CoCouponDialogItemBinding, CouponsItemDTO>() {

    init {
        addChildClickViewIds(R.id.btNext)
    }

    override fun convertPlus(binding: CoCouponDialogItemBinding, item: CouponsItemDTO) {
        binding.run {
            // Example: isAllUse true shows the all-use icon, and any other value shows the
            // limited-use icon.
            val icon = if (item.isAllUse) {
                com.melreto.common.R.drawable.co_ic_coupon_use_all
            } else {
                com.melreto.common.R.drawable.co_ic_coupon_use_limit
            }
            ivUseType.setImageResource(icon)
            tvCouponPrice.setCouponPrice(item.discountValue, item.isDiscount)
            tvCouponTitle.text = item.couponName
            tvUseCondition.text = item.tipTxt
            // Keeps the first 10 characters of useEndTime. A value shorter than 10 characters
            // is shown whole.
            tvValidity.text = "有效期至${item.useEndTime.take(10)}"
        }
    }

    /**
     * 递归设置子View透明度
     */
    private fun setViewGroupAlpha(viewGroup: ViewGroup, alpha: Float) {
        // Walks nested groups depth-first and changes alpha only on non-group views.
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is ViewGroup) {
                setViewGroupAlpha(childView, alpha)
            } else {
                childView.alpha = alpha
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoCouponDialogItemBinding {
        return CoCouponDialogItemBinding.inflate(inflater, parent, false)
    }

}
