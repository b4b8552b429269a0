/*
 * Binds each QualificationDTO to a row with its name and a nested list of images. Each bind
 * creates a new StoreQualificationImageAdapter and gives it the item's enclosures.
 */
package com.melreto.main.ui.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.store.QualificationDTO
import com.melreto.main.databinding.MainItemStoreQualificationBinding

class StoreQualificationAdapter :
    BaseBindingAD<MainItemStoreQualificationBinding, QualificationDTO>() {
    override fun convertPlus(binding: MainItemStoreQualificationBinding, item: QualificationDTO) {
        binding.qualificationName.text = item.name

        //初始化资质图片
        binding.qualificationImgs.adapter = StoreQualificationImageAdapter().apply {
            // The list is handed over when the adapter is built, so a recycled row shows the
            // images of the new item rather than those of the previous one.
            setList(item.enclosures)
        }

        // A new vertical LinearLayoutManager, built with the adapter's context, is set on every
        // bind.
        binding.qualificationImgs.layoutManager = LinearLayoutManager(context)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStoreQualificationBinding {
        return MainItemStoreQualificationBinding.inflate(inflater, parent, false)
    }
}
