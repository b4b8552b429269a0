/*
 * Bottom sheet offering camera, photo library and an optional save action, each routed to
 * BaseSelectPicLister. The two flags are read once in setUpView during onCreateView, so their
 * setters must be called before the view is created. isOnlySave takes precedence over
 * isSavePhoteShow: with it set, camera and photo are hidden and only the save entry remains. Every
 * entry calls the listener first and then dismisses, so with no listener the buttons only close
 * the sheet.
 */
package com.melreto.base.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melreto.base.databinding.BaseDialogSelectPicBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.widget.dialog.BottomBaseDialog
import com.noober.background.view.BLConstraintLayout

class SelectPicDialog(context: Context) : BottomBaseDialog<SelectPicDialog>(context) {
    var mbinding: BaseDialogSelectPicBinding? = null
    var mLister: BaseSelectPicLister? = null
    var isOnlySave = false
        private set
    var isSavePhoteShow = false
    override fun onCreateView(): BLConstraintLayout? {
        mbinding = BaseDialogSelectPicBinding.inflate(LayoutInflater.from(mContext))
        setUpView()
        setUpLister()
        return mbinding?.root
    }

    override fun setUiBeforShow() {
    }

    fun setBaseSelectPicLister(lister: BaseSelectPicLister): SelectPicDialog {
        this.mLister = lister
        return this
    }

    fun setIsSavePhoteShow(ishow: Boolean): SelectPicDialog {
        isSavePhoteShow = ishow
        return this
    }

    fun setIsOnlySave(onlySave: Boolean): SelectPicDialog {
        isOnlySave = onlySave
        return this
    }

    private fun setUpView() {
        if (isOnlySave) {
            mbinding?.apply {
                textCamera.visibility = View.GONE
                textPhoto.visibility = View.GONE
                lineCamera.visibility = View.GONE
                linePhoto.visibility = View.GONE
                textSave.visibility = View.VISIBLE
            }
        } else {
            // Outside only-save mode, textSave and linePhoto both follow isSavePhoteShow, while
            // camera and photo keep their layout visibility.
            mbinding?.textSave?.visibility = if (isSavePhoteShow) View.VISIBLE else View.GONE
            mbinding?.linePhoto?.visibility = if (isSavePhoteShow) View.VISIBLE else View.GONE
        }
    }

    private fun setUpLister() {
        mbinding?.textCamera?.clickWithTrigger {
            mLister?.openCamera()
            dismiss()
        }
        mbinding?.textPhoto?.clickWithTrigger {
            mLister?.openPhote()
            dismiss()
        }
        mbinding?.textSave?.clickWithTrigger {
            mLister?.savePhote()
            dismiss()
        }
        mbinding?.textCancle?.clickWithTrigger {
            dismiss()
        }
    }

    interface BaseSelectPicLister {
        fun openCamera()
        fun openPhote()
        /**
         * It has an empty default body, so implementers that never show the save entry need only
         * openCamera and openPhote.
         */
        fun savePhote() {}
    }
}
