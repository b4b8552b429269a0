/*
 * Binds one order row: product image, title, spec and price, store name, status text and up to two
 * action buttons. The price moves between two text views depending on whether a spec exists. The
 * status colour and the button labels are picked by a chain of status checks on UserOrderDTO, in
 * which the first matching case wins. The buttons get one of two outlined backgrounds built in
 * code. The top area, both buttons and the store name are registered as child click views, so taps
 * on them reach the adapter's child click handling.
 */
package com.melreto.order.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.core.utils.UIUtils
import com.melreto.entity.order.UserOrderDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdAdMainOrderBinding
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator

/**
 * 订单主页 已废弃
 *
 */
@Deprecated("弃用")
class OrderMainAd : BaseBindingAD<OdAdMainOrderBinding, UserOrderDTO>() {


    init {
        addChildClickViewIds(R.id.llTop, R.id.text_status_one, R.id.text_status_two,R.id.text_store_name)
    }

    override fun convertPlus(binding: OdAdMainOrderBinding, item: UserOrderDTO) {
        binding.run {
            mainLogo.loadRoundGlide(item.commodityPic, 3.dpf, 110.dpi, 70)
            textTitle.text = item.commodityTitle
            // With no spec, the spec view and the upper price view keep their space but hide, and
            // the price shows in the bottom view instead.
            if (item.commoditySpec.isNullOrBlank()) {//规格为空
                textDes.invisible()
                textPrice.invisible()
                textPriceBottom.visible()
                textPriceBottom.setPriceSpan(item.amount)
            } else {
                textDes.visible()
                textPrice.visible()
                textPriceBottom.invisible()
                textDes.text = item.commoditySpec
                textPrice.setPriceSpan(item.amount)
            }
            textOrderStatus.text = item.orderStatus
            // Gift orders show a fixed store label with no arrow; other orders show the store name
            // with a right arrow at the end.
            if(item.isGiftOrder()) {
                textStoreName.text = "创业必备大礼包"
                textStoreName.setCompoundDrawables(null, null, null, null)
            }else {
                textStoreName.text = item.storeName
                textStoreName.setCompoundDrawables(null, null, UIUtils.getDrawable(context, com.melreto.common.R.drawable.co_ic_right_arrow), null)
            }
            // Waiting for payment, waiting for confirmation and in service use color_14BDC8; every
            // other status uses color_575E6C.
            if (item.isWaitPay() || item.isWaitQuery() || item.isServiceing()) {
                textOrderStatus.setTextColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8))
            } else textOrderStatus.setTextColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_575E6C))
            //待支付
            if (item.isWaitPay()) {
                textStatusOne.visibility = View.VISIBLE
                textStatusTwo.visibility = View.VISIBLE
                textStatusOne.text = "取消订单"
                textStatusTwo.text = "去支付"
                textStatusTwo.setPayBg()
            } else if (item.isWaitQuery() && item.isLastStage()) {   //待确认   是  阶段最后一项的
                textStatusOne.visibility = View.INVISIBLE
                textStatusTwo.visibility = View.VISIBLE
                textStatusTwo.text = "确认完成"
                textStatusTwo.setCommonBg()
            }else if (item.isPayCancle()) {   //已取消
                textStatusOne.visibility = View.GONE
                textStatusTwo.visibility = View.VISIBLE
                textStatusTwo.text = "删除订单"
                textStatusTwo.setCommonBg()
            } else if (item.isOrderComplete() && item.isAlreadyComment()) {   //已完成  已评论
                textStatusTwo.text = "查看评价"
                // In this branch, gift orders hide the view-review button.
                textStatusTwo.visibility = if(item.isGiftOrder()) View.GONE else View.VISIBLE
                textStatusOne.text = "删除订单"
                textStatusOne.gone()
                textStatusTwo.setCommonBg()
            } else if (item.isOrderComplete() && !item.isAlreadyComment() && item.isPaySuc()) {     //已完成 未评论
                textStatusOne.visibility = View.VISIBLE
                // A completed, paid, unreviewed gift order shows no buttons; other such orders
                // show only the review button in the pay style.
                if(item.isGiftOrder()) {
                    textStatusTwo.text = "删除订单"
                    textStatusTwo.gone()
                    textStatusOne.gone()
                }else {
                    textStatusTwo.visible()
                    textStatusTwo.text = "去评价"
                    textStatusOne.gone()
                    textStatusOne.text = "删除订单"
                    textStatusTwo.setPayBg()
                }
            } else if (item.isWaitQuery() && !item.isLastStage()) {// 待确认 且不是最后阶段 （服务完成  待确认）
                textStatusOne.visibility = View.GONE
                textStatusTwo.visibility = View.VISIBLE
                textStatusTwo.text = "阶段完成"
                textStatusTwo.setCommonBg()
            }else if (item.isServiceing()) {// 服务中
                textStatusOne.visibility = View.GONE
                textStatusTwo.visibility = View.GONE
                // The common style is reapplied even with both buttons hidden, so a recycled view
                // that last showed a pay-styled button does not keep that style.
                textStatusTwo.setCommonBg()
            } else {
                textStatusOne.visibility = View.GONE
                textStatusTwo.visibility = View.GONE
                textStatusTwo.setCommonBg()
            }
        }
    }
    /**
     * An order counts as a gift order only when orderType is the string 1.
     */
    private fun UserOrderDTO.isGiftOrder(): Boolean = this.orderType == "1"



    /**
     * Builds a bold price with a smaller currency sign; for example, amount 99.00 shows as the
     * sign at size 12 followed by 99.00 at size 17.
     */
    private fun AppCompatTextView.setPriceSpan(amount: String) {
        SpanUtils.with(this).run {
            append("¥").setFontSize(12, true).setBold()
            append(amount).setBold().setFontSize(17, true)
        }.create()
    }

    /**
     * Creates a new rounded white drawable with a thin color_14BDC8 outline on each call, so views
     * never share one drawable instance.
     */
    private fun getPayDrawable(): Drawable {
        return DrawableCreator.Builder()
                .setCornersRadius(13.dpf)
                .setSolidColor(ContextCompat.getColor(context, com.melreto.common.R.color.white))
                .setStrokeColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8))
                .setStrokeWidth(UIUtils.dip2px(.5f).toFloat())
                .build()
    }

    /**
     * Has the same shape and fill as the pay drawable, but with a color_8D8E92 outline.
     */
    private fun getCommonDrawable(): Drawable = DrawableCreator.Builder()
            .setCornersRadius(13.dpf)
            .setSolidColor(ContextCompat.getColor(context, com.melreto.common.R.color.white))
            .setStrokeColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_8D8E92))
            .setStrokeWidth(UIUtils.dip2px(.5f).toFloat())
            .build()

    /**
     * Pairs the color_14BDC8 outline with text of the same colour, so the pay style stays
     * consistent.
     */
    private fun AppCompatTextView.setPayBg() {
        background = getPayDrawable()
        setTextColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8))

    }

    private fun AppCompatTextView.setCommonBg() {
        background = getCommonDrawable()
        setTextColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_03111B))
    }


    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup):  OdAdMainOrderBinding {
        return  OdAdMainOrderBinding.inflate(inflater, parent, false)
    }


}
