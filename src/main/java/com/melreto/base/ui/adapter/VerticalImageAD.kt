/*
 * Binds full-width images that keep their own height, giving the loader the item's stored width
 * and height.
 */
package com.melreto.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoItemVerticalImageBinding
import com.melreto.base.ext.loadGlideLongImage
import com.melreto.entity.pics.AttachPicsDTO

class VerticalImageAD : BaseBindingAD<CoItemVerticalImageBinding, AttachPicsDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = CoItemVerticalImageBinding.inflate(inflater, parent, false)

    override fun convertPlus(
        binding: CoItemVerticalImageBinding,
        item: AttachPicsDTO
    ) {
        val lp = binding.image.layoutParams
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the image spans the row and its height
        // follows the loaded picture.
        lp.width = -1
        lp.height = -2
        binding.image.layoutParams = lp
        binding.image.loadGlideLongImage(
            item.url,
            false,
            item.width,
            item.height,
            false
        )
    }
}
