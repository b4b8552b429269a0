/*
 * Feeds a banner in which each page is one PolicyWarrperDTO, shown as a vertical list of its
 * policyItems. Each holder gets its layout manager once, when it is created. Each bind creates a
 * fresh PolicyItemAdapter and routes its item taps to the single listener held here.
 */
package com.melreto.main.ui.adapter.study.policy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.PolicyWarrperDTO
import com.melreto.main.databinding.MainStudyHeaderPolicyItemBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * 政策轮播：每页一组政策（PolicyWarrperDTO），竖直列出
 */
class PolicyBannderAd(datas: List<PolicyWarrperDTO>?) :
    BannerAdapter<PolicyWarrperDTO, PolicyBannderAd.PolicyVH>(datas) {

    /**
     * This is read at tap time. While it is null, taps do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PolicyVH {
        val binding = MainStudyHeaderPolicyItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
        return PolicyVH(binding)
    }

    override fun onBindView(holder: PolicyVH, data: PolicyWarrperDTO, position: Int, size: Int) {
        val ad = PolicyItemAdapter()
        ad.setNewInstance(data.policyItems)
        // The tapped index is looked up in this page's own adapter, so the listener receives the
        // policy item itself.
        ad.setOnItemClickListener { _, _, index ->
            mOnItemClickListener?.onItemClick(ad.getItem(index))
        }
        holder.recyclerView.adapter = ad
    }

    class PolicyVH(binding: MainStudyHeaderPolicyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val recyclerView: RecyclerView = binding.recyclerView
    }

    interface OnItemClickListener {
        fun onItemClick(dto: PolicyItemDTO)
    }
}
