/*
 * Binds one row per sub-order in a premium order's detail: picture, title, amount, a spec summary
 * from the first unit and a nested read-only list of all units. In orders with several items, each
 * row also shows its own pending-confirmation area, with the action button and auto-confirm text,
 * and its own refund area. setSingleCommodity(true) hides both areas on every row. The action
 * button id is registered for child clicks so the host's child-click listener receives its taps.
 */
package com.melreto.order.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.utils.date.DateUtils
import com.melreto.entity.order.SubOrderDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdPremiumOrderDetailItemBinding

/**
 * 高级服务订单详情：每个子订单一行。只有一个商品时，状态、退款和确认完成由订单整体显示
 */
class PremiumItemAda : BaseBindingAD<OdPremiumOrderDetailItemBinding, SubOrderDTO>() {

    /**
     * Read during binding, so rows already bound keep their old layout until they are rebound.
     */
    private var isSingleCommodity = false

    init {
        addChildClickViewIds(R.id.btnAction)
    }

    fun setSingleCommodity(single: Boolean) {
        isSingleCommodity = single
    }

    override fun convertPlus(binding: OdPremiumOrderDetailItemBinding, item: SubOrderDTO) {
        binding.ivLogo.loadRoundGlide(item.commodityPic, 6.dpf)
        binding.tvTitle.text = item.commodityTitle
        binding.tvCombPrice.setCombinPrice(item.amount)
        binding.tvTotalPrice.text = "¥${item.amount}"

        // The summary uses only the first unit: selectNum 2 with name "hour" gives "x2hour". The
        // nested list still shows every unit, the first one included.
        val units = item.showExtraInfo?.units
        if (units.isNullOrEmpty()) {
            binding.tvSpecNums.text = ""
            binding.llUnitArea.gone()
        } else {
            binding.tvSpecNums.text = "x${units[0].selectNum}${units[0].name}"
            binding.llUnitArea.visible()
            // A new layout manager and a new nested adapter are created on every bind of this row.
            binding.llUnitArea.layoutManager = LinearLayoutManager(context)
            binding.llUnitArea.adapter = PremiumUnitShowAda().apply { setNewInstance(units.toMutableList()) }
        }

        // The countdown text is formatted once, at bind time, from userAutoConfirmTime and is not
        // updated afterwards. A missing time is passed on as an empty string.
        if (!isSingleCommodity && item.isWaitQuery) {
            binding.btnAction.visible()
            binding.llCompleteArea.visible()
            binding.tvAutoCompleteTip.text = "服务已完成，将于${DateUtils.diffCountDown(item.userAutoConfirmTime.orEmpty(), false)}后自动确认"
        } else {
            binding.btnAction.gone()
            binding.llCompleteArea.gone()
        }
        // Refund time and amount are shown exactly as the sub-order gives them.
        if (!isSingleCommodity && item.isRefundSuc) {
            binding.llRefundArea.visible()
            binding.tvRefundTime.text = item.refundTime
            binding.tvRefundPrice.text = "¥${item.refundAmount}"
        } else {
            binding.llRefundArea.gone()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): OdPremiumOrderDetailItemBinding {
        return OdPremiumOrderDetailItemBinding.inflate(inflater, parent, false)
    }
}
