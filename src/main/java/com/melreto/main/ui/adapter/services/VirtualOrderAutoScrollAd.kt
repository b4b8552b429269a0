/*
 * Feeds a RecyclerView that appears to scroll forever through a short list of order entries. It
 * reports a huge item count, and each bind takes the next entry from a private cursor that wraps
 * around the list. Which entry a view shows depends on bind order, not on its adapter position. A
 * tap passes the bound entry to the listener set through setOnItemClickListener.
 */
package com.melreto.main.ui.adapter.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.entity.main.VirtualOrderDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainRecommendExpressViewItemBinding

/**
 * datas is read at every bind, and nothing here changes it after construction.
 */
class VirtualOrderAutoScrollAd(private var datas: List<VirtualOrderDTO>) :
    RecyclerView.Adapter<VirtualOrderAutoScrollAd.AutoScollVH>() {
    /**
     * This is the index of the next entry to show, and it is shared by all holders.
     */
    private var itemPosition: Int = 0
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(dto: VirtualOrderDTO)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoScollVH {
        val binding = MainRecommendExpressViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,false
        )
        return AutoScollVH(binding.root)
    }

    override fun onBindViewHolder(holder: AutoScollVH, position: Int) {
        // With no data the recycled view keeps whatever it showed before.
        if (datas.isEmpty()) return
        // The size == 1 case always shows the single entry.
        if (datas.isNotEmpty() && datas.size > 0) {
            // The shown entry comes from a private cursor, not from position. With 4 items the
            // cursor runs 0, 1, 2, 3 and then resets to 0 on reaching 4.
            itemPosition =
                if (datas.size == 1 || itemPosition % datas.size == 0) 0 else itemPosition
            // The cursor is read and then moved one step on.
            val dto: VirtualOrderDTO = datas[itemPosition++]
            if (dto.avatar.isNullOrBlank()) {
                holder.ivLogo.setImageResource(com.melreto.common.R.drawable.co_user_ic_default_holder)
            } else {
                // The !! cannot fail here because the blank check above ruled out null.
                holder.ivLogo.loadUserCircleGlide(dto.avatar!!)
            }
            // Time and title are joined with no separator.
            holder.tvTitle.text = "${dto.time}${dto.title}"
            // Each bind installs a new handler for the entry now shown, replacing the one from the
            // view's last bind.
            holder.itemView.clickWithTrigger {
                mOnItemClickListener?.onItemClick(dto)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    // Practically endless list so the items keep scrolling in a loop
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }


    /**
     * The views are found by id from the root of the inflated binding.
     */
    inner class AutoScollVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivLogo: AppCompatImageView = itemView.findViewById(R.id.ivLogo)
        var tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)

    }
}
