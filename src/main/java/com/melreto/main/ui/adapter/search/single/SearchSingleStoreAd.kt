/*
 * Binds store items in a search result list to rows: a circular logo, a name built from the search
 * words, an optional score, a fan count and a sale count. The btJump view is registered for child
 * clicks at construction. The search words are kept in adapter state and read on every bind.
 */
package com.melreto.main.ui.adapter.search.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainSearchSingleStoreItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class SearchSingleStoreAd : BaseBindingAD<MainSearchSingleStoreItemBinding, StoreItemDTO>() {

    private var mSearchWords: String? = null

    init {
        // Taps on btJump reach the adapter's child-click listener rather than the item click.
        addChildClickViewIds(R.id.btJump)
    }

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(binding: MainSearchSingleStoreItemBinding, item: StoreItemDTO) {
        binding.ivStoreLogo.loadStoreLogoCircleGlide(item.logo, 40.dpi, 65)
        binding.tvStoreName.text = StringUtils.getSpannableString(mSearchWords, item.storeName, context.color(com.melreto.common.R.color.color_14BDC8))
        val score = item.commentStart
        // A null, empty or whitespace-only score hides the score view. Any other score shows it
        // again, since a recycled row may have been hidden.
        if (score.isNullOrBlank()) {
            binding.tvStoreScore.gone()
        } else {
            binding.tvStoreScore.visible()
            // SpanUtils writes the text straight into tvStoreScore. setFontSize applies to the
            // span appended just before it, so for a score of "4.8" only the unit character is set
            // to 12 dp and the number keeps the view's size.
            SpanUtils.with(binding.tvStoreScore)
                .append(score)
                .append("分")
                .setFontSize(12, true)
                .create()
        }
        binding.tvStoreFans.text = "${DiscoverHelper.nice2ShowTxt(item.fanNum, true)}人关注"
        // Unlike the fan count, the sale count is formatted with a single argument and no true
        // flag.
        binding.tvSaleNum.text = "成交${DiscoverHelper.nice2ShowTxt(item.saleNum)}单"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSingleStoreItemBinding {
        return MainSearchSingleStoreItemBinding.inflate(inflater, parent, false)
    }
}
