/*
 * Base adapter that creates each row's view through a view binding instead of a layout id, then
 * hands the binding and item to subclasses. Full binds go to convertPlus(binding, item); payload
 * (partial) binds go to the three-argument overload.
 */
package com.melreto.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseBindingAD<VB : ViewBinding, T>(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val binding = createViewBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(binding.root, binding)
    }

    override fun convert(holder: VBViewHolder<VB>, item: T) {
        holder.binding?.let { binding ->
            convertPlus(binding, item)
        }
    }

    override fun convert(holder: VBViewHolder<VB>, item: T, payloads: List<Any>) {
        holder.binding?.let { binding ->
            convertPlus(binding, item, payloads)
        }
    }

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun convertPlus(binding: VB, item: T)

    /**
     * Empty by default, so a payload-only refresh changes nothing in the row unless a subclass
     * overrides this.
     */
    open fun convertPlus(binding: VB, item: T, payloads: List<Any>) {

    }

}
