/*
 * Deprecated adapter that binds a SearchLearnItemDTO row with a rounded cover, title and chapter
 * name. It also registers the delete button and the content area as clickable child views.
 */
package com.melreto.mine.ui.adapter.learning

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineItemMyLearningBinding

@Deprecated("停止使用")
class MyLearningAD: BaseBindingAD<MineItemMyLearningBinding, SearchLearnItemDTO>() {

    /**
     * Both the delete button and the content area are registered, so a host can tell the two taps
     * apart by view id.
     */
    init {
        addChildClickViewIds(
            R.id.btnDel, R.id.llContent
        )
    }

    override fun convertPlus(binding: MineItemMyLearningBinding, item: SearchLearnItemDTO) {
        binding.apply {
            // Unlike LearningRecordAd, this cover load passes two size arguments after the 3dp
            // radius.
            ivCover.loadRoundGlide(item.pic,3.dpf,122.dpi,70)
            tvTitle.text = item.name
            tvChaptName.text = item.chapterName
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineItemMyLearningBinding {
        return MineItemMyLearningBinding.inflate(inflater, parent, false)
    }
}
