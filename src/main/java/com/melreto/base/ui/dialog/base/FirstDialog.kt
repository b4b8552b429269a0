/*
 * A chain step that shows a two-button alert only when _type equals the string "0". Either button
 * calls proceed on the chain, so the next step runs after any answer.
 */
package com.melreto.base.ui.dialog.base

import androidx.fragment.app.FragmentActivity
import com.melreto.base.ui.dialog.IOSAlertDialogEx

class FirstDialog(val _activity: FragmentActivity, val _type:String) : DialogIntercept{
    override fun intercept(dialogInt: DialogChain) {
       show(dialogInt)
    }

    override fun show():Boolean {
        return _type == "0"
    }

    fun show(dialogInt: DialogChain){
        IOSAlertDialogEx()
            .setTitle("1")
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
