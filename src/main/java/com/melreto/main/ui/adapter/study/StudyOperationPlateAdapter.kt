/*
 * Binds operation plates, each a titled section that holds a two-column grid of its items. Each
 * row keeps one StudyOperationPlateItemAdapter on its nested RecyclerView. The adapter is created
 * on the first bind and refilled with the plate's details on every bind. Taps on grid items go,
 * with their position, to the listener set through setOnChildListItemClickLister. Taps on the
 * view_all view are registered as child clicks of this adapter.
 */
package com.melreto.main.ui.adapter.study

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.ext.dpi
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.study.OperationPlateDTO
import com.melreto.entity.main.study.OperationPlateItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainItemStudyOperationPlateBinding
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

@Deprecated("停止使用")
class StudyOperationPlateAdapter : BaseBindingAD<MainItemStudyOperationPlateBinding, OperationPlateDTO>() {

    init {
        // Registering view_all makes taps on it reach this adapter's child click handling.
        addChildClickViewIds(R.id.view_all)
    }

    override fun convertPlus(binding: MainItemStudyOperationPlateBinding, item: OperationPlateDTO) {
        binding.plateTitle.text = item.categoryName
        // Turning off the grid's nested scrolling leaves scrolling to the outer list.
        binding.operationItems.isNestedScrollingEnabled = false
        // Reusing the adapter of a recycled row means the layout manager, spacing decoration and
        // listener are added only once, so decorations do not pile up.
        val operationItemAdapter: StudyOperationPlateItemAdapter = if (binding.operationItems.adapter is StudyOperationPlateItemAdapter) {
            binding.operationItems.adapter as StudyOperationPlateItemAdapter
        } else {
            StudyOperationPlateItemAdapter().apply {
                binding.operationItems.adapter = this
                binding.operationItems.layoutManager = GridLayoutManager(this@StudyOperationPlateAdapter.context, 2)
                // The first argument matches the grid's span count of 2, and 9dp sets the spacing.
                binding.operationItems.addItemDecoration(GridSpacingItemDecoration(2,9.dpi, 0, false))
                setOnItemClickListener { _, _, position ->
                    val operationPlateItemDTO = getItem(position)
                    mOnChildListItemClickLister?.invoke(operationPlateItemDTO,position)
                }
            }
        }
        operationItemAdapter.setList(item.details)
    }

    /**
     * Null until set, and passing null clears it. While it is null, grid taps do nothing.
     */
    private var mOnChildListItemClickLister: ((OperationPlateItemDTO,Int) -> Unit)? = null

    fun setOnChildListItemClickLister(listener: ((OperationPlateItemDTO,Int) -> Unit)?) {
        mOnChildListItemClickLister = listener
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStudyOperationPlateBinding {
        return MainItemStudyOperationPlateBinding.inflate(inflater, parent, false)
    }

}
