/*
 * Renders each StoreCommentDTO.LabelsDTO as one evaluation tag row. createViewBinding inflates
 * CoStoreItemEvaluateTagBinding, and convertPlus writes its single text.
 */
package com.melreto.main.ui.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoStoreItemEvaluateTagBinding
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.comment.StoreCommentDTO

class StoreCommentTagAdapter :
    BaseBindingAD<CoStoreItemEvaluateTagBinding, StoreCommentDTO.LabelsDTO>() {
    override fun convertPlus(binding: CoStoreItemEvaluateTagBinding, item: StoreCommentDTO.LabelsDTO) {
        // The label name and the count formatted by DiscoverHelper.nice2ShowTxt are joined with
        // two spaces into one string, so both share one TextView.
        binding.tvTag.text = item.labelName + "  " + DiscoverHelper.nice2ShowTxt(item.total)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoStoreItemEvaluateTagBinding {
        return CoStoreItemEvaluateTagBinding.inflate(inflater, parent, false)
    }
}
