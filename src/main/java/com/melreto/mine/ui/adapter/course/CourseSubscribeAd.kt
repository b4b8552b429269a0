/*
 * Binds one subscribed-course row from a BigshotItemDTO: title, synopsis, schedule line and a
 * cover with 3dp rounded corners. involvedWithLiveState then sets the button and the text colours
 * from the item's state. Unlike the sign-up row, it shows no address, attendee or price text. It
 * also never changes the button's enabled flag, so only the button's label and background depend
 * on state.
 */
package com.melreto.mine.ui.adapter.course

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.getWeekChinse
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.mine.databinding.MineCourseSubscribeItemBinding
import com.noober.background.drawable.DrawableCreator

class CourseSubscribeAd : BaseBindingAD<MineCourseSubscribeItemBinding, BigshotItemDTO>() {

    override fun convertPlus(binding: MineCourseSubscribeItemBinding, item: BigshotItemDTO) {
        binding.apply {
            tvTitle.text = item.title
            tvBrief.text = item.synopsis
            tvOpenTime.text = "开课时间：${item.timeSlot.day}${"("}${item.timeSlot.week.getWeekChinse()}${")"}  ${item.timeSlot.beginTime}${"-"}${item.timeSlot.endTime}"

            ivCover.loadRoundGlide(item.icon, 3.dpf)
        }
        // 与直播状态挂钩
        involvedWithLiveState(item, binding)
    }

    private fun involvedWithLiveState(
        data: BigshotItemDTO,
        binding: MineCourseSubscribeItemBinding
    ) {
        val drawable: Drawable
        // Same precedence as the sign-up row: onBegin wins over isIng, and an item matching
        // neither is shown as ended with grey text. The label reads subscribed, live or ended.
        // Each branch must assign drawable exactly once, since it is a val.
        val text = when {
            data.onBegin() -> {
                drawable = createDrawable(binding.btNext.context.color(R.color.color_EFF2F5))
                blackOut(binding)
                "已订阅"
            }
            data.isIng() -> {
                drawable = createDrawable(binding.btNext.context.color(R.color.color_2EF3D9))
                blackOut(binding)
                "直播中"
            }
            else -> {
                drawable = createDrawable(binding.btNext.context.color(R.color.color_EFF2F5))
                greyOut(binding)
                "已结束"
            }
        }
        binding.btNext.text = text
        binding.btNext.background = drawable
    }

    /**
     * Fills with the given colour and rounds the corners to 22dp. A new drawable is built on every
     * bind, so rows never share one instance.
     */
    private fun createDrawable(@ColorInt solidColor: Int): Drawable {
        return DrawableCreator.Builder()
            .setSolidColor(solidColor)
            .setCornersRadius(22.dpf)
            .build()
    }

    /**
     * Colours the title, brief and price views. greyOut covers the same three, so each bind resets
     * the previous colours.
     */
    private fun blackOut(binding: MineCourseSubscribeItemBinding) {
        binding.apply {
            tvTitle.setTextColor(tvTitle.context.color(R.color.color_03111B))
            tvBrief.setTextColor(tvTitle.context.color(R.color.color_03111B))
            tvPrice.setTextColor(tvTitle.context.color(R.color.color_03111B))
        }
    }

    private fun greyOut(binding: MineCourseSubscribeItemBinding) {
        binding.apply {
            tvTitle.setTextColor(tvTitle.context.color(R.color.color_8D8E92))
            tvBrief.setTextColor(tvTitle.context.color(R.color.color_8D8E92))
            tvPrice.setTextColor(tvTitle.context.color(R.color.color_8D8E92))
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineCourseSubscribeItemBinding {
        return MineCourseSubscribeItemBinding.inflate(inflater, parent, false)
    }
}
