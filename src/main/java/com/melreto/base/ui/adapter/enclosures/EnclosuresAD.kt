/*
 * Binds each attachment record to one row, showing an icon chosen from the attachment's file name,
 * the size turned into readable text by FileSizeUtils, and the name itself.
 */
package com.melreto.base.ui.adapter.enclosures

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.BaseAdapterEnclosuresBinding
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.utils.FileTypeUtils
import com.melreto.core.utils.file.FileSizeUtils
import com.melreto.entity.order.EnclosuresDTO

/**
 * <pre>
 *     desc   :  附件
 *
 * </pre>
 */
class EnclosuresAD : BaseBindingAD<BaseAdapterEnclosuresBinding, EnclosuresDTO>() {

    override fun convertPlus(binding: BaseAdapterEnclosuresBinding, item: EnclosuresDTO) {
        binding.iconFile.setImageResource(FileTypeUtils.getFileIconByPath(item.enclosureName))
        item.enclosureSize
        binding.textSize.text = FileSizeUtils.formatFileSizeByType(item.enclosureSize)
        binding.textFileName.text = item.enclosureName
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseAdapterEnclosuresBinding {
        // Passing false leaves the inflated row unattached, because the RecyclerView adds it to
        // the parent itself.
        return BaseAdapterEnclosuresBinding.inflate(inflater, parent, false)
    }

}
