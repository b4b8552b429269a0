/*
 * Binds a row of image thumbnails sized from the screen width, with an optional "+N" count badge
 * on the last item. The three setters only store values; they are read in convertPlus, so they
 * affect rows bound after the call.
 */
package com.melreto.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.common.databinding.CoItemImageAutoSizeBinding
import com.melreto.entity.pics.AttachPicsDTO

class CoImageAutoSizeAD : BaseBindingAD<CoItemImageAutoSizeBinding, AttachPicsDTO>() {
    /**
     * Shown as "+N" on the last row when non-zero.
     */
    private var picNums: Int? = 0
    /**
     * Height in dp; 0 means a square cell.
     */
    private var height: Int? = 0
    private var radius: Int? = 0

    /**
     * 最后一个条目显示图片数量。如果传入0，则不显示
     */
    fun setPicNum(picNums: Int) {
        this.picNums = picNums
    }

    /**
     * 自定义高度
     * @param height dp
     */
    fun setCustomHeight(height: Int) {
        this.height = height
    }

    /**
     * 自定义圆角半径
     */
    fun setCustomRadius(radius: Int) {
        this.radius = radius
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = CoItemImageAutoSizeBinding.inflate(inflater)

    override fun convertPlus(
        binding: CoItemImageAutoSizeBinding,
        item: AttachPicsDTO
    ) {
        val lp = binding.ivImage.layoutParams
        // Each cell takes a third of the screen minus 36 px, e.g. a 1080 px wide screen gives 1080
        // / 3 - 36 = 324 px.
        lp.width = context.resources.displayMetrics.widthPixels / 3 - 36
        // With height 0 the cell is square (324 × 324 in the example); otherwise the dp value is
        // converted with dpi.
        lp.height = if (height == null || height == 0) lp.width else height!!.dpi
        binding.ivImage.layoutParams = lp

        val cornerRadius = (radius ?: 1).dpf
        binding.ivImage.loadRoundGlide(
            item.url,
            cornerRadius,
            lp.width,
            null
        )
        // The position is looked up from the item itself, so the badge appears only on the row
        // whose item sits at the last index of data.
        if (getItemPosition(item) == data.size - 1){
            if (picNums == null || picNums == 0) {
                binding.tvPicNums.gone()
            }else {
                binding.tvPicNums.text = "+${picNums}"
                binding.tvPicNums.visible()
            }
        }else {
            // Rows are reused, so the badge has to be hidden again on every row that is not last.
            binding.tvPicNums.gone()
        }
    }
}
