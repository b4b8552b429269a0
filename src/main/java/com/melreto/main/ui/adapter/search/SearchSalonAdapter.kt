/*
 * Binds one salon search result per row: the group name and description, both highlighted against
 * the words set through setSearchWords, the member count, and a join button. The button's outline,
 * text and text color depend on whether the current user is already in the group. Taps on the
 * button reach the host as child clicks, and the host decides whether to enter or join the group.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainSearchSalonItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.noober.background.drawable.DrawableCreator

/**
 * 沙龙
 */
class SearchSalonAdapter :
    BaseBindingAD<MainSearchSalonItemBinding, SearchSalonItemDTO>() {

    /**
     * Registers the join button so its taps are reported as child clicks, separately from taps on
     * the row.
     */
    init {
        addChildClickViewIds(R.id.join)
    }

    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    /**
     * Payloads are ignored and the row is fully rebound, so membership changes can be applied with
     * a payload update.
     */
    override fun convertPlus(
        binding: MainSearchSalonItemBinding,
        item: SearchSalonItemDTO,
        payloads: List<Any>
    ) {
        convertPlus(binding, item)
    }

    override fun convertPlus(binding: MainSearchSalonItemBinding, item: SearchSalonItemDTO) {
        binding.title.setText(
            StringUtils.getSpannableString(
                mSearchWords, item.groupName, context.color(com.melreto.common.R.color.color_14BDC8)
            )
        )
        binding.content.setText(
            StringUtils.getSpannableString(
                mSearchWords, item.des, context.color(com.melreto.common.R.color.color_14BDC8)
            )
        )
        binding.num.setText("${DiscoverHelper.nice2ShowTxt(item.groupMemberNum, true)}人加入学习")
        // Members get a grey outline with the enter-group text and darker text; non-members get a
        // highlight-colored outline and text with the join-group text. Both branches set all three
        // properties, so a recycled row never mixes the two states.
        if (item.isCurrentUserInGroup) {
            // A new rounded drawable with a 0.5dp stroke and 3dp corners is built on every bind,
            // not shared between rows.
            binding.join.background = DrawableCreator.Builder()
                .setCornersRadius(3.dpf)
                .setStrokeColor(context.color(com.melreto.common.R.color.color_8D8E92))
                .setStrokeWidth(0.5.dpf)
                .build()
            binding.join.text = context.getString(R.string.main_enter_group)
            binding.join.setTextColor(context.color(com.melreto.common.R.color.color_575E6C))
        } else {
            binding.join.background = DrawableCreator.Builder()
                .setCornersRadius(3.dpf)
                .setStrokeColor(context.color(com.melreto.common.R.color.color_14BDC8))
                .setStrokeWidth(0.5.dpf)
                .build()
            binding.join.text = context.getString(R.string.main_join_group)
            binding.join.setTextColor(context.color(com.melreto.common.R.color.color_14BDC8))
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainSearchSalonItemBinding {
        return MainSearchSalonItemBinding.inflate(inflater, parent, false)
    }
}
