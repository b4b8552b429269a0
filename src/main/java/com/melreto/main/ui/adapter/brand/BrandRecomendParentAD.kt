/*
 * Binds each brand group to a title and a nested vertical list. Every bind builds a new
 * BrandRecomendChildAD over a copy of the group's brandList. Its taps are forwarded to the single
 * callback held by this adapter.
 */
package com.melreto.main.ui.adapter.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.brand.BrandListDTO
import com.melreto.main.databinding.MainBrandRecomendItemParentBinding

/**
 * 品牌推荐 父item：标题 + 该组的品牌列表
 */
class BrandRecomendParentAD : BaseBindingAD<MainBrandRecomendItemParentBinding, BrandListDTO>() {

    /**
     * This is read at tap time, so a callback set after rows are bound still reaches their child
     * lists.
     */
    private var mOnItemClickCallback: OnItemClickCallback? = null

    fun setOnItemClickCallback(callback: OnItemClickCallback?) {
        mOnItemClickCallback = callback
    }

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): MainBrandRecomendItemParentBinding =
        MainBrandRecomendItemParentBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainBrandRecomendItemParentBinding, item: BrandListDTO) {
        binding.tvTitle.text = item.brandName
        val childAD = BrandRecomendChildAD()
        // toMutableList hands the child a copy. A null brandList passes null to setNewInstance.
        childAD.setNewInstance(item.brandList?.toMutableList())
        // The position is looked up in childAD, so the callback gets the brand and its index
        // within the group, not the parent row's position.
        childAD.setOnItemClickListener { _, view, position ->
            mOnItemClickCallback?.onItemClick(childAD.getItem(position), view, position)
        }
        // The layout manager is set again on every bind, together with the fresh child adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = childAD
    }

    interface OnItemClickCallback {
        fun onItemClick(item: BrandItemDTO, view: View, position: Int)
    }
}
