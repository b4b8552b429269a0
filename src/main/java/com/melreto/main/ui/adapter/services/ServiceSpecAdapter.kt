/*
 * Shows each spec group as a name above a wrapping row of options held by a nested
 * ServiceSpecItemAdapter. The chosen option id is stored on the SpecItemDTO itself, so a highlight
 * survives recycling and rebinding. The callback given to setOnItemClickListener runs on every
 * bind and on every option tap.
 */
package com.melreto.main.ui.adapter.services

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.SpecItemDTO
import com.melreto.main.databinding.MainItemServiceSpecParentBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ServiceSpecAdapter() : BaseBindingAD<MainItemServiceSpecParentBinding, SpecItemDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemServiceSpecParentBinding {
        return MainItemServiceSpecParentBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainItemServiceSpecParentBinding, item: SpecItemDTO) {
        binding.serviceSpec.text = item.name
        val adapter: ServiceSpecItemAdapter
        // A recycled row keeps its nested adapter and its flexbox layout manager, so both are only
        // created the first time that view is bound.
        val currentAdapter = binding.specList.adapter as? ServiceSpecItemAdapter
        if (currentAdapter == null) {
            adapter = ServiceSpecItemAdapter()
            binding.specList.adapter = adapter
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.apply {
                offsetChildrenHorizontal(20)
                offsetChildrenVertical(20)
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            binding.specList.layoutManager = layoutManager
        } else {
            adapter = currentAdapter
        }
        // The options are set before the selection because setSelected redraws the list with
        // whatever options it holds.
        adapter.setList(item.options)
        adapter.setSelected(item.selectId)
        // This fires when a row is merely shown, not only after a tap.
        mOnItemClickListener?.invoke()
        // The listener is replaced on each bind so that it refers to the item now shown and not
        // one from an earlier bind of this recycled view.
        adapter.setOnItemClickListener { _, _, position ->
            val option = adapter.getItem(position)
            item.selectId = option.id
            adapter.setSelected(option.id)
            mOnItemClickListener?.invoke()
        }
    }

    private var mOnItemClickListener: (() -> Unit)? = null

    fun setOnItemClickListener(
        listener: (() -> Unit)
    ) {
        mOnItemClickListener = listener
    }


}
