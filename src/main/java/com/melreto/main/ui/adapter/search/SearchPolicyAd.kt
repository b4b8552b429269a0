/*
 * Binds one policy search result per row. The title is highlighted against the words given to
 * setSearchWords, followed by a formatted view count, and the divider under the row is hidden on
 * the last row. Each bind reads the stored words, so rows already shown keep their old highlight
 * until they are rebound.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.main.databinding.MainSearchPolicyItemBinding
import com.melreto.widget.pickers.util.StringUtils

/**
 * 政策法规
 */
class SearchPolicyAd :
    BaseBindingAD<MainSearchPolicyItemBinding, PolicyItemDTO>() {

    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(binding: MainSearchPolicyItemBinding, item: PolicyItemDTO) {
        // The divider is hidden only on the last row, and only at bind time, so an old last row
        // keeps it hidden after new items are appended until it is rebound.
        if (getItemPosition(item) == data.size - 1) {
            binding.line.gone()
        } else {
            binding.line.visible()
        }
        binding.tvTitle.setText(
            StringUtils.getSpannableString(
                mSearchWords, item.title, context.color(com.melreto.common.R.color.color_14BDC8)
            )
        )
        // The view count uses the same formatting flag and viewer suffix as the guide adapter.
        binding.tvLooknum.setText("${DiscoverHelper.nice2ShowTxt(item.seeNum, true)}人查看")
    }

    override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): MainSearchPolicyItemBinding {
        return MainSearchPolicyItemBinding.inflate(inflater, parent, false)
    }
}
