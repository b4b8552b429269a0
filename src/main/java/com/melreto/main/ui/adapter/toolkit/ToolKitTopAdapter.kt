/*
 * Binds tool categories to horizontal cards showing a background image, the name, the document
 * count and the total download count. The btGo button on each card is registered for child clicks.
 * Each card's margins and background are chosen from its position in the adapter's data.
 */
package com.melreto.main.ui.adapter.toolkit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpi
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.toolkit.ToolCategoryDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAdToolTopItemBinding

class ToolKitTopAdapter : BaseBindingAD<MainAdToolTopItemBinding, ToolCategoryDTO>() {

    init {
        addChildClickViewIds(R.id.btGo)
    }

    /**
     * Backgrounds are reused in this order, indexed by position modulo their count.
     */
    var backgrounds = intArrayOf(
        R.drawable.main_ic_toolkit_bg_min_1,
        R.drawable.main_ic_toolkit_bg_min_2,
        R.drawable.main_ic_toolkit_bg_min_3,
        R.drawable.main_ic_toolkit_bg_min_4,
        R.drawable.main_ic_toolkit_bg_min_5,
    )

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainAdToolTopItemBinding {
        return MainAdToolTopItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainAdToolTopItemBinding, item: ToolCategoryDTO) {
        // 边距不一致

        val pos = getItemPosition(item)
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Only the first card gets a 12 dp start margin, and every card has 8 dp at its end,
            // so neighbouring cards sit 8 dp apart.
            marginStart = (if (pos == 0) 12 else 0).dpi
            marginEnd = 8.dpi

            // The params are assigned back so the changed margins are applied to the view.
            binding.root.layoutParams = this
        }
        // For example, position 6 gives 6 % 5 = 1, which selects the second drawable.
        binding.ivCover.setImageResource(backgrounds[pos % backgrounds.size])
        binding.tvName.text = item.name
        // Text reads "N documents in total".
        binding.tvFileCount.text = "共${item.totalNum}份文档"
        binding.tvDownloadNums.text = "${DiscoverHelper.nice2ShowTxt(item.totalDownloadNum, true)}次"
    }
}
