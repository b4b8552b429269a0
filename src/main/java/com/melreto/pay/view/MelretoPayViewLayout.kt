/*
 * A payment-method picker view that inflates a layout with a wxPay row, an aliPay row, a divider
 * and a confirm button. The selected type, the hide-wxPay flag and the price are held in fields.
 * Setters and row taps change these fields and then call updatePayTypeView, which redraws the
 * check icons and row visibility from them. The confirm button reads the selected type at tap time
 * and hands off to the registered listener. The price is drawn into the button text by
 * setPriceShow, both during init and on each setPrice.
 */
package com.melreto.pay.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.pay.R
import com.melreto.pay.databinding.PayLayoutTypeBinding
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.blankj.utilcode.util.SpanUtils

/**
 *@desc: 嵌入支付方式选择布局
 */
class MelretoPayViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs) {

    /**
     * Stays null until setPrice is called, yet init already builds the button text from it.
     */
    private var mPrice: String? = null
    /**
     * Starts as wxPay, so the wxPay row is drawn checked when the view is first built.
     */
    private var mPayType: String = MelreToPayCons.wxPay
    private var isHideWxPay: Boolean = false
    private var mLister: MelreToPayListener? = null

    private var mBinding: PayLayoutTypeBinding? = null

    init {
        mBinding = PayLayoutTypeBinding.bind(
            inflate(context, R.layout.pay_layout_type, this)
        )
        initView()
        initLister()
    }

    fun setPrice(price: String) {
        mPrice = price
        setPriceShow()
    }

    fun setPayType(payType: String) {
        // While wxPay is hidden, every requested type is replaced by aliPay, so the hidden option
        // can never become selected.
        this.mPayType = if (!isHideWxPay) payType else MelreToPayCons.aliPay
        updatePayTypeView()
    }

    fun setHideWxPay(hideWxPay: Boolean) {
        isHideWxPay = hideWxPay
        // Both hiding and unhiding force aliPay, so setHideWxPay(false) still leaves aliPay
        // selected until something else changes it.
        mPayType = MelreToPayCons.aliPay
        updatePayTypeView()
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setLister(lister: MelreToPayListener) {
        this.mLister = lister
    }

    fun getPayType(): String = mPayType

    private fun updatePayTypeView() {

        // setPayType accepts any string, and a value matching neither constant leaves both icons
        // as they were.
        if (TextUtils.equals(mPayType, MelreToPayCons.aliPay)) {
            mBinding?.iconCheckAli?.setImageResource(R.drawable.pay_icon_check)
            mBinding?.iconCheckWx?.setImageResource(R.drawable.pay_icon_uncheck)
        } else if (TextUtils.equals(mPayType, MelreToPayCons.wxPay)) {
            mBinding?.iconCheckAli?.setImageResource(R.drawable.pay_icon_uncheck)
            mBinding?.iconCheckWx?.setImageResource(R.drawable.pay_icon_check)
        }

        mBinding?.layoutWxPay?.visibility =
            if (isHideWxPay) View.GONE
            else View.VISIBLE

        // The divider follows the wxPay row, so it is hidden together with that row.
        mBinding?.line?.visibility =
            if (!isHideWxPay) View.VISIBLE
            else View.GONE
    }

    private fun initView() {
        updatePayTypeView()
        setPriceShow()
    }

    private fun initLister() {
        // Each row tap stores its type, redraws, and only then notifies the listener, so
        // getPayType already returns the new value inside the callback.
        mBinding?.layoutWxPay?.setOnClickListener {
            mPayType = MelreToPayCons.wxPay
            updatePayTypeView()
            mLister?.checkPayType(mPayType)
        }

        mBinding?.layoutAliPay?.setOnClickListener {
            mPayType = MelreToPayCons.aliPay
            updatePayTypeView()
            mLister?.checkPayType(mPayType)
        }

        mBinding?.textBtn?.clickWithTrigger(){
            // Any type other than aliPay, including an unknown string, goes to commitWxPay.
            if (TextUtils.equals(mPayType, MelreToPayCons.aliPay)) {
                mLister?.commitAliPay()
            } else {
                mLister?.commitWxPay()
            }
        }
    }

    private fun setPriceShow() {
        // Rebuilds the whole button text on each call, so a new price replaces the old one rather
        // than appending. The label, currency sign and price get font sizes 16, 12 and 18, with
        // the price in bold.
        SpanUtils.with(mBinding?.textBtn)
            .append("确定支付\t").setFontSize(16, true).setForegroundColor(
                context.color(com.melreto.common.R.color.white)
            )
            .append("¥").setFontSize(12, true).setForegroundColor(
                context.color(com.melreto.common.R.color.white)
            )
            .append("$mPrice").setFontSize(18, true).setBold().create()
    }
}
