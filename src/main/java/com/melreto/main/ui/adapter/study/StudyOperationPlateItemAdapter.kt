/*
 * Binds one operation plate item into a card. The card shows a rounded image, the item's name and
 * synopsis, and a line with the number of people who have joined the study.
 */
package com.melreto.main.ui.adapter.study

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.study.OperationPlateItemDTO
import com.melreto.main.databinding.MainItemStudyOperationPlateItemBinding
import com.blankj.utilcode.util.ScreenUtils

@Deprecated("停止使用")
class StudyOperationPlateItemAdapter : BaseBindingAD<MainItemStudyOperationPlateItemBinding, OperationPlateItemDTO>() {
    override fun convertPlus(binding: MainItemStudyOperationPlateItemBinding, item: OperationPlateItemDTO) {
        // Loads the picture with a 3dp corner radius and passes the app screen width and 70 as
        // further sizing arguments.
        binding.image.loadRoundGlide(item.pic, 3.dpf, ScreenUtils.getAppScreenWidth(), 70)
        binding.title.text = item.name
        binding.content.text = item.synopsis
        // The count is formatted by DiscoverHelper.nice2ShowTxt and followed by a fixed
        // joined-study suffix.
        binding.personNum.text = "${DiscoverHelper.nice2ShowTxt(item.num, true)}人加入学习"
    }

    /**
     * The row is inflated without attaching it to parent, which RecyclerView does itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStudyOperationPlateItemBinding {
        return MainItemStudyOperationPlateItemBinding.inflate(inflater, parent, false)
    }
}
