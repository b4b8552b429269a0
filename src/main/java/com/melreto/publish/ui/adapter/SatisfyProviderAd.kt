/*
 * Turns each store item into one list row that shows its storeName as the title. The row's
 * advisory button is registered as a child click target, so the list's item-child-click listener
 * receives its taps.
 */
package com.melreto.publish.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.publish.R
import com.melreto.publish.databinding.PubSatisfyProviderItemBinding

class SatisfyProviderAd : BaseBindingAD<PubSatisfyProviderItemBinding, StoreItemDTO>() {
    init {
        // Without this registration, taps on btAdvisory would not reach
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.btAdvisory)
    }


    override fun convertPlus(
        binding: PubSatisfyProviderItemBinding,
        item: StoreItemDTO
    ) {
        binding.tvTitle.text = item.storeName
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PubSatisfyProviderItemBinding {
        return PubSatisfyProviderItemBinding.inflate(inflater, parent, false)
    }

}
