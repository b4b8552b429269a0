/*
 * Shows each Enclosures entry as one image row in the nested qualification list. createViewBinding
 * inflates the row and convertPlus loads its enclosureUrl.
 */
package com.melreto.main.ui.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.load
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.basic.Enclosures
import com.melreto.main.databinding.MainItemStoreQualificationImgBinding

class StoreQualificationImageAdapter :
    BaseBindingAD<MainItemStoreQualificationImgBinding, Enclosures>() {
    override fun convertPlus(
        binding: MainItemStoreQualificationImgBinding,
        item: Enclosures
    ) {
        // The four 3f arguments are equal, so keep them in step if one of them changes.
        binding.image.load(
            item.enclosureUrl,
            false,
            3f,
            3f,
            3f,
            3f
        )
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStoreQualificationImgBinding {
        return MainItemStoreQualificationImgBinding.inflate(inflater, parent, false)
    }
}
