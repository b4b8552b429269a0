/*
 * Binds a BasicUserDTO to a user row of search results, with a circular avatar, a nickname spanned
 * from the current search words, and a follow button whose border, label and text color follow
 * isFollow. Partial refreshes with payloads go through the same full bind, so updating one row
 * after a follow change redraws the whole row. Taps on the follow button are reported through the
 * adapter's child-click listener.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.im.BasicUserDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainSearchUserItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.noober.background.drawable.DrawableCreator

class SearchUserAdapter : BaseBindingAD<MainSearchUserItemBinding, BasicUserDTO>() {

    private var mSearchWords: String? = null

    init {
        addChildClickViewIds(R.id.text_focus)
    }

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainSearchUserItemBinding {
        return MainSearchUserItemBinding.inflate(inflater, parent, false)
    }

    /**
     * 局部刷新时同样重新绑定整条数据
     * */
    override fun convertPlus(
        binding: MainSearchUserItemBinding,
        item: BasicUserDTO,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so a payload update costs as much as a full bind, including
        // reloading the avatar.
        convertPlus(binding, item)
    }

    override fun convertPlus(
        binding: MainSearchUserItemBinding,
        item: BasicUserDTO
    ) {
        val iconUserLogo = binding.iconUserLogo

        iconUserLogo.loadUserCircleGlide(item.avatar, 36.dpi, 50)

        binding.textNickName.text = StringUtils.getSpannableString(
            mSearchWords, item.name, context.color(
                com.melreto.common.R.color.color_14BDC8
            )
        )

        // Both branches set the background, text and text color, so a recycled row that changed
        // state keeps no leftover style.
        if (item.isFollow) {
            // Followed: 3dp rounded corners with a 0.5dp grey border and a grey label.
            val sr = DrawableCreator.Builder().setCornersRadius(3.dpf)
                .setStrokeColor(context.color(com.melreto.common.R.color.color_8D8E92))
                .setStrokeWidth(0.5.dpf).build()
            binding.textFocus.background = sr
            binding.textFocus.text = context.getString(R.string.main_followed)
            binding.textFocus.setTextColor(context.color(com.melreto.common.R.color.color_575E6C))
        } else {
            // Not followed: the same shape, but the border and label use the highlight color that
            // is also used for matched search words.
            val sr = DrawableCreator.Builder().setCornersRadius(3.dpf)
                .setStrokeColor(context.color(com.melreto.common.R.color.color_14BDC8))
                .setStrokeWidth(0.5.dpf).build()
            binding.textFocus.background = sr
            binding.textFocus.text = context.getString(R.string.main_follow)
            binding.textFocus.setTextColor(context.color(com.melreto.common.R.color.color_14BDC8))
        }
    }

}
