/*
 * Binds one demand row in the search results: content built from the stored search words, a
 * circular avatar, a yen budget, the phone, nickname and release time, and the poster-dependent
 * controls. The call and contact buttons are registered as child click targets, so taps on them go
 * to the adapter's child click listener. Each row decides on its own whether those buttons are
 * shown.
 */
package com.melreto.main.ui.adapter.search.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainSearchSingleDemandItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class SearchSingleDemandAd :
        BaseBindingAD<MainSearchSingleDemandItemBinding, DemandDetailDTO>() {
    init {
        addChildClickViewIds(R.id.btCall, R.id.btContact)
    }
    private var mSearchWords: String? = null
    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }
    override fun convertPlus(
        binding: MainSearchSingleDemandItemBinding, item: DemandDetailDTO
    ) {
        binding.tvDescribe.text = StringUtils.getSpannableString(
            mSearchWords, item.content, context.color(com.melreto.common.R.color.color_14BDC8))

        binding.ivUserAvatar.loadUserCircleGlide(item.avatar, 18.dpi, 50)
        SpanUtils.with(binding.tvPrice)
            .append("¥").setFontSize(12, true)
            .append(item.budgetAmount).setFontSize(16,true)
            .create()
        binding.tvPhone.text = "联系电话：${item.contactPhone}"

        binding.tvNickName.text = item.nickName
        binding.tvPushTime.text = item.releaseTime

        //切换发布人的UI逻辑
        if (item.isSelfSend) {
            binding.tvIsMe.visible()
            binding.btCall.invisible()
            binding.btContact.invisible()
        } else {
            binding.tvIsMe.invisible()
            binding.btCall.visible()
            binding.btContact.visible()
        }

        //末尾item不显示分割线
        if (getItemPosition(item) == data.size - 1) {
            binding.line.gone()
        } else {
            binding.line.visible()
        }
    }
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSingleDemandItemBinding {
        return MainSearchSingleDemandItemBinding.inflate(inflater, parent, false)
    }

}
