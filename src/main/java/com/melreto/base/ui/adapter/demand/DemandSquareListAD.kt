/*
 * Binds one demand entry into a list row: its description, a circular avatar, a price line, the
 * contact phone, the nickname and the release time. The entry's self-sent flag decides which
 * controls show. For the user's own posts the self marker appears. For everyone else's posts the
 * call and contact buttons appear instead.
 */
package com.melreto.base.ui.adapter.demand

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.R
import com.melreto.base.databinding.CoItemDemandBinding
import com.melreto.base.ext.dpi
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.pub.DemandDetailDTO
import com.blankj.utilcode.util.SpanUtils

class DemandSquareListAD : BaseBindingAD<CoItemDemandBinding, DemandDetailDTO>() {

    init {
        // Taps on these views go to the adapter's child-click listener instead of the row click,
        // so the host can tell calling, contacting and opening a profile apart from opening the
        // entry.
        addChildClickViewIds(R.id.btCall, R.id.btContact, R.id.ivUserAvatar, R.id.tvNickName)
    }

    override fun convertPlus(binding: CoItemDemandBinding, item: DemandDetailDTO) = with(binding) {
        tvDescribe.text = item.content
        ivUserAvatar.loadUserCircleGlide(item.avatar, 18.dpi, 50)

        // The text is built as two spans, a currency sign at size 12 and the amount at size 16. A
        // null amount becomes an empty string, so only the sign shows.
        SpanUtils.with(tvPrice).append("¥").setFontSize(12, true)
            .append(item.budgetAmount.orEmpty()).setFontSize(16, true).create()

        tvPhone.text = "联系电话：${item.contactPhone}"

        tvNickName.text = item.nickName
        tvPushTime.text = item.releaseTime

        // Both branches set all three views because recycled rows keep whatever visibility the
        // previous item left.
        if (item.isSelfSend) {
            tvIsMe.visible()
            btCall.invisible()
            btContact.invisible()
        } else {
            tvIsMe.invisible()
            btCall.visible()
            btContact.visible()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemDemandBinding {
        return CoItemDemandBinding.inflate(inflater, parent, false)
    }
}
