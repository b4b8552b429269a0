/*
 * Binds each policy item in a search result list to a row, building the title from the search
 * words held by the adapter and a color resource, and showing the view count below it. The search
 * words stay in adapter state, so setSearchWords has to run before rows are bound for new words to
 * show.
 */
package com.melreto.main.ui.adapter.search.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.main.databinding.MainSearchSinglePolicyItemBinding
import com.melreto.widget.pickers.util.StringUtils

class SearchSinglePolicyAd : BaseBindingAD<MainSearchSinglePolicyItemBinding, PolicyItemDTO>() {

    /**
     * Null until setSearchWords runs; every row bound afterwards reads this same value.
     */
    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(binding: MainSearchSinglePolicyItemBinding, item: PolicyItemDTO) {
        // Hides the divider only on the row at the last index of data. With 3 items, position 2
        // has no line and positions 0 and 1 show it. Both branches are set because recycled rows
        // keep their old visibility.
        if (getItemPosition(item) == data.size - 1) binding.line.gone()
        else binding.line.visible()
        binding.tvTitle.text = StringUtils.getSpannableString(mSearchWords, item.title, context.color(R.color.color_14BDC8))
        binding.tvLooknum.text = "${DiscoverHelper.nice2ShowTxt(item.seeNum, true)}人查看"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSinglePolicyItemBinding {
        return MainSearchSinglePolicyItemBinding.inflate(inflater, parent, false)
    }
}
