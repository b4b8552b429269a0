/*
 * Binds the user's own coupons in one of two modes chosen by _hasUsed, which applies to the whole
 * adapter. In used mode every row gets the disabled images and color_B4B8BD, the fixed '已使用'
 * label, a disabled button and the full useEndTime. Otherwise the item supplies the validity text
 * and label, and rows that are waiting or expired are disabled and faded to 0.5. Each branch
 * rebuilds btNext's rounded background, so the button color follows the mode. setHasUsed does not
 * refresh rows, so call it before the data binds.
 */
package com.melreto.base.ui.adapter.coupon

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.base.R
import com.melreto.base.databinding.CoCouponMyItemBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.setCouponPrice
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.coupon.CouponsItemDTO
import com.noober.background.drawable.DrawableCreator

/**
 * 我的优惠券
 */
class MyCouponsItemAda : BaseBindingAD<CoCouponMyItemBinding, CouponsItemDTO>() {

    init {
        // Registers btNext for the base adapter's child-click handling.
        addChildClickViewIds(R.id.btNext)
    }

    /**
     * Readable from outside but changed only through setHasUsed.
     */
    var _hasUsed = false
        private set

    fun setHasUsed(hasUsed: Boolean) {
        _hasUsed = hasUsed
    }

    override fun convertPlus(binding: CoCouponMyItemBinding, item: CouponsItemDTO) {
        binding.tvCouponPrice.setCouponPrice(item.discountValue, item.isDiscount)
        binding.tvCouponTitle.text = item.couponName
        binding.tvUseCondition.text = item.tipTxt
        // Example: with _hasUsed false and isCurrentTimeInRange true, the text is color_FD4437.
        // With _hasUsed true, it is always color_8D8E92.
        binding.tvValidity.setTextColor(getTxtColor(item, _hasUsed))
        // 状态和颜色判断

        if (_hasUsed) {
            binding.btNext.isEnabled = false
            binding.btNext.text = "已使用"
            // Shows useEndTime untrimmed, unlike the getTimeStr text used in the other branch.
            binding.tvValidity.text = "有效期至${item.useEndTime}"
            setDiasableColor(binding)
            // Alpha is set back to 1f because a recycled row may still carry the 0.5f fade.
            setViewGroupAlpha(binding.llContent, 1f)
        } else {
            binding.tvValidity.text = item.getTimeStr(true)
            binding.btNext.text = item.getButtonTxt(true)
            // Waiting and expired coupons keep the usable images and colors but get a disabled
            // button and faded content.
            if (item.isWaitUsed || item.isExpired) {
                // 待使用按钮状态
                binding.btNext.isEnabled = false
                // 待使用优惠券颜色
                setUseableColor(binding)
                setViewGroupAlpha(binding.llContent, 0.5f)
            } else {
                // 直接使用按钮状态
                binding.btNext.isEnabled = true
                setUseableColor(binding)
                setViewGroupAlpha(binding.llContent, 1f)
            }
        }
    }

    /**
     * 根据时间范围计算有效期文字颜色
     */
    private fun getTxtColor(item: CouponsItemDTO, mIsUseShow: Boolean): Int {
        // The range check uses isCurrentTimeInRange.
        return if (item.isCurrentTimeInRange && mIsUseShow.not()) {
            context.color(com.melreto.common.R.color.color_FD4437)
        } else {
            context.color(com.melreto.common.R.color.color_8D8E92)
        }
    }

    /**
     * 设置可用样式颜色
     */
    private fun setUseableColor(binding: CoCouponMyItemBinding) {
        // The same color fills both the price text and the button background.
        val primaryColor = context.color(com.melreto.common.R.color.color_FD4437)
        binding.ivUseType.setImageResource(com.melreto.common.R.drawable.co_ic_coupon_use_all)
        binding.ivBackground.setImageResource(com.melreto.common.R.drawable.co_ic_coupon_item_backgroud)
        binding.tvCouponPrice.setTextColor(primaryColor)
        binding.tvUseCondition.setTextColor(context.color(com.melreto.common.R.color.color_8D8E92))
        // 设置按钮颜色
        binding.btNext.background = DrawableCreator.Builder()
            .setSolidColor(primaryColor)
            .setCornersRadius(16.dpf)
            .build()
    }

    /**
     * 设置禁用样式颜色
     */
    private fun setDiasableColor(binding: CoCouponMyItemBinding) {
        // One color is used for the price, the condition text and the button fill.
        val disableColor = context.color(com.melreto.common.R.color.color_B4B8BD)
        binding.ivUseType.setImageResource(com.melreto.common.R.drawable.co_ic_coupon_disabled_all)
        // 背景边框图
        binding.ivBackground.setImageResource(com.melreto.common.R.drawable.co_ic_coupon_item_disable_backgroud)
        binding.tvCouponPrice.setTextColor(disableColor)
        binding.tvUseCondition.setTextColor(disableColor)
        binding.btNext.background = DrawableCreator.Builder()
            .setSolidColor(disableColor)
            .setCornersRadius(16.dpf)
            .build()
    }

    /**
     * 启用图片灰度转换
     */
    private fun openColorGrayMatrix(binding: CoCouponMyItemBinding) {
        // A saturation of 0 removes all color. The filter reaches btNext through the paint of its
        // hardware layer.
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val filter = ColorMatrixColorFilter(cm)
        paint.colorFilter = filter
        //设置画笔paint属性传递给View
        binding.btNext.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * 关闭图片灰度转换
     */
    private fun closeColorGrayMatrix(binding: CoCouponMyItemBinding) {
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(10f)
        val filter = ColorMatrixColorFilter(cm)
        paint.colorFilter = filter
        //设置画笔paint属性传递给View
        binding.btNext.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * 递归设置子View透明度
     */
    private fun setViewGroupAlpha(viewGroup: ViewGroup, alpha: Float) {
        // Recurses into nested groups and sets alpha only on non-group views, so repeated calls
        // replace the value rather than multiplying it.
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

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoCouponMyItemBinding {
        // Passing false inflates with the parent's layout params without attaching the row.
        return CoCouponMyItemBinding.inflate(inflater, parent, false)
    }
}
