/*
 * Fills a list with 400 generated DebugDTO items to demonstrate partial item refresh. Two buttons
 * set the mode. Tapping an item then edits its name or description in place and notifies the
 * adapter with the mode as payload, so DebugAD redraws only that text.
 */
package com.melreto.order.asingle

import androidx.recyclerview.widget.LinearLayoutManager

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.order.databinding.AcDebugBinding
import com.melreto.order.viewmodel.DebugVM

class DebugAc : BaseMVVMAc<AcDebugBinding, DebugVM>() {
    private lateinit var mAdapter: DebugAD

    private var mode = 1; //1 名称 2 体重

    override fun initViewModel(): DebugVM = getActivityScopeViewModel(DebugVM::class.java)

    override fun initViewBinding(): AcDebugBinding = AcDebugBinding.inflate(layoutInflater)

    override fun setUpView() {
        mAdapter = DebugAD()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter;

        var newArray = arrayListOf<DebugDTO>()
        // For example, index 3 produces name "小胖3" and dec "体重3".
        for (index in 0 until 400) {
            newArray.add(DebugDTO(name = "小胖$index", dec = "体重$index"))
        }
        mAdapter.setNewInstance(newArray)
    }

    override fun setUpData() {

    }

    override fun setUpListener() {
        // The adapter's own item object is mutated, so the later partial bind reads the new value.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = mAdapter.getItem(position)
            if (mode == 1) {
                entity.name = "瘦瘦瘦"
            } else {
                entity.dec = "xxxxllll"
            }
            // Passing mode as the payload sends DebugAD.convert down its partial path. For
            // example, mode 2 rewrites only tvDec.
            adapter.notifyItemChanged(position, mode)
        }
        mBinding.changeDec.clickWithTrigger {
            mode = 2
        }
        mBinding.changeName.clickWithTrigger {
            mode = 1
        }
    }
}
