/*
 * Shows a bottom dialog that lets the user pick between aliPay and wxPay and then pay. Price, pay
 * type and listener are set through chained setters before show. The view binding exists only once
 * onBind runs, so updatePayTypeView does nothing before that. Each selection updates the check
 * icons and reports the choice through checkPayType, and the pay button calls commitAliPay or
 * commitWxPay for the current type.
 */
package com.melreto.pay.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.pay.R
import com.melreto.pay.databinding.CoDialogPayTypeBinding
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons

class CoPayTypeDialog {
    //region 变量声明
    private var mBinding:CoDialogPayTypeBinding? = null
    private var mPrice: String? = null
    internal var mLister: MelreToPayListener? = null
    /**
     * Defaults to aliPay, so the dialog opens with that option checked unless setPayType changed
     * it.
     */
    internal var mPayType:String = MelreToPayCons.aliPay
    //endregion

    //region Get、Set方法
    fun setPrice(price: String?): CoPayTypeDialog {
        mPrice = price
        return this
    }

    fun setPayType(payType:String):CoPayTypeDialog{
        mPayType = payType
        return this
    }

    fun setListener(lister: MelreToPayListener): CoPayTypeDialog {
        mLister = lister
        return this
    }

    //endregion

    //region 公共方法



    fun show(context: Context): BottomDialog {
        val dialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.co_dialog_pay_type) {
            override fun onBind(dialog: BottomDialog, v: View) {
                mBinding = CoDialogPayTypeBinding.bind(v)
                // Draws the icons for whatever pay type was set before show.
                updatePayTypeView()
                mBinding?.apply {
                    ivClose.click { dialog.hideWithExitAnim() }
                    layoutAliPay.click{
                        mPayType = MelreToPayCons.aliPay
                        updatePayTypeView()
                        // The listener hears the new type after the icons already reflect it.
                        mLister?.checkPayType(mPayType)
                    }
                    layoutWxPay.click{
                        mPayType = MelreToPayCons.wxPay
                        updatePayTypeView()
                        mLister?.checkPayType(mPayType)
                    }
                    btPay.clickWithTrigger{
                        /**
                         * 点击支付回调事件
                         */
                        if(TextUtils.equals(mPayType,MelreToPayCons.aliPay)){
                            mLister?.commitAliPay()
                        }else{
                            mLister?.commitWxPay()
                        }
                    }
                }
            }
        })
        dialog.show()
        return dialog
    }

    /**
     * 根据当前支付方式更新选中图标
     */
    internal fun updatePayTypeView(){
        mBinding?.apply {
            // A pay type matching neither constant leaves both icons as they were.
            if(TextUtils.equals(mPayType,MelreToPayCons.aliPay)){
                iconCheckAli.setImageResource(R.drawable.pay_icon_check)
                iconCheckWx.setImageResource(R.drawable.pay_icon_uncheck)
            }else if(TextUtils.equals(mPayType,MelreToPayCons.wxPay)){
                iconCheckAli.setImageResource(R.drawable.pay_icon_uncheck)
                iconCheckWx.setImageResource(R.drawable.pay_icon_check)
            }
        }
    }

    //endregion


}
