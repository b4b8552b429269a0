/*
 * Binds plain strings into the same tag row layout, setting only the name text and keeping no
 * selection state.
 */
package com.melreto.base.ui.adapter.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoItemOptionsNiceProviderBinding
import com.melreto.base.ui.adapter.BaseBindingAD

class CoTagsNiceProviderShowAD : BaseBindingAD<CoItemOptionsNiceProviderBinding, String>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemOptionsNiceProviderBinding =
        CoItemOptionsNiceProviderBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: CoItemOptionsNiceProviderBinding, item: String) {
        binding.tvName.text = item
    }
}
