/*
 * Lists stores with their logo, name and follower count. It also registers the enter_store view
 * for child clicks, so taps on that button can be told apart from taps on the rest of the row.
 */
package com.melreto.main.ui.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainItemStoreItemBinding

class StoreItemAdapter :
    BaseBindingAD<MainItemStoreItemBinding, StoreItemDTO>() {

    init {
        // Registered once in init, before any row is bound.
        addChildClickViewIds(R.id.enter_store)
    }

    override fun convertPlus(binding: MainItemStoreItemBinding, item: StoreItemDTO) {
        binding.storeImg.loadStoreLogoCircleGlide(item.logo, true)
        binding.storeName.text = item.storeName
        // The fan count is formatted by focusOrFansNumShowTxt and then followed by the "people
        // following" suffix.
        binding.followNum.text = DiscoverHelper.focusOrFansNumShowTxt(item.fanNum) + "人关注"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStoreItemBinding {
        return MainItemStoreItemBinding.inflate(inflater, parent, false)
    }
}
