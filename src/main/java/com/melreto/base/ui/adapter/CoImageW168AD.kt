/*
 * Binds fixed-size 168 image cells with a 3 dp rounded corner, loading each item's url.
 */
package com.melreto.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.common.databinding.CoItemImageW168Binding
import com.melreto.entity.pics.AttachPicsDTO

class CoImageW168AD : BaseBindingAD<CoItemImageW168Binding, AttachPicsDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = CoItemImageW168Binding.inflate(inflater)

    override fun convertPlus(
        binding: CoItemImageW168Binding,
        item: AttachPicsDTO
    ) {
        // The radius is fixed here; unlike the 108 adapter, this adapter has no setter to change
        // it.
        val radius = 3.dpf
        binding.ivImage.loadRoundGlide(
            item.url, radius, 168.dpi, 70
        )
    }

}
