/*
 * Shows a bottom sheet for choosing a service's specs and seeing the matching price. setData
 * stores the service detail and pre-selects options, and must run before setUiBeforShow, which
 * reads the detail with a non-null assertion. setUiBeforShow sizes the sheet and fills the image,
 * spec list and buy label. Each tap in the spec list rebuilds a price key from the current
 * selections and looks up its price.
 */
package com.melreto.main.ui.dialog

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.spi
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainDialogServiceSpecSelectBinding
import com.melreto.main.ui.adapter.services.ServiceSpecAdapter
import com.melreto.widget.dialog.BottomBaseDialog
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils

class ServiceSpecSelectDialog(context: Context): BottomBaseDialog<ServiceSpecSelectDialog>(context) {

    private lateinit var mBinding: MainDialogServiceSpecSelectBinding

    private var mDetail: ServiceItemDTO? = null

    private lateinit var mSpecAdapter: ServiceSpecAdapter

    override fun onCreateView(): View {
        mBinding = MainDialogServiceSpecSelectBinding.inflate(LayoutInflater.from(context))
        mSpecAdapter = ServiceSpecAdapter()
        mBinding.specList.adapter = mSpecAdapter
        mBinding.specList.layoutManager = LinearLayoutManager(context)

        // The key joins each spec's selectId with "-" in spec order. For example, selections "a1"
        // and "b2" give "a1-b2", and a spec with no selection adds an empty segment, as in "a1-".
        // If no priceKey matches, the price shown stays as it was.
        mSpecAdapter.setOnItemClickListener {
            val value = mDetail?.spec?.specs?.joinToString("-") {
                it.selectId ?: ""
            }
            val priceDTO = mDetail?.pricing?.prices?.find {
                TextUtils.equals(it.priceKey, value)
            }
            priceDTO?.let {
                mBinding.servicePrice.setPrice(it.minPrice, !mDetail!!.pricing.isFixPrice, 15, 22, 18, 14)
            }
        }
        mBinding.btClose.click {
            dismiss()
        }
        return mBinding.root
    }

    override fun setUiBeforShow() {
        mBinding.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 4 * 3
        )
        mBinding.serviceImg.loadRoundGlide(
            mDetail?.enclosures?.getOrNull(0)?.enclosureUrl,
            3.dpf, 110.dpi, 70
        )
        mSpecAdapter.setList(mDetail?.spec?.specs)

        // 根据是否定价设置文字
        if (mDetail!!.pricing.isFixPrice) {
            mBinding.buy.setText(R.string.main_buy_immediately)
        } else {
            mBinding.buy.setText(R.string.main_consult_immediately)
        }
    }


    fun show(buyListener: () -> Unit) {
        show()
        // The click handler is attached only after show() returns, so it depends on mBinding
        // already being inflated by then.
        mBinding.buy.clickWithTrigger {
            buyListener.invoke()
        }
    }


    private fun getCoin(): SpannableString = StringUtils.getSpannableString("\u00a5",
        context.color(com.melreto.common.R.color.color_03111B), 15.spi
    )

    fun setData(detail: ServiceItemDTO): ServiceSpecSelectDialog {
        mDetail = detail

        // 默认选择第一个
        detail.spec?.specs?.forEach { specItem ->
            specItem.options?.let {
                // An existing selection is never overwritten, so a repeated setData keeps the
                // user's choices. Specs with null or empty options keep a null selectId.
                if (it.isNotEmpty() && TextUtils.isEmpty(specItem.selectId)) {
                    specItem.selectId = it[0].id
                }
            }
        }
        return this
    }
}
