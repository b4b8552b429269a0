/*
 * Shows hot-search entries as ranked rows. Each row gets the entry's searchContent as its title
 * and a rank icon picked from the entry's position in the adapter's list.
 */
package com.melreto.base.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.databinding.BaseItemHotSearchBinding
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.search.SearchHisotyDTO

class SearchHotAD : BaseBindingAD<BaseItemHotSearchBinding, SearchHisotyDTO>() {

    override fun convertPlus(binding: BaseItemHotSearchBinding, item: SearchHisotyDTO) {
        binding.tvTitle.text = item.searchContent
        // The position is looked up from the item itself through getItemPosition, then turned into
        // an icon by getIcon.
        binding.ivLevel.setImageResource(getIcon(getItemPosition(item)))
    }

    /**
     * Positions 0 to 9 map to icons 1 to 10, so position 3 gives co_ic_search_hot_4; any other
     * value, such as -1 or anything from 10 up, falls back to the first icon.
     */
    private fun getIcon(itemPosition: Int) = when (itemPosition) {
        0 -> R.drawable.co_ic_search_hot_1
        1 -> R.drawable.co_ic_search_hot_2
        2 -> R.drawable.co_ic_search_hot_3
        3 -> R.drawable.co_ic_search_hot_4
        4 -> R.drawable.co_ic_search_hot_5
        5 -> R.drawable.co_ic_search_hot_6
        6 -> R.drawable.co_ic_search_hot_7
        7 -> R.drawable.co_ic_search_hot_8
        8 -> R.drawable.co_ic_search_hot_9
        9 -> R.drawable.co_ic_search_hot_10
        else -> R.drawable.co_ic_search_hot_1
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): BaseItemHotSearchBinding {
        return BaseItemHotSearchBinding.inflate(inflater, parent, false)
    }
}
