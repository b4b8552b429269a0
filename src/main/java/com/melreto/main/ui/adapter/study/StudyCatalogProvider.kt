/*
 * Binds one StudyCatalogDTO node of a node tree into the catalog content layout. It sets the
 * title, a text color based on read state and an arrow based on expand state, and it indents the
 * row by the node's level. Every StudyCatalogDTO node shares one view type derived from the class.
 */
package com.melreto.main.ui.adapter.study

import android.view.View
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainItemStudyCatalogContentBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Deprecated("停止使用")
class StudyCatalogProvider : BaseNodeProvider() {

    /**
     * The class hash is constant, so nodes of every level map to this single provider.
     */
    override val itemViewType: Int
        get() = StudyCatalogDTO::class.java.hashCode()

    override val layoutId: Int
        get() = R.layout.main_item_study_catalog_content

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Binds to the existing itemView instead of inflating a new one.
        val binding = MainItemStudyCatalogContentBinding.bind(helper.itemView)
        // The cast throws if a node of another type reaches this provider.
        item as StudyCatalogDTO

        binding.title.text = item.name
        binding.title.setTextColor(context.color(
                if (item.isHasRead) {
                    com.melreto.common.R.color.color_8D8E92
                } else {
                    com.melreto.common.R.color.color_03111B
                }
        ))
        binding.arrow.setImageResource(if (item.isExpanded) {
            R.drawable.main_icon_arrow_down_gray_12x16
        } else {
            R.drawable.main_icon_arrow_right_gray_12x16
        })
        // The arrow is hidden for readable nodes and shown for non-readable ones.
        binding.arrow.visibility = if (item.isReadable) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // The margin is changed only when the root's params support margins. Otherwise the row
        // keeps its layout indent.
        val layoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams

        // Indent by level
        layoutParams?.run { layoutParams.leftMargin = 12.dpi + (item.level.dec()) * 8.dpi }

    }

}
