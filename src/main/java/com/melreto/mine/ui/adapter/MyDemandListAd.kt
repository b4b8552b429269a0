/*
 * Binds demand rows with the release time, the content, and a divider hidden on the last row. A
 * budget line shows only when budgetAmount is non-empty and not "0". When setSelf(true) has been
 * called, a status badge and title color are chosen from demandStatus. isSelf is adapter-wide
 * state read during each bind, so rows already bound keep their old badge until they are bound
 * again.
 */
package com.melreto.mine.ui.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.core.utils.UIUtils
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.mine.databinding.MineDemandListItemBinding
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator

/**
 * 我的需求列表
 */
class MyDemandListAd : BaseBindingAD<MineDemandListItemBinding, DemandDetailDTO>() {

    /**
     * Shared by all rows and false by default, so badges stay invisible unless setSelf(true) is
     * called.
     */
    private var isSelf = false

    /**
     * 表示是自己的需求
     */
    fun setSelf(self: Boolean) {
        this.isSelf = self
    }

    override fun convertPlus(binding: MineDemandListItemBinding, item: DemandDetailDTO) {
        with(binding) {
            tvTime.text = item.releaseTime
            tvTitle.text = item.content
            // getItemPosition finds the item in data; only the last row hides its divider, e.g.
            // with 3 items only index 2. INVISIBLE keeps the divider's space.
            if(getItemPosition(item) == data.size - 1) {
                line.invisible()
            }else {
                line.visible()
            }
            // A null, empty or "0" budget hides tvPrice entirely. Any other string, e.g. "1500",
            // shows "预算金额：¥1500".
            if(item.budgetAmount.isNullOrEmpty() || item.budgetAmount=="0"){
                tvPrice.gone()
            }else {
                tvPrice.visible()
                // Each style call applies to the preceding append, so only the label gets
                // color_03111B. Sizes are 13, 12 bold and 16 bold in dp, and create() writes the
                // result into tvPrice.
                SpanUtils.with(tvPrice)
                    .append("预算金额：")
                    .setFontSize(13, true)
                    .setForegroundColor(context.color(R.color.color_03111B))
                    .append("¥")
                    .setFontSize(12, true)
                    .setBold()
                    .append(item.budgetAmount)
                    .setFontSize(16, true)
                    .setBold()
                    .create()
            }
            if (isSelf) {
                textStatus.visible()
                when {
                    // "0" is in progress and "1" is invalid. Any other value, including null,
                    // which TextUtils.equals accepts, falls to completed.
                    TextUtils.equals(item.demandStatus, "0") -> {
                        textStatus.text = "处理中"
                        // setServiceingBg sets both the background and the color_14BDC8 text
                        // color, while setCommonBg sets only the background, so the other branches
                        // set the text color themselves.
                        setServiceingBg(textStatus)
                        // Each status branch sets the tvTitle color, so a recycled row does not
                        // keep the color_8D8E92 title of an invalid demand.
                        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_03111B))
                    }

                    TextUtils.equals(item.demandStatus, "1") -> {
                        textStatus.text = "无效需求"
                        setCommonBg(textStatus)
                        textStatus.setTextColor(ContextCompat.getColor(context, R.color.color_8D8E92))
                        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_8D8E92))
                    }

                    else -> {
                        textStatus.text = "已完成"
                        setCommonBg(textStatus)
                        textStatus.setTextColor(ContextCompat.getColor(context, R.color.color_575E6C))
                        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_03111B))
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the row.
                textStatus.invisible()
            }
        }
    }

    /**
     * 处理中的背景
     */
    private fun getServiceingDrawable(): Drawable {
        // White fill, 13dp rounded corners and a 0.5dp color_14BDC8 stroke, with the ripple
        // switched off.
        return DrawableCreator.Builder().setCornersRadius(UIUtils.dip2px(13f).toFloat())
            .setRipple(false, ContextCompat.getColor(context, R.color.color_14BDC8))
            .setSolidColor(ContextCompat.getColor(context, R.color.white))
            .setStrokeColor(ContextCompat.getColor(context, R.color.color_14BDC8))
            .setStrokeWidth(UIUtils.dip2px(0.5f).toFloat()).build()
    }

    /**
     * 无效或者已完成的背景
     */
    private fun getCommonDrawable(): Drawable {
        // Same shape as the in-progress badge but with a color_97A3B7 stroke; used for both
        // invalid and completed demands.
        return DrawableCreator.Builder().setCornersRadius(UIUtils.dip2px(13f).toFloat())
            .setRipple(false, ContextCompat.getColor(context, R.color.color_8D8E92))
            .setSolidColor(ContextCompat.getColor(context, R.color.white))
            .setStrokeColor(ContextCompat.getColor(context, R.color.color_97A3B7))
            .setStrokeWidth(UIUtils.dip2px(0.5f).toFloat()).build()
    }

    private fun setServiceingBg(textView: AppCompatTextView) {
        textView.background = getServiceingDrawable()
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_14BDC8))
    }

    private fun setCommonBg(textView: AppCompatTextView) {
        textView.background = getCommonDrawable()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineDemandListItemBinding {
        return MineDemandListItemBinding.inflate(inflater, parent, false)
    }
}
