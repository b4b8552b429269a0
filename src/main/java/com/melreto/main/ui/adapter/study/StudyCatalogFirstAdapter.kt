/*
 * Binds top-level catalog entries into rows that each show a title, an expand arrow and a nested
 * list of the entry's children. Each row reuses or creates a StudyCatalogContentAdapter on its
 * nested RecyclerView and refills it with the entry's children. A tap in that nested list either
 * toggles the child in place or hands it to the listener set through setOnEnterDetailListener.
 * expandOrCollapse flips an entry's isExpanded flag and posts a payload update, which the payload
 * overload of convert passes to the same two-argument bind.
 */
package com.melreto.main.ui.adapter.study

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.color
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.VBViewHolder
import com.melreto.common.R
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.main.databinding.MainItemStudyCatalogFirstBinding

@Deprecated("停止使用")
class StudyCatalogFirstAdapter : BaseBindingAD<MainItemStudyCatalogFirstBinding, StudyCatalogDTO>() {

    /**
     * The payload is ignored, so the update posted by expandOrCollapse rebinds through the same
     * two-argument convert as a full bind.
     */
    override fun convert(holder: VBViewHolder<MainItemStudyCatalogFirstBinding>, item: StudyCatalogDTO, payloads: List<Any>) {
        convert(holder, item)
    }

    /**
     * Receives readable children tapped in the nested list. While it is null, such taps do
     * nothing.
     */
    private var mOnEnterDetailListener: ((StudyCatalogDTO) -> Unit)? = null

    fun setOnEnterDetailListener(listener: ((StudyCatalogDTO) -> Unit)) {
        mOnEnterDetailListener = listener
    }

    override fun convertPlus(binding: MainItemStudyCatalogFirstBinding, item: StudyCatalogDTO) {
        binding.content.title.text = item.name
        // Read entries get the color_8D8E92 text color and unread ones get color_03111B.
        binding.content.title.setTextColor(context.color(if (item.isHasRead) {
            R.color.color_8D8E92
        } else {
            R.color.color_03111B
        }))
        // INVISIBLE rather than GONE keeps the arrow's space in the row layout when an entry has
        // no children.
        binding.content.arrow.visibility = if (item.children.isNullOrEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        //展开箭头
        binding.content.arrow.setImageResource(if (item.isExpanded) {
            com.melreto.main.R.drawable.main_icon_arrow_down_gray_12x16
        } else {
            com.melreto.main.R.drawable.main_icon_arrow_right_gray_12x16
        })

        // The nested list shows only when the entry has at least one child and is expanded.
        // isNullOrEmpty already covers the explicit null check.
        binding.seconds.visibility = if (item.children == null || item.children.isNullOrEmpty() || !item.isExpanded) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // A recycled row keeps its nested adapter, so the layout manager and click listener are
        // set up only on the first bind of that RecyclerView.
        val adapter: StudyCatalogContentAdapter = if (binding.seconds.adapter is StudyCatalogContentAdapter) {
            binding.seconds.adapter as StudyCatalogContentAdapter
        } else {
            StudyCatalogContentAdapter().apply {
                binding.seconds.adapter = this
                binding.seconds.layoutManager = LinearLayoutManager(this@StudyCatalogFirstAdapter.context)
                // The position indexes the nested adapter's list, which is the children of the
                // entry last bound to this row.
                this.setOnItemClickListener { _, _, position ->
                    val categoryDetailDTO = getItem(position) as StudyCatalogDTO
                    //没有详情可以进入位置
                    if (!categoryDetailDTO.isReadable) {
                        // A non-readable child is expanded or collapsed inside the nested adapter
                        // instead of being sent to the detail listener.
                        this.expandOrCollapse(position, false)
                    } else {
                        //进入详情
                        mOnEnterDetailListener?.invoke(categoryDetailDTO)
                    }
                }
            }
        }

        // Children are set on every bind, even when the list is hidden, so a reused nested adapter
        // never keeps the previous entry's children.
        adapter.setList(item.children)

    }

    /**
     * Toggles the entry at position and ignores items of any other type. For example, an expanded
     * entry at position 3 becomes collapsed, and notifyItemChanged(3, 3) rebinds it with its
     * nested list hidden.
     */
    fun expandOrCollapse(position: Int) {
        val any = getItem(position)
        if (any is StudyCatalogDTO) {
            any.isExpanded = !any.isExpanded
            notifyItemChanged(position, position)
        }
    }

    /**
     * RecyclerView attaches the row itself, so the inflated view is not attached to parent here.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStudyCatalogFirstBinding {
        return MainItemStudyCatalogFirstBinding.inflate(inflater, parent, false)
    }
}
