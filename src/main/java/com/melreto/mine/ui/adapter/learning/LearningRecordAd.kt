/*
 * Shows one learning record per SearchLearnItemDTO, with a rounded cover, the title, a price or
 * free label, and a progress badge. convertPlus fills the row and then passes the same binding to
 * judgeLearningState. That method picks the badge text and its rounded background from the
 * completion flag alone.
 */
package com.melreto.mine.ui.adapter.learning

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.mine.databinding.MineLearningRecordItemBinding
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator

class LearningRecordAd: BaseBindingAD<MineLearningRecordItemBinding, SearchLearnItemDTO>() {



    override fun convertPlus(binding: MineLearningRecordItemBinding, item: SearchLearnItemDTO) {
        binding.apply {
            tvTitle.text = item.name
            ivCover.loadRoundGlide(item.pic,3.dpf)
            // Free items get a fixed label. Otherwise SpanUtils writes into tvPrice a currency
            // sign sized 14 followed by the amount sized 17, where the true flag makes both sizes
            // dp.
            if (item.isFree){
                tvPrice.text = "免费"
            } else SpanUtils
                .with(tvPrice)
                .append("¥")
                .setFontSize(14, true)
                .append(item.buyAmount)
                .setFontSize(17, true)
                .create()
            judgeLearningState(this,item)
        }
    }


    /**
     * 判断当前课程的状态
     * 已学完, 还是 学到多少%
     */
    private fun judgeLearningState(binding: MineLearningRecordItemBinding,
                                   item: SearchLearnItemDTO){
        // Each branch below assigns both vals exactly once, so the two view updates at the end
        // always have values.
        val res: String
        val background: Drawable?
        if (item.isComplete){
            res = "已学完"
            background = DrawableCreator.Builder()
                .setCornersRadius(15.dpf)
                .setSolidColor(context.color(R.color.color_EFF2F5))
                .build()
        } else {
            // A learningProgress of 40 gives the learned label with "40%". A completed item
            // ignores the progress value and uses a different solid colour.
            res = "已学${item.learningProgress}%"
            background = DrawableCreator.Builder()
                .setCornersRadius(15.dpf)
                .setSolidColor(context.color(R.color.color_2EF3D9))
                .build()
        }
        binding.tvProgress.text = res
        binding.tvProgress.background = background
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineLearningRecordItemBinding {
        return MineLearningRecordItemBinding.inflate(inflater, parent, false)
    }
}
