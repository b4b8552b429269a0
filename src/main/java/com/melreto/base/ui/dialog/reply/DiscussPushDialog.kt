/*
 * Shows a bottom sheet with a text field and a send button, and hands the typed text to the
 * registered listener. A text watcher keeps the send button enabled only while the field is
 * non-empty and refreshes a length tip against a limit of 50. The listener gets both the raw text
 * and the dialog, and this class never dismisses the sheet, so closing it is left to the listener.
 * Register the listener with the chained setter, then call show.
 */
package com.melreto.base.ui.dialog.reply

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.melreto.base.R
import com.melreto.base.databinding.CoDialogPushDiscussBinding
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.clickWithTrigger
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.blankj.utilcode.util.KeyboardUtils

class DiscussPushDialog {

    /**
     * When this is null, tapping send does nothing.
     */
    private var mOnClickListener : OnClickListener? = null

    interface OnClickListener {
        fun onNext(msg : String,dialog: BottomDialog)
    }

    /**
     * Returns this so calls chain, as in DiscussPushDialog().setOnClickListener(l).show().
     */
    fun setOnClickListener(onClickListener: OnClickListener?) : DiscussPushDialog {
        mOnClickListener = onClickListener
        return this
    }

    fun show() {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.co_dialog_push_discuss){

            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = CoDialogPushDiscussBinding.bind(v)
                binding.etInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(edit: Editable?) {
                        val textLength = edit.toString().length
                        // The watcher only runs on edits, so the button's state before the first
                        // keystroke comes from the layout. Deleting the last character gives
                        // length 0 and disables it again.
                        binding.btSend.isEnabled = textLength > 0
                        binding.tvMaxSize.text = binding.etInput.context.changeTxtMaxSizeTip(edit.toString(),50)
                    }
                })

                binding.btSend.clickWithTrigger {
                    // The text is passed untrimmed, so a field holding only spaces still reaches
                    // the listener.
                    mOnClickListener?.onNext(binding.etInput.text.toString(),dialog)
                }

                // postDelayed runs the keyboard request 200 ms after onBind returns rather than
                // during binding.
                binding.etInput.postDelayed({
                    KeyboardUtils.showSoftInput(binding.etInput)
                },200L)
            }
        })
    }
}
