/*
 * Binds a service record row with its time, explanation and a nested vertical list of attachments,
 * and forwards a tap on an attachment to the callback set through setLister.
 */
package com.melreto.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.enclosures.EnclosuresAD
import com.melreto.entity.order.EnclosuresDTO
import com.melreto.entity.order.OrderStageServiceRecordDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdLayoutFileTitleBinding

/**
 * 文件头部 已废弃
 */
@Deprecated("弃用")
class OrderFileHeadAd : BaseBindingAD<OdLayoutFileTitleBinding, OrderStageServiceRecordDTO>() {

    /**
     * Stays null until setLister is called, so attachment taps are dropped before that.
     */
    private var mListener: ((EnclosuresDTO) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.icon_edit_address)
    }

    override fun convertPlus(binding: OdLayoutFileTitleBinding, item: OrderStageServiceRecordDTO) {
        binding.run {
            textDate.text = item.serviceTime
            textTip.text = item.explain
            rv.apply {
                // A fresh attachment adapter and layout manager are created on every bind, so a
                // recycled row shows only the enclosures of the item it now holds.
                this.adapter = EnclosuresAD().apply {
                    setList(item.enclosures)
                    setOnItemClickListener { _, _, position ->
                        getItem(position).let {
                            mListener?.invoke(it)
                        }
                    }
                }
                this.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup):  OdLayoutFileTitleBinding {
        return  OdLayoutFileTitleBinding.inflate(inflater, parent, false)
    }


    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setLister(listener: (EnclosuresDTO) -> Unit) {
        mListener = listener
    }
}
