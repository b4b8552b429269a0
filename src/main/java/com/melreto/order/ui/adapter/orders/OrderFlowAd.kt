/*
 * Binds each service record as one row of a vertical timeline, styling the dot, time colour and
 * connector lines by the row's position in the list. Each row hosts a nested OrderFlowFileAd that
 * lists the record's enclosures. Item clicks and child clicks on those enclosures are forwarded to
 * the single IClickMoreListener stored through setClickMoreListener. The lambdas read that field
 * when a click happens, so a listener set after binding still receives clicks.
 */
package com.melreto.order.ui.adapter.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.order.EnclosuresDTO
import com.melreto.entity.order.OrderStageServiceRecordDTO
import com.melreto.order.databinding.OdOrderFlowItemBinding
import com.noober.background.drawable.DrawableCreator

class OrderFlowAd : BaseBindingAD<OdOrderFlowItemBinding, OrderStageServiceRecordDTO>() {

    private var mIClickMoreListener: IClickMoreListener? = null

    fun setClickMoreListener(clickMoreListener: IClickMoreListener?) {
        mIClickMoreListener = clickMoreListener
    }

    override fun convertPlus(
        binding: OdOrderFlowItemBinding,
        item: OrderStageServiceRecordDTO,
    ) {
        // The position picks the style. With three records, index 0 is the red head, index 2 is
        // the tail without a lower line, and index 1 is a middle row with both lines.
        val itemPosition = getItemPosition(item)
        binding.tvRemark.text = item.explain
        binding.tvTime.text = item.serviceTime
        if (itemPosition == 0) {
            binding.tvTime.setTextColor(context.color(R.color.color_FD4437))
            binding.pointView.background =
                DrawableCreator.Builder().setCornersRadius(8.dpf)
                    .setSolidColor(context.color(R.color.color_FD4437))
                    .build()
            binding.upLine.gone()
            // A lone record is both head and tail, so its lower line is hidden here. The tail
            // branch below is never reached for index 0.
            if (data.size == 1) {
                binding.downLine.gone()
            } else {
                binding.downLine.visible()
            }
        } else if (itemPosition == data.size - 1) {
            binding.tvTime.setTextColor(context.color(R.color.color_03111B))
            binding.pointView.background =
                DrawableCreator.Builder().setCornersRadius(8.dpf)
                    .setSolidColor(context.color(R.color.color_97A3B7))
                    .build()
            binding.upLine.visible()
            binding.downLine.gone()
        } else {
            binding.tvTime.setTextColor(context.color(R.color.color_03111B))
            binding.upLine.visible()
            binding.downLine.visible()
            binding.pointView.background =
                DrawableCreator.Builder().setCornersRadius(8.dpf)
                    .setSolidColor(context.color(R.color.color_97A3B7))
                    .build()
        }
        // A fresh nested adapter is created on every bind. The click lambdas capture this
        // instance, so a tapped position resolves against this record's enclosures.
        val ad = OrderFlowFileAd()
        (binding.recyclerView).apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = ad
        }
        ad.setNewInstance(item.enclosures)
        // A tap on a whole file row is reported through clickItemAction.
        ad.setOnItemClickListener { _, view, position ->
            mIClickMoreListener?.clickItemAction(view, ad.getItem(position))
        }
        // Child clicks come only from views registered in OrderFlowFileAd, here ivMore, and go to
        // clickMoreAction.
        ad.setOnItemChildClickListener { _, view, position ->
            mIClickMoreListener?.clickMoreAction(view, ad.getItem(position))
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): OdOrderFlowItemBinding {
        return OdOrderFlowItemBinding.inflate(inflater, parent, false)
    }

    /**
     * The host receives the tapped view together with the enclosure it belongs to.
     */
    interface IClickMoreListener {
        fun clickItemAction(view: View, item: EnclosuresDTO)
        fun clickMoreAction(view: View, item: EnclosuresDTO)
    }

}
