/*
 * Bottom sheet that lets the user edit a remark and hands the final text back through Lister. The
 * chained setters only store the title and initial text, which are copied into the view once
 * inside onCreateView, so they must be called before the view is created. onCreateView runs
 * setUpView before setUpLister. Confirm passes the current text to the listener and dismisses,
 * while a text watcher refreshes a tip line from changeTxtMaxSizeTip on every edit.
 */
package com.melreto.base.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.melreto.base.databinding.BaseDialogRemarkBinding
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.clickWithTrigger
import com.melreto.widget.dialog.BottomBaseDialog
import com.melreto.core.utils.Util

class RemarkDialog(context: Context) : BottomBaseDialog<RemarkDialog>(context) {
    private var mbinding: BaseDialogRemarkBinding? = null
    private var mLister: Lister? = null
    private var mTitle: String? = null
    private var mContent: String? = null
    override fun onCreateView(): View {
        mbinding = BaseDialogRemarkBinding.inflate(LayoutInflater.from(mContext))
        setUpView()
        setUpLister()
        return mbinding?.root!!
    }

    fun setTtitle(title: String): RemarkDialog {
        mTitle = title
        return this
    }

    fun setLister(lister: RemarkDialog.Lister): RemarkDialog {
        mLister = lister
        return this
    }

    fun setContent(content: String): RemarkDialog {
        mContent = content
        return this
    }

    private fun setUpLister() {
        mbinding?.btnSure?.clickWithTrigger {
            // The listener gets the text before dismiss runs; with no listener set, confirm only
            // closes the sheet.
            mLister?.getText(mbinding?.edit?.text.toString())
            dismiss()
        }
        mbinding?.edit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(edit: Editable?) {

                // The tip is rebuilt from the field's full text after every change, using the same
                // 200 passed in setUpView, so changing one value means changing both.
                mbinding?.textTip?.text =

                    context.changeTxtMaxSizeTip(mbinding?.edit?.text.toString(),
                        200)
            }
        })
        mbinding?.iconClose?.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * This runs before the watcher is attached, so setText here does not refresh the tip; the tip
     * is set by hand instead, and only when the initial content is not empty.
     */
    private fun setUpView() {
        mbinding?.textTitle?.text = mTitle
        mbinding?.edit?.setText(mContent)
        if (!Util.isEmpty(mContent)) {
            mbinding?.textTip?.text =
                context.changeTxtMaxSizeTip(mbinding?.edit?.text.toString(), 200)
        }
    }

    override fun setUiBeforShow() {

    }

    interface Lister {
        fun getText(info: String)
    }
}
