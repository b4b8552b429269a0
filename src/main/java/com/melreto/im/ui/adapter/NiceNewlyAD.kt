/*
 * Binds NewlyDTO rows with a summary tip, nickname, circular avatar, content text, an optional
 * picture and a time. Rows are inflated in createViewBinding and filled in convertPlus. The avatar
 * and nickname are registered for child clicks.
 */
package com.melreto.im.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.im.newly.NewlyDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImItemNiceNewBinding

class NiceNewlyAD : BaseBindingAD<ImItemNiceNewBinding, NewlyDTO>() {

    init {
        addChildClickViewIds(R.id.ivUserLogo, R.id.tvNickName)
    }

    override fun convertPlus(binding: ImItemNiceNewBinding, item: NewlyDTO) {
        binding.apply {
            tvTip.text = item.summary
            tvNickName.text = item.nickName
            ivUserLogo.loadUserCircleGlide(item.avatar, 44.dpi, 60)
            tvContent.text = item.content

            ivPicture.apply {
                // A null or empty pic hides the picture; otherwise the picture is shown again and
                // loaded. Both branches are needed because a recycled row may still hold the
                // previous item's hidden state or image.
                if (item.pic.isNullOrEmpty()){
                    invisible()
                }
                else{
                    visible()
                    // The picture is loaded with 2dp rounded corners at a 50dp size converted to
                    // pixels; the value 70 is passed through as given.
                    loadRoundGlide(item.pic, 2.dpf, 50.dpi, 70)
                }
            }
            tvTime.text = item.time
        }
    }


    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemNiceNewBinding {
        return ImItemNiceNewBinding.inflate(inflater, parent, false)
    }
}
