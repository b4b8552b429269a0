/*
 * Binds group entries to salon list rows. createViewBinding inflates the row layout without
 * attaching it to the parent, and convertPlus fills the title, description, member avatars and
 * member count from one BasicGroupDTO.
 */
package com.melreto.main.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.main.databinding.MainItemSalonBinding

/**
 * Description:沙龙页  adapter
 */
class SalonAdapter : BaseBindingAD<MainItemSalonBinding, BasicGroupDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): MainItemSalonBinding =
        MainItemSalonBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainItemSalonBinding, item: BasicGroupDTO) {
        binding.salonTitle.text = item.groupName
        binding.salonContent.text = item.des

        // A null member list leaves this list empty, and null avatars are kept, so the entries
        // stay in the same order as the members.
        val avatarList: ArrayList<String?> = arrayListOf()
        item.groupMemberList?.forEach {
            avatarList.add(it.avatar)
        }
        binding.salonAvatar.load(avatarList)

        binding.salonNum.text = "${item.groupMemberNum}人"
    }
}
