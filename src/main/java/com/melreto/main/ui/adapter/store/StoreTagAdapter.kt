/*
 * Binds plain strings as store tags: each string becomes the text of one CoStoreItemTagBinding
 * row, which createViewBinding inflates without attaching it to the parent.
 */
package com.melreto.main.ui.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoStoreItemTagBinding
import com.melreto.base.ui.adapter.BaseBindingAD

class StoreTagAdapter :
    BaseBindingAD<CoStoreItemTagBinding, String>() {
    override fun convertPlus(binding: CoStoreItemTagBinding, item: String) {
        binding.tvTag.text = item
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoStoreItemTagBinding {
        return CoStoreItemTagBinding.inflate(inflater, parent, false)
    }
}
