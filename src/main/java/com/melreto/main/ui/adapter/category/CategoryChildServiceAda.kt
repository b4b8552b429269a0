/*
 * Binds one service per row: a rounded logo, the title, the price and a sold count.
 * btnCommunication is registered as a child click view, so the host handles it through its
 * child-click listener rather than through the row click.
 */
package com.melreto.main.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainCategoryItemServiceBinding

/**
 * 一级分类页的服务列表，“沟通”按钮走子view点击
 */
class CategoryChildServiceAda : BaseBindingAD<MainCategoryItemServiceBinding, ServiceItemDTO>() {

    init {
        addChildClickViewIds(R.id.btnCommunication)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainCategoryItemServiceBinding = MainCategoryItemServiceBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainCategoryItemServiceBinding, item: ServiceItemDTO) {
        // The corner radius is 3dp and the width 105dp. The trailing 70 is passed through to
        // loadRoundGlide as it stands.
        binding.ivLogo.loadRoundGlide(item.image, 3.dpf, 105.dpi, 70)
        binding.tvName.text = item.title
        // The second argument is the negation of isFixPrice, so a price that is not fixed passes
        // true.
        binding.tvPrice.setBigPrice(item.minPrice, !item.isFixPrice, item.type)
        // nice2ShowTxt shortens the sold count before 已售 is put in front of it.
        binding.tvSaleNum.text = "已售${DiscoverHelper.nice2ShowTxt(item.saleNum, true)}"
    }
}
