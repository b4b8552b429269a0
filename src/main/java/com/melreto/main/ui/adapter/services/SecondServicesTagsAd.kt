/*
 * Shows plain text tags in a list. createViewBinding inflates one tag row without attaching it to
 * the parent, and convertPlus puts the string into the row's text view unchanged.
 */
package com.melreto.main.ui.adapter.services

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.main.databinding.MainSecondTypeServicesTagsItemBinding

class SecondServicesTagsAd: BaseBindingAD<MainSecondTypeServicesTagsItemBinding, String>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainSecondTypeServicesTagsItemBinding {
        return MainSecondTypeServicesTagsItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainSecondTypeServicesTagsItemBinding, item: String) {
        binding.tvTag.text = item
    }

}
