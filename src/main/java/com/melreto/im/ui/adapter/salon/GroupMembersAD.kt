/*
 * Fills a group-member row from a BasicUserDTO: a circular avatar, the name, and an identity tag
 * that appears only when the user has one. createViewBinding inflates the row without attaching it
 * to the parent.
 */
package com.melreto.im.ui.adapter.salon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.value
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.databinding.ImItemGroupMemberBinding

class GroupMembersAD : BaseBindingAD<ImItemGroupMemberBinding, BasicUserDTO>() {
    override fun convertPlus(binding: ImItemGroupMemberBinding, item: BasicUserDTO) {
        binding.run {
            ivUserAvatar.loadUserCircleGlide(item.avatar, 36.dpi, 60)
            tvNickName.value(item.name)
            tvIdentity.text = item.tagName
            // Only a null tagName hides the label; an empty string still leaves an empty, visible
            // label taking up space.
            tvIdentity.visibility = if (item.tagName == null) View.GONE else View.VISIBLE
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemGroupMemberBinding {
        return ImItemGroupMemberBinding.inflate(inflater, parent, false)
    }
}
