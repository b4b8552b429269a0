/*
 * Binds NewlyDTO rows that show a nickname, a time text and a circular avatar. Rows are inflated
 * in createViewBinding and filled in convertPlus. The avatar and nickname views are registered for
 * child clicks, so one listener handles taps on either view.
 */
package com.melreto.im.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.im.newly.NewlyDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImItemFocusNewBinding

class FocusNewlyAD : BaseBindingAD<ImItemFocusNewBinding, NewlyDTO>() {

    init {
        addChildClickViewIds(R.id.ivUserLogo, R.id.tvNickName)
    }

    override fun convertPlus(
        binding: ImItemFocusNewBinding,
        item: NewlyDTO
    ) {
        binding.apply {
            tvNickName.text = item.nickName
            tvTime.text = item.time
            // 44.dpi turns 44dp into pixels for the avatar size; the value 50 is passed to
            // loadUserCircleGlide as given.
            ivUserLogo.loadUserCircleGlide(item.avatar, 44.dpi, 50)

        }


    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemFocusNewBinding {
        return ImItemFocusNewBinding.inflate(inflater, parent, false)
    }
}
