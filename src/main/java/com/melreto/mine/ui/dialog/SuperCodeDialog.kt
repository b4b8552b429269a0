/*
 * Shows a custom dialog with a share code. It records through MMKVHelper that the dialog has been
 * opened, whether the user closes it or taps share. Set the code and the callback before show,
 * because onBind and the click handlers read them.
 */
package com.melreto.mine.ui.dialog

import android.view.View
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.mine.R
import com.melreto.mine.databinding.MineSuperShareCodeDialogBinding
import com.blankj.utilcode.util.Utils

class SuperCodeDialog {
    private var mSuperShareCode: String? = null
    private var mCallback: ICallbackListener? = null

    interface ICallbackListener {
        fun onCallback()
    }

    fun setShareCode(shareCode: String?): SuperCodeDialog {
        this.mSuperShareCode = shareCode
        return this
    }

    fun setCallback(callback: ICallbackListener): SuperCodeDialog {
        this.mCallback = callback
        return this
    }

    fun show() {
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.mine_super_share_code_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = MineSuperShareCodeDialogBinding.bind(v)
                // A null code leaves the text empty.
                binding.tvSuperCode.text = mSuperShareCode
                binding.ivClose.click {
                    // 标记为打开
                    MMKVHelper.putFirstOpenSuperCode(true)
                    dialog.dismiss()
                }
                // Share writes the same flag but does not dismiss. The caller's callback decides
                // what happens next.
                binding.btnShare.clickWithTrigger {
                    // 标记为打开
                    MMKVHelper.putFirstOpenSuperCode(true)
                    mCallback?.onCallback()
                }
            }
        }).apply {
            setEnterAnimResId(com.melreto.common.R.anim.co_scale_in)
            setBkgInterceptTouch(false)
            // No Context is passed to show, so the mask colour is resolved through the application
            // context from Utils.getApp.
            setMaskColor(Utils.getApp().color(com.melreto.common.R.color.color_CC000000))
        }.show()
    }

}
