/*
 * Binds 76-size image cells with an "add image" tile for items whose url is null, optional delete
 * icons and an optional "cover" label on the first item. The delete and cover flags are read at
 * bind time. The adapter keeps one reusable placeholder item so it can be removed by identity.
 */
package com.melreto.base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.common.R
import com.melreto.common.databinding.CoItemImageW76Binding
import com.melreto.entity.pics.AttachPicsDTO

class CoImageW76AD : BaseBindingAD<CoItemImageW76Binding, AttachPicsDTO>() {
    private var isDel = false
    private var coverVisible = false

    init {
        // Lets the adapter's child-click listener report taps on the delete icon.
        addChildClickViewIds(R.id.ivDel)
    }

    fun showDel(isDel: Boolean) {
        this.isDel = isDel
    }

    /**
     * 显示“封面”角标
     */
    fun showCover(coverVisible: Boolean) {
        this.coverVisible = coverVisible
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = CoItemImageW76Binding.inflate(inflater)

    override fun convertPlus(
        binding: CoItemImageW76Binding,
        item: AttachPicsDTO
    ) {
        // Placeholder rows hide both the cover label and the delete icon, and show the add-image
        // drawable instead of a url.
        if (item.url == null) {
            binding.tvIsCover.visibility = View.GONE
            binding.ivDel.isInvisible = true
            val radius = 3f
            binding.ivImage.loadRoundGlide(
                R.drawable.co_ic_item_add_image_holder,
                radius,
                false
            )

        }else {
            // The label shows only when coverVisible is on and this item is at index 0, so
            // whichever image is first is marked as the cover.
            binding.tvIsCover.visibility = if (getItemPosition(item) == 0 && coverVisible) View.VISIBLE else View.GONE
            val radius = 3.dpf
            binding.ivImage.loadRoundGlide(
                item.url, radius, 76.dpi, 60
            )
            // isInvisible rather than gone keeps the icon's space, so cells stay the same size
            // whether or not deletion is allowed.
            binding.ivDel.isInvisible = !isDel
        }

    }

    private var addImageHolder: AttachPicsDTO? = null

    /**
     * Creates the placeholder once and returns that same object every time, so removeImageHolder
     * can remove it by reference.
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
