/*
 * Binds a hot-course card from a StudyCourseItemDTO: rounded cover, name, learner count and price.
 * Free courses show a fixed label, and paid ones format buyAmount through setBoldBigPrice.
 */
package com.melreto.main.ui.adapter.study.course

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundOtherGlide
import com.melreto.base.ext.setBoldBigPrice
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.main.databinding.MainStudyHeaderCourseHotItemBinding

class CourseHotAd : BaseBindingAD<MainStudyHeaderCourseHotItemBinding, StudyCourseItemDTO>() {

    override fun convertPlus(binding: MainStudyHeaderCourseHotItemBinding,
                             item: StudyCourseItemDTO) {
        binding.apply {
            // Cover corners are rounded to 8dp.
            image.loadRoundOtherGlide(item.pic, 8.dpf, 0f, true)
            title.text = item.name
            // The learner count is shortened by nice2ShowTxt before the "people learning" suffix
            // is added.
            tvPeople.text = "${DiscoverHelper.nice2ShowTxt(item.num, true)}人在学习"
            // 判断是否是免费课程
            if (item.isFree) {
                tvPrice.text = "免费"
            } else {
                // Only reached for paid courses.
                tvPrice.setBoldBigPrice(item.buyAmount, false, null)
            }

        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): MainStudyHeaderCourseHotItemBinding {
        return MainStudyHeaderCourseHotItemBinding.inflate(inflater, parent, false)
    }

}
