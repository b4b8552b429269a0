/*
 * Binds one demand search result row: content text built from the search words and the accent
 * color, then avatar, budget, phone, nickname and release time. Whether the demand was sent by the
 * viewer decides which is shown: the "me" tag, or the call and contact buttons. The init block
 * passes the two button ids to addChildClickViewIds once, when the adapter is created.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainSearchDemandItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class SearchDemandAdapter : BaseBindingAD<MainSearchDemandItemBinding, DemandDetailDTO>() {

    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(binding: MainSearchDemandItemBinding, item: DemandDetailDTO) {
        // The color comes from the common module's R by full name, because R here is this module's
        // and supplies the button ids.
        binding.tvDescribe.text = StringUtils.getSpannableString(
            mSearchWords,
            item.content,
            context.color(com.melreto.common.R.color.color_14BDC8)
        )
        binding.ivUserAvatar.loadUserCircleGlide(item.avatar, 18.dpi, 50)
        // The budget shows a 12sp yuan sign followed by the amount at 16sp.
        SpanUtils.with(binding.tvPrice)
            .append("¥").setFontSize(12, true)
            .append(item.budgetAmount).setFontSize(16, true)
            .create()
        binding.tvPhone.text = "联系电话：${item.contactPhone}"
        binding.tvNickName.text = item.nickName
        binding.tvPushTime.text = item.releaseTime
        // Both branches set all three views because rows are reused. A self-sent demand shows only
        // the tag. Invisible keeps the hidden views' space so the row does not shift.
        if (item.isSelfSend) {
            binding.tvIsMe.visible()
            binding.btCall.invisible()
            binding.btContact.invisible()
        } else {
            binding.tvIsMe.invisible()
            binding.btCall.visible()
            binding.btContact.visible()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchDemandItemBinding {
        return MainSearchDemandItemBinding.inflate(inflater, parent, false)
    }

    init {
        addChildClickViewIds(R.id.btCall, R.id.btContact)
    }
}
