/*
 * Binds a recommended-course card. init registers btProgress for child clicks. convertPlus sets
 * the start margin from the item's list position, fills the cover, title, learner count and price,
 * then judgeLearnState styles the button. The button has three states: finished (grey "已学完"), in
 * progress (tinted "已学N%"), and not started ("马上学").
 */
package com.melreto.main.ui.adapter.study.course

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundOtherGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainStudyHeaderCourseRecommendItemBinding
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator

class CourseRecommendAd :
    BaseBindingAD<MainStudyHeaderCourseRecommendItemBinding, StudyCourseItemDTO>() {

    init {
        // Registering the id lets taps on the progress button reach the host's child-click
        // listener.
        addChildClickViewIds(R.id.btProgress)
    }

    override fun convertPlus(binding: MainStudyHeaderCourseRecommendItemBinding,
                             item: StudyCourseItemDTO) {

        // Only used to give the first card its extra start margin.
        val position = getItemPosition(item)

        binding.apply {

            val clp = root.layoutParams as ViewGroup.MarginLayoutParams
            // Recycled views may carry the old margin, so both branches set it: position 0 gets
            // 4dp and every other card gets 0.
            clp.marginStart = if (position == 0) {
                4.dpi
            } else 0
            clp.topMargin = 0
            // Reassigning layoutParams applies the changed margins to the view.
            root.layoutParams = clp


            ivCover.loadRoundOtherGlide(item.pic, 8.dpf, 0f, true)
            tvTitle.text = item.name
            tvPeople.text = "${DiscoverHelper.nice2ShowTxt(item.num, true)}人在学习"

            // 判断是否是免费课程
            if (item.isFree) {
                tvPrice.text = "免费"
            } else {
                // The "¥" is drawn at 14dp and the amount at 17dp; the true flag makes the sizes
                // dp.
                SpanUtils.with(tvPrice)
                    .append("¥")
                    .setFontSize(14, true)
                    .append(item.buyAmount)
                    .setFontSize(17, true)
                    .create()
            }
            // 判断是否已学
            judgeLearnState(binding, item)

        }
    }

    private fun judgeLearnState(binding: MainStudyHeaderCourseRecommendItemBinding,
                                item: StudyCourseItemDTO) {
        // isComplete is only consulted once isAlreadyLearn is true; an unlearned course always
        // shows the start button.
        if (item.isAlreadyLearn) {
            alreadyLearn(item, binding)
        } else {
            notReady(binding)
        }
    }

    private fun alreadyLearn(item: StudyCourseItemDTO,
                             binding: MainStudyHeaderCourseRecommendItemBinding) {

        var background: Drawable?
        var str: String
        // A finished course gets the grey pill background with 22dp corners.
        if (item.isComplete) {
            background = DrawableCreator.Builder()
                .setSolidColor(binding.btProgress.context.color(com.melreto.common.R.color.color_EFF2F5))
                .setCornersRadius(22.dpf)
                .build()
            str = "已学完"
        } else {
            background = DrawableCreator.Builder()
                .setSolidColor(binding.btProgress.context.color(com.melreto.common.R.color.color_2EF3D9))
                .setCornersRadius(22.dpf)
                .build()
            // Example: learningProgress 35 gives "已学35%".
            str = "已学" + item.learningProgress + "%"
        }

        binding.btProgress.background = background
        binding.btProgress.text = str
    }

    private fun notReady(binding: MainStudyHeaderCourseRecommendItemBinding) {

        // A new drawable is built on every bind, using the same tint and 22dp corners as the
        // in-progress state.
        binding.btProgress.background = DrawableCreator.Builder()
            .setSolidColor(binding.btProgress.context.color(com.melreto.common.R.color.color_2EF3D9))
            .setCornersRadius(22.dpf)
            .build()
        binding.btProgress.text = "马上学"
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): MainStudyHeaderCourseRecommendItemBinding {
        return MainStudyHeaderCourseRecommendItemBinding.inflate(inflater, parent, false)
    }

}
