/*
 * Binds 108-size image cells where an item with a null url is drawn as an "add image" tile. The
 * adapter keeps one placeholder item, created lazily and reused, so it can later be removed by
 * identity. Delete icons register as child-click views, and their visibility follows the showDel
 * flag at bind time.
 */
package com.melreto.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.common.R
import com.melreto.common.databinding.CoItemImageW108Binding
import com.melreto.entity.pics.AttachPicsDTO

class CoImageW108AD : BaseBindingAD<CoItemImageW108Binding, AttachPicsDTO>() {
    private var isDel = false
    private var _radius: Float? = null

    init {
        // Lets the adapter's child-click listener report taps on the delete icon.
        addChildClickViewIds(R.id.ivDel)
    }

    fun setRadius(radius: Float?) {
        this._radius = radius
    }

    fun showDel(isDel: Boolean) {
        this.isDel = isDel
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = CoItemImageW108Binding.inflate(inflater)

    override fun convertPlus(
        binding: CoItemImageW108Binding,
        item: AttachPicsDTO
    ) {
        // Items with a null url are drawn as the add-image tile with no delete icon; isInvisible
        // keeps the icon's space so cells line up.
        if (item.url == null) {
            binding.ivDel.isInvisible = true
            val radius = 3f
            binding.ivImage.loadRoundGlide(
                R.drawable.co_ic_item_add_image_holder_w108,
                radius,
                false
            )

        }else {
            // Falls back to 8 dp when no radius was set.
            val radius = _radius ?: 8.dpf
            binding.ivImage.loadRoundGlide(
                item.url, radius, 108.dpi, 60
            )
            binding.ivDel.isInvisible = !isDel
        }

    }

    private var addImageHolder: AttachPicsDTO? = null

    /**
     * Always returns the same instance, which is what lets removeImageHolder find and remove it
     * from the list.
     */
    fun makeImageHolder(): AttachPicsDTO {
        if (addImageHolder == null) {
            addImageHolder = AttachPicsDTO()
        }
        return addImageHolder!!
    }

    fun removeImageHolder() {
        addImageHolder?.let { remove(it) }
    }

}
