/*
 * Binds one enclosure file row: an icon chosen from the file name, the name trimmed with
 * removeAfterLast('.'), and a formatted size. The last row gets an 8dp bottom margin and hides its
 * divider. Other rows show the divider and have no margin. Registering ivMore in init lets taps on
 * it reach the child-click listener that OrderFlowAd sets.
 */
package com.melreto.order.ui.adapter.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.removeAfterLast
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.utils.FileTypeUtils
import com.melreto.core.utils.file.FileSizeUtils
import com.melreto.entity.order.EnclosuresDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdOrderFlowFileItemBinding

class OrderFlowFileAd : BaseBindingAD<OdOrderFlowFileItemBinding, EnclosuresDTO>() {

    init {
        // The view must be registered before binding so that its taps are delivered as child
        // clicks.
        addChildClickViewIds(R.id.ivMore)
    }

    override fun convertPlus(
        binding: OdOrderFlowFileItemBinding,
        item: EnclosuresDTO,
    ) {
        val itemPosition = getItemPosition(item)
        val fileType = FileTypeUtils.getFileIconByPath(item.enclosureName)
        binding.ivLogo.setImageResource(fileType)
        binding.tvFileName.text = item.enclosureName.removeAfterLast('.')
        binding.tvFileSize.text = FileSizeUtils.formatFileSizeByType(item.enclosureSize)
        // The cast relies on the RecyclerView parent giving the root margin-capable layout params
        // when it is inflated with the parent.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams

        if (itemPosition == data.size - 1) {
            params.bottomMargin = 8.dpi
            binding.line.gone()
        } else {
            binding.line.visible()
            // The margin is reset explicitly, because a recycled former last row would otherwise
            // keep its 8dp.
            params.bottomMargin = 0

        }
        // The params are reassigned so the changed margin takes effect in the next layout.
        binding.root.layoutParams = params
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): OdOrderFlowFileItemBinding {
        return OdOrderFlowFileItemBinding.inflate(inflater, parent, false)
    }


}
