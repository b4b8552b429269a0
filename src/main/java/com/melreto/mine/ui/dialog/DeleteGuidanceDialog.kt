/*
 * Shows a bottom sheet that asks the user to confirm a delete and reports the confirm tap through
 * an optional callback. Call setClickCallback before show; the button listener reads
 * mClickCallback when the button is tapped.
 */
package com.melreto.mine.ui.dialog

import android.content.Context
import android.view.View
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.mine.R
import com.melreto.mine.databinding.MineGuidanceDeleteDialogBinding

class DeleteGuidanceDialog {
    private var mClickCallback: IClickCallback? = null
    interface IClickCallback{
        fun onNext()
        fun onCancel()
    }

    fun setClickCallback(clickCallback: IClickCallback): DeleteGuidanceDialog {
        this.mClickCallback = clickCallback
        return this
    }

    fun show(context: Context){
        BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.mine_guidance_delete_dialog) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = MineGuidanceDeleteDialogBinding.bind(v)

                // The callback runs before dismissal, so the handler can act while the sheet is
                // still showing. With no callback set, the button just closes the sheet.
                binding.btDelete.click {
                    mClickCallback?.onNext()
                    dialog.dismiss()
                }

                // Cancel only dismisses and does not call back.
                binding.btCancel.click {
                    dialog.dismiss()
                }

            }
        }).apply {
            setAllowInterceptTouch(false)
            // Clears the sheet's own background so only the inflated layout is drawn.
            setBackgroundColor(context.color(com.melreto.common.R.color.transparent))
        }.show()
    }

}
