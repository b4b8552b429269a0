/*
 * Binds one course search result row: a rounded cover, a title built from the search words and the
 * accent color, a learner count line, and a price. The price is either the free label or a styled
 * amount. The payload overload ignores its payloads and forwards to the full bind, so partial
 * updates redraw the whole row.
 */
package com.melreto.main.ui.adapter.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.color
import com.melreto.base.ext.loadRoundOtherGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.main.databinding.MainSearchCourseItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

/**
 * Lint's SetTextI18n warning is suppressed because the learner line is built by string
 * concatenation.
 */
@SuppressLint("SetTextI18n")
class SearchCourseAdapter : BaseBindingAD<MainSearchCourseItemBinding, StudyCourseItemDTO>() {

    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(binding: MainSearchCourseItemBinding, item: StudyCourseItemDTO, payloads: List<Any>) {
        convertPlus(binding, item)
    }

    override fun convertPlus(binding: MainSearchCourseItemBinding, item: StudyCourseItemDTO) {
        binding.image.loadRoundOtherGlide(item.pic, 3.dpf, 0f, true)
        binding.title.text = StringUtils.getSpannableString(
            mSearchWords, item.name, context.color(R.color.color_14BDC8)
        )
        // nice2ShowTxt formats the count, and the fixed suffix is appended after it.
        binding.tvPeople.text = DiscoverHelper.nice2ShowTxt(item.num, true) + "人在学习"

        if (item.isFree) {
            binding.tvPrice.text = "免费"
        } else {
            // A paid course shows a 14sp yuan sign followed by buyAmount at 17sp.
            SpanUtils.with(binding.tvPrice)
                .append("¥").setFontSize(14, true)
                .append(item.buyAmount).setFontSize(17, true)
                .create()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchCourseItemBinding {
        return MainSearchCourseItemBinding.inflate(inflater, parent, false)
    }
}
