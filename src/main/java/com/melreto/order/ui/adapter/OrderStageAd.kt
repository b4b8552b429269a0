/*
 * Renders each order stage as a numbered step in a vertical flow: convertPlus fills in the name,
 * percentage and amount, shows or hides the connector lines by the item's position in the list,
 * and chooses the text colours and step badge background. The badge comes from one of the two
 * drawable builders, chosen by isOrderDetail and, when that is set, by each stage's isComplete
 * flag.
 */
package com.melreto.order.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.core.utils.UIUtils
import com.melreto.entity.order.OrderStageDTO
import com.melreto.order.databinding.OdAdOrderStageBinding
import com.noober.background.drawable.DrawableCreator

/**
 * @Description:    订单流程item
 */
class OrderStageAd : BaseBindingAD<OdAdOrderStageBinding, OrderStageDTO>() {

    /**
     * When false, every stage gets the complete styling whatever its isComplete value; only when
     * true does isComplete choose between the dark and grey styles.
     */
    private var isOrderDetail = false

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): OdAdOrderStageBinding {
        return OdAdOrderStageBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: OdAdOrderStageBinding, item: OrderStageDTO) {
        binding.apply {
            // The connector above is hidden for the first stage and the one below for the last.
            // With three stages, the middle one shows both lines; a single stage shows neither.
            lineTop.visibility = if (0 == getItemPosition(item)) View.GONE else View.VISIBLE
            lineBottom.visibility =
                if ((data.size - 1) != getItemPosition(item)) View.VISIBLE else View.GONE

            textTitle.text = item.name
            // For example, percentage 30 and amount 1500 display as "30% (¥1500)".
            textPercentage.text = "${item.percentage}% (¥${item.amount})"
            // The badge shows the one-based position, so the stage at position 0 reads 1.
            textFlow.text = (getItemPosition(item) + 1).toString()

            if (isOrderDetail) {
                if (item.isComplete) {
                    textTitle.setTextColor(ContextCompat.getColor(context, R.color.color_03111B))
                    textFlow.setTextColor(ContextCompat.getColor(context, R.color.white))
                    textPercentage.setTextColor(ContextCompat.getColor(context, R.color.color_575E6C))
                    viewBg.background = getCompleteDrawable()
                } else {
                    // Incomplete stages get grey text throughout and the white, grey-outlined
                    // badge.
                    textTitle.setTextColor(ContextCompat.getColor(context, R.color.color_8D8E92))
                    textPercentage.setTextColor(ContextCompat.getColor(context, R.color.color_8D8E92))
                    viewBg.background = getCommonDrawable()
                    textFlow.setTextColor(ContextCompat.getColor(context, R.color.color_8D8E92))
                }
            } else {
                textTitle.setTextColor(ContextCompat.getColor(context, R.color.color_03111B))
                textPercentage.setTextColor(ContextCompat.getColor(context, R.color.color_575E6C))
                viewBg.background = getCompleteDrawable()
                textFlow.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    /**
     * Builds a new dark filled badge with a matching 0.5 dp stroke on every call. It is used for
     * completed stages and for all stages outside order detail.
     */
    private fun getCompleteDrawable(): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(UIUtils.dip2px(3f).toFloat())
            .setRipple(false, ContextCompat.getColor(context, R.color.color_03111B))
            .setSolidColor(ContextCompat.getColor(context, R.color.color_03111B))
            .setStrokeColor(ContextCompat.getColor(context, R.color.color_03111B))
            .setStrokeWidth(UIUtils.dip2px(0.5f).toFloat())
            .setCornersRadius(UIUtils.dip2px(20f).toFloat())
            .build()
    }

    private fun getCommonDrawable(): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(UIUtils.dip2px(3f).toFloat())
            .setRipple(false, ContextCompat.getColor(context, R.color.white))
            .setSolidColor(ContextCompat.getColor(context, R.color.white))
            .setStrokeColor(ContextCompat.getColor(context, R.color.color_8D8E92))
            .setStrokeWidth(UIUtils.dip2px(0.5f).toFloat())
            .setCornersRadius(UIUtils.dip2px(20f).toFloat())
            .build()
    }
}
