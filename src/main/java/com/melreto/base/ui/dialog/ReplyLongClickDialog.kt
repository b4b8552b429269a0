/*
 * Long-press menu for a reply, shown as a bottom dialog with cancel, report and an optional delete
 * entry. Callers configure it through Builder, whose show() calls the private constructor. The
 * init block builds the dialog and shows it at once, so every instance is already on screen when
 * show() returns. Binding and click wiring happen in the onBind callback, and delete asks for
 * confirmation in a second alert before calling delReplyAction.
 */
package com.melreto.base.ui.dialog

import android.view.View
import com.melreto.base.R
import com.melreto.base.databinding.BaseDialogReplyLongClickBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.blankj.utilcode.util.Utils

class ReplyLongClickDialog private constructor(
    private var authority: Boolean,
    private var itemClickListener: OnItemClickListener?
) {
    private var mDialog: BottomDialog
    lateinit var mBinding: BaseDialogReplyLongClickBinding

    init {
        mDialog = BottomDialog.build(object :
            OnBindView<BottomDialog>(R.layout.base_dialog_reply_long_click) {
            override fun onBind(dialog: BottomDialog, v: View) {
                // mBinding is lateinit and assigned only here, so initClickListener must stay
                // after this line or its first access to mBinding throws.
                mBinding = BaseDialogReplyLongClickBinding.bind(v)
                // The delete entry is shown only when authority is true and hidden otherwise.
                if (authority) {
                    mBinding.tvDelete.visible()
                } else {
                    mBinding.tvDelete.gone()
                }
                initClickListener()
            }
        })
        mDialog.setBackgroundColor(Utils.getApp().color(com.melreto.common.R.color.transparent))
        mDialog.show()
    }

    private fun initClickListener() {
        mBinding.textCancle.setOnClickListener { mDialog.dismiss() }
        mBinding.tvReport.setOnClickListener {
            itemClickListener?.reportAction()
            mDialog.dismiss()
        }
        mBinding.tvDelete.setOnClickListener {
            // The menu closes first, and delReplyAction runs only from the alert's right button;
            // the left button has no listener here.
            mDialog.dismiss()
            IOSAlertDialogEx().setMsg("确定要删除该评论？")
                .setRightTxt("确定").setLeftTxt("取消")
                .setRightClickListener {
                    itemClickListener?.delReplyAction()
                }.show()
        }
    }


    open class Builder {
        private var authority: Boolean = false
        private var itemClickListener: OnItemClickListener? = null
        fun setAuthority(authority: Boolean): Builder {
            this.authority = authority
            return this
        }

        fun setOnItemClickListener(itemClickListener: OnItemClickListener): Builder {
            this.itemClickListener = itemClickListener
            return this
        }

        fun show(): ReplyLongClickDialog {
            return ReplyLongClickDialog(authority, itemClickListener)
        }
    }

    interface OnItemClickListener {
        fun reportAction()
        fun delReplyAction()
    }
}
