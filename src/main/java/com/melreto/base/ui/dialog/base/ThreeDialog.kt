/*
 * A chain step that shows a two-button alert only when _type is true. Both buttons call proceed on
 * the chain, so the following steps run whichever button is pressed.
 */
package com.melreto.base.ui.dialog.base

import androidx.fragment.app.FragmentActivity
import com.melreto.base.ui.dialog.IOSAlertDialogEx

class ThreeDialog(val _activity: FragmentActivity, val _type:Boolean) : DialogIntercept{
    override fun intercept(dialogInt: DialogChain) {
        show(dialogInt)
    }

    override fun show():Boolean {
        return _type
    }

    fun show(dialogInt: DialogChain){
        IOSAlertDialogEx()
            .setTitle("3")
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
