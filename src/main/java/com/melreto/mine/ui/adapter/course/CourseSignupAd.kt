/*
 * Binds one course sign-up row of a list from a BigshotItemDTO. convertPlus fills in the title,
 * synopsis, schedule, address, attendee name and phone, headcount, a rounded cover and the price,
 * then hands off to judgeInvolvedState. That method picks one of three states from the item's
 * onBegin and isIng checks. The state sets the button's label, fill colour and enabled flag, and
 * decides whether blackOut or greyOut colours the text. createViewBinding inflates the row layout
 * without attaching it, which leaves attaching to the parent.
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
import com.melreto.base.ext.setBoldBigPriceBySignList
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.mine.databinding.MineCourseSignupItemBinding
import com.noober.background.drawable.DrawableCreator

class CourseSignupAd: BaseBindingAD<MineCourseSignupItemBinding, BigshotItemDTO>() {
    override fun convertPlus(binding: MineCourseSignupItemBinding, item: BigshotItemDTO) {
        binding.apply {
            tvTitle.text = item.title
            tvBrief.text = item.synopsis
            // Builds "开课时间：" followed by the day, the weekday in brackets, two spaces, then the
            // begin and end times joined by a hyphen. The brackets and hyphen are interpolated as
            // literal strings.
            tvOpenTime.text = "开课时间：${item.timeSlot.day}${"("}${item.timeSlot.week.getWeekChinse()}${")"}  ${item.timeSlot.beginTime}${"-"}${item.timeSlot.endTime}"
            tvLocations.text = "开课地点：${item.address}"
            tvNickName.text = "${item.spectator.userName} ${item.spectator.userMobile}"
            tvPeopleNums.text = "${"x"}${item.spectator.num}　人"
            ivCover.loadRoundGlide(item.icon, 3.dpf)
            // Paid items get the amount formatted by setBoldBigPriceBySignList; every other item
            // shows the literal text for free.
            if (item.isNeedPay){
                tvPrice.setBoldBigPriceBySignList(item.payAmount)
            }else{
                tvPrice.text = "免费"
            }
        }
        // 判断直播状态
        judgeInvolvedState(binding,item)
    }

    /**
     * 判断直播状态
     */
    private fun judgeInvolvedState(binding: MineCourseSignupItemBinding, item: BigshotItemDTO){
        val drawable: Drawable
        binding.apply {
            // onBegin is tested before isIng, so an item that satisfies both is labelled signed
            // up. Anything matching neither falls to ended, which also disables the button.
            // drawable is a val assigned once in every branch, so any new branch must assign it
            // too or the code will not compile.
            val text = when{
                item.onBegin() ->{
                    drawable = createDrawable(btNext.context.color(R.color.color_EFF2F5))
                    btNext.isEnabled = true
                    blackOut(this)
                    "已报名"
                }
                item.isIng() ->{
                    drawable = createDrawable(btNext.context.color(R.color.color_2EF3D9))
                    btNext.isEnabled = true
                    blackOut(this)
                    "进行中"
                }
                else -> {
                    drawable = createDrawable(btNext.context.color(R.color.color_EFF2F5))
                    btNext.isEnabled = false
                    greyOut(this)
                    "已结束"
                }
            }
            btNext.text = text
            btNext.background = drawable
        }
    }

    /**
     * Sets five text views to one dark colour. greyOut sets the same five, so each bind overwrites
     * whatever colours an earlier bind of this binding left.
     */
    private fun blackOut(binding: MineCourseSignupItemBinding) {
        binding.apply {
            tvTitle.setTextColor(tvTitle.context.color(R.color.color_03111B))
            tvBrief.setTextColor(tvTitle.context.color(R.color.color_03111B))
            tvPrice.setTextColor(tvTitle.context.color(R.color.color_03111B))
            tvPeopleNums.setTextColor(tvTitle.context.color(R.color.color_03111B))
            tvNickName.setTextColor(tvTitle.context.color(R.color.color_03111B))
        }
    }

    private fun greyOut(binding: MineCourseSignupItemBinding) {
        binding.apply {
            tvTitle.setTextColor(tvTitle.context.color(R.color.color_8D8E92))
            tvBrief.setTextColor(tvTitle.context.color(R.color.color_8D8E92))
            tvPrice.setTextColor(tvTitle.context.color(R.color.color_8D8E92))
            tvPeopleNums.setTextColor(tvTitle.context.color(R.color.color_8D8E92))
            tvNickName.setTextColor(tvTitle.context.color(R.color.color_8D8E92))
        }
    }

    /**
     * Pill-shaped background with a solid fill of the given colour and a 22dp corner radius, built
     * fresh on each call.
     */
    private fun createDrawable(@ColorInt solidColor: Int): Drawable {
        return DrawableCreator.Builder()
            .setSolidColor(solidColor)
            .setCornersRadius(22.dpf)
            .build()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineCourseSignupItemBinding {
        return MineCourseSignupItemBinding.inflate(inflater, parent, false)
    }
}
