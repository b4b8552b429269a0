/*
 * Binds one course row in the search results: a rounded cover, the name built by StringUtils from
 * the stored search words, a learner count, and either a free label or a yen price. Both
 * convertPlus overloads end in the same full bind, so a payload-based partial update redraws the
 * whole row.
 */
package com.melreto.main.ui.adapter.search.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundOtherGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.main.databinding.MainSearchSingleCourseItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class SearchSingleCourseAd : BaseBindingAD<MainSearchSingleCourseItemBinding, StudyCourseItemDTO>() {

    private var mSearchWords: String? = null
    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(
        binding: MainSearchSingleCourseItemBinding,
        item: StudyCourseItemDTO,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so a partial refresh costs as much as a full bind.
        convertPlus(binding, item)
    }

    override fun convertPlus(
        binding: MainSearchSingleCourseItemBinding,
        item: StudyCourseItemDTO
    ) {
        binding.image.loadRoundOtherGlide(item.pic, 3.dpf, 0f, true)
        binding.title.text = StringUtils.getSpannableString(
            mSearchWords, item.name, context.color(R.color.color_14BDC8)
        )
        // The raw num goes through DiscoverHelper.nice2ShowTxt with true before the "人在学习" suffix
        // is added.
        binding.tvPeople.text = "${DiscoverHelper.nice2ShowTxt(item.num, true)}人在学习"
        // Free courses show a fixed text. Otherwise SpanUtils joins a 14sp "¥" with buyAmount at
        // 17sp in the same TextView.
        if (item.isFree) {
            binding.tvPrice.text = "免费"
        } else {
            SpanUtils.with(binding.tvPrice)
                .append("¥").setFontSize(14, true)
                .append(item.buyAmount).setFontSize(17, true)
                .create()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSingleCourseItemBinding {
        return MainSearchSingleCourseItemBinding.inflate(inflater, parent, false)
    }

}
