/*
 * A chain step that shows a two-button alert only when _type equals 1. Both the right and the left
 * button resume the chain, so cancelling does not stop later steps.
 */
package com.melreto.base.ui.dialog.base

import androidx.fragment.app.FragmentActivity
import com.melreto.base.ui.dialog.IOSAlertDialogEx

class SecondDialog(val _activity: FragmentActivity, val _type:Int) : DialogIntercept{
    override fun intercept(dialogInt: DialogChain) {
        show(dialogInt)
    }

    override fun show():Boolean {
        return _type == 1
    }

    fun show(dialogInt: DialogChain){
        IOSAlertDialogEx()
            .setTitle("2")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .setRightClickListener {
                dialogInt.proceed()
            }
            .setLeftClickListener {
                // 这里取消弹框也算成功
                dialogInt.proceed()
            }
            .show()
    }
}
