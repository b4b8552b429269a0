/*
 * Binds a StoreItemDTO to one store row of search results, filling in a circular logo, the store
 * name spanned from the current search words and a highlight color, an optional score, and
 * follower and deal counts. mSearchWords is read only while a row binds, so a later setSearchWords
 * call affects a row only when that row binds again.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainSearchStoreItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class SearchStoreAdapter : BaseBindingAD<MainSearchStoreItemBinding, StoreItemDTO>() {

    private var mSearchWords: String? = null

    init {
        // Taps on btJump are delivered through the adapter's child-click listener.
        addChildClickViewIds(R.id.btJump)
    }

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainSearchStoreItemBinding {
        return MainSearchStoreItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(
        binding: MainSearchStoreItemBinding,
        item: StoreItemDTO
    ) {
        val ivStoreLogo = binding.ivStoreLogo
        ivStoreLogo.loadStoreLogoCircleGlide(item.logo, 40.dpi, 65)

        binding.tvStoreName.text= StringUtils.getSpannableString(
            mSearchWords, item.storeName, context.color(
                com.melreto.common.R.color.color_14BDC8
            )
        )
        // A missing or blank commentStart hides the score, and the else branch must show it again
        // because rows are recycled.
        if (item.commentStart.isNullOrBlank()) {
            binding.tvStoreScore.gone()
        } else {
            binding.tvStoreScore.visible()
            // In SpanUtils each style call applies to the text appended just before it, so only
            // "分" is set to 12sp and the score keeps the view's own size.
            SpanUtils.with(binding.tvStoreScore)
                .append(item.commentStart)
                .append("分")
                .setFontSize(12, true)
                .create()
        }

        binding.tvStoreFans.text = DiscoverHelper.nice2ShowTxt(item.fanNum, true) + "人关注"
        binding.tvSaleNum.text = "成交${DiscoverHelper.nice2ShowTxt(item.saleNum)}单"
    }
}
