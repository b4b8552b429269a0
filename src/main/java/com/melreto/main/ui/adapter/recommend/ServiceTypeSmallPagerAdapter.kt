/*
 * Each page item is a list of categories shown in a five-column grid by a nested
 * ServiceTypeSmallCardAdapter. The nested adapter, grid manager and spacing are built the first
 * time a page view is bound. Later binds of that view reuse them and only replace the data. Taps
 * on any card other than CategoryDTO.EMPTY are passed to the listener stored through
 * setOnItemClickListener.
 */
package com.melreto.main.ui.adapter.recommend

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.melreto.base.ext.dpi
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.databinding.MainItemSerciveTypeSmallPagerBinding
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

class ServiceTypeSmallPagerAdapter : BaseBindingAD<MainItemSerciveTypeSmallPagerBinding, List<CategoryDTO>>() {
    private var mOnItemClickListener : ((CategoryDTO)-> Unit)? = null

    fun setOnItemClickListener(listener: ((CategoryDTO) -> Unit)){
        this.mOnItemClickListener = listener
    }

    override fun convertPlus(binding: MainItemSerciveTypeSmallPagerBinding, item: List<CategoryDTO>) {
        // Reusing the existing adapter also stops another spacing decoration from being added on
        // each rebind.
        val adapter = binding.cardList.adapter as? ServiceTypeSmallCardAdapter ?: ServiceTypeSmallCardAdapter().also {
            binding.cardList.adapter = it
            binding.cardList.layoutManager = GridLayoutManager(context, 5)
            binding.cardList.addItemDecoration(
                GridSpacingItemDecoration(5,8.dpi,4.dpi,false)
            )
            // mOnItemClickListener is read when the tap happens, so a listener set after binding
            // still gets the clicks.
            it.setOnItemClickListener { _, _, i ->
                it.getItem(i).also { category->
                    if (category!= CategoryDTO.EMPTY){
                        mOnItemClickListener?.invoke(category)
                    }
                }
            }
        }
        // The nested adapter gets a mutable copy of the page's list.
        adapter.setNewInstance(item?.toMutableList())
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemSerciveTypeSmallPagerBinding {
        // Without a parent, the layout's params are lost, so width is set to match the parent (-1)
        // and height to wrap the content (-2).
        return MainItemSerciveTypeSmallPagerBinding.inflate(inflater).apply {
            root.layoutParams = ViewGroup.LayoutParams(-1, -2)
        }
    }
}
