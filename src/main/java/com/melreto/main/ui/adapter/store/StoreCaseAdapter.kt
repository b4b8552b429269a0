/*
 * Binds each StoreCaseDTO into a MainItemStoreCaseBinding row through BaseBindingAD:
 * createViewBinding inflates the row, and convertPlus fills in the rounded cover image and the
 * case name.
 */
package com.melreto.main.ui.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.store.StoreCaseDTO
import com.melreto.main.databinding.MainItemStoreCaseBinding

class StoreCaseAdapter :
    BaseBindingAD<MainItemStoreCaseBinding, StoreCaseDTO>() {
    override fun convertPlus(binding: MainItemStoreCaseBinding, item: StoreCaseDTO) {
        // Only the first enclosure is shown; getOrNull and the safe calls pass null when
        // enclosures is null or empty, so a case with no images does not throw.
        binding.caseImg.loadRoundGlide(
            item.enclosures?.getOrNull(0)?.enclosureUrl,
            3.dpf
        )
        binding.caseName.text = item.name
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStoreCaseBinding {
        // attachToParent is false because the RecyclerView adds the row itself; a view already
        // attached to the parent would be rejected.
        return MainItemStoreCaseBinding.inflate(inflater, parent, false)
    }
}
