/*
 * Renders salon groups in a list. Each BasicGroupDTO fills one row with the group's circular
 * avatar and its name, and nothing is shown or hidden conditionally.
 */
package com.melreto.im.ui.adapter.salon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.loadCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.im.databinding.ImItemSalonGroupBinding

class SalonGroupsAD : BaseBindingAD<ImItemSalonGroupBinding, BasicGroupDTO>() {

    override fun convertPlus(binding: ImItemSalonGroupBinding, item: BasicGroupDTO) {
        binding.ivAvatar.loadCircleGlide(item.groupAvatar, true)
        binding.tvTitle.text = item.groupName
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemSalonGroupBinding {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return ImItemSalonGroupBinding.inflate(
            inflater, parent, false
        )
    }
}
