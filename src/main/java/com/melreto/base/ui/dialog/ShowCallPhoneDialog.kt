/*
 * Bottom dialog that shows contactPhone on a call button and dials realPhone when it is tapped.
 * Each call to show builds a new dialog and sets a transparent background before showing it.
 */
package com.melreto.base.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melreto.base.R
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.Utils
import com.noober.background.view.BLTextView

class ShowCallPhoneDialog(
    private val contactPhone: String?, private val realPhone: String?
) {

    fun show(activity: FragmentActivity) {

        val bd = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.co_dialog_call) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val btCall = v.findViewById<BLTextView>(R.id.btCall)
                btCall.text = contactPhone
                // realPhone, not the displayed contactPhone, goes to PhoneUtils.dial; when it is
                // null the tap does nothing, and the dialog stays open either way.
                btCall.clickWithTrigger {
                    realPhone?.run {
                        PhoneUtils.dial(this)
                    }
                }
                v.findViewById<BLTextView>(R.id.btCancel)
                    .setOnClickListener {
                        dialog.dismiss()
                    }
            }
        })
        bd.setAllowInterceptTouch(false)
        bd.setBackgroundColor(Utils.getApp().color(com.melreto.common.R.color.transparent))
        bd.show()
    }
}
