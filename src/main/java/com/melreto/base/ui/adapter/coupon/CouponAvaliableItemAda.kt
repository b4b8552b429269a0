/*
 * Fills one coupon row per CouponsItemDTO, taking price, name, condition, validity text and button
 * label from the item. Two adapter-wide flags, mIsUseShow and hasNewTag, change the validity
 * color, the getTimeStr argument and whether the new tag appears. The setters only store the flags
 * and do not refresh rows, so call them before the list binds. Each bind sets images, colors, tag
 * visibility, button enablement and alpha in both branches, so a recycled row keeps none of the
 * state from its previous item.
 */
package com.melreto.base.ui.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.R
import com.melreto.base.databinding.CoCouponAvaliableItemBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.setCouponPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.coupon.CouponsItemDTO

/**
 * 可领取优惠券
 */
class CouponAvaliableItemAda :
    BaseBindingAD<CoCouponAvaliableItemBinding, CouponsItemDTO>() {

    /**
     * Read on every bind. When true, the validity text is always color_8D8E92, and getTimeStr
     * receives true as its second argument.
     */
    private var mIsUseShow = false

    /**
     * Defaults to true. When false, tvNewTag stays hidden even for items inside the three-day
     * window.
     */
    private var hasNewTag = true

    fun setUseShow(isUse: Boolean) {
        mIsUseShow = isUse
    }

    fun hasNewTag(has: Boolean) {
        hasNewTag = has
    }

    init {
        // Registers btNext with the base adapter's child-click handling so the host can react to
        // the button per row.
        addChildClickViewIds(R.id.btNext)
    }


    override fun convertPlus(binding: CoCouponAvaliableItemBinding, item: CouponsItemDTO) {
        binding.run {
            tvCouponPrice.setCouponPrice(item.discountValue, item.isDiscount)
            tvCouponTitle.text = item.couponName
            tvUseCondition.text = item.tipTxt
            tvValidity.text = item.getTimeStr(false, mIsUseShow)
            btNext.text = item.getButtonTxt(false)
            // Example: an item with isCurrentTimeGetInRange true and mIsUseShow false gets
            // color_FD4437. Either condition failing gives color_8D8E92.
            tvValidity.setTextColor(getTxtColor(item, mIsUseShow))
            // 三天内领取显示新标签
            if (item.isCurrentTimeGetInRange3day && hasNewTag) {
                tvNewTag.visible()
            } else {
                tvNewTag.gone()
            }
            // Runs on every bind even though the values never change per item.
            setUseableColor(binding)
            // 已领取或待领取时禁用并置灰
            if (item.isHasReceived || item.isWaitGet) {
                btNext.isEnabled = false
                // Fades only leaf views inside llContent. The else branch passes 1f, which undoes
                // the 0.5f fade when a row is reused for a claimable item.
                setViewGroupAlpha(llContent, 0.5f)
            } else {
                btNext.isEnabled = true
                setViewGroupAlpha(llContent, 1f)
            }
        }
    }

    /**
     * 根据时间范围计算有效期文字颜色
     */
    private fun getTxtColor(item: CouponsItemDTO, mIsUseShow: Boolean): Int {
        // The range check uses isCurrentTimeGetInRange, not isCurrentTimeInRange.
        return if (item.isCurrentTimeGetInRange && mIsUseShow.not()) {
            context.color(com.melreto.common.R.color.color_FD4437)
        } else {
            context.color(com.melreto.common.R.color.color_8D8E92)
        }
    }

    /**
     * 设置可用样式颜色
     */
    private fun setUseableColor(binding: CoCouponAvaliableItemBinding) {
        binding.ivUseType.setImageResource(com.melreto.common.R.drawable.co_ic_coupon_use_all)
        binding.ivBackground.setImageResource(com.melreto.common.R.drawable.co_ic_coupon_item_backgroud)
        binding.tvCouponPrice.setTextColor(context.color(com.melreto.common.R.color.color_FD4437))
        binding.tvUseCondition.setTextColor(context.color(com.melreto.common.R.color.color_8D8E92))
    }

    /**
     * 递归设置子View透明度
     */
    private fun setViewGroupAlpha(viewGroup: ViewGroup, alpha: Float) {
        // Recurses into nested ViewGroups and sets alpha only on non-group views, so the groups
        // keep their own alpha and repeated calls do not compound.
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
    ): CoCouponAvaliableItemBinding {
        // Passing false gives the row its layout params from parent without attaching it, leaving
        // attachment to the RecyclerView.
        return CoCouponAvaliableItemBinding.inflate(inflater, parent, false)
    }

}
