/*
 * A bottom-sheet dialog with a single download row. Tapping that row calls the listener's downLoad
 * and then closes the dialog. If no listener was set through the chained setter, the tap only
 * closes it.
 */
package com.melreto.order.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melreto.base.ext.clickWithTrigger
import com.melreto.order.databinding.OdDialogDownloadFileBinding
import com.melreto.widget.dialog.BottomBaseDialog

class OrderDownLoadFileDialog(context: Context) : BottomBaseDialog<OrderDownLoadFileDialog>(context) {

    /**
     * This is set in onCreateView, so setUpLister has to run after the inflate line there.
     */
    private lateinit var mBinding : OdDialogDownloadFileBinding
    private var mLister: DownLoadLister? = null

    override fun onCreateView(): View {
        mBinding = OdDialogDownloadFileBinding.inflate(LayoutInflater.from(mContext))
        setUpLister()
        return mBinding.root
    }

    private fun setUpLister(){
        with(mBinding){
            layoutDownload.clickWithTrigger {
                mLister?.downLoad()
                dismiss()
            }
        }
    }

    /**
     * Nothing needs to be prepared before the dialog is shown.
     */
    override fun setUiBeforShow() {

    }

    fun setOnDownLoadLister(lister: DownLoadLister) : OrderDownLoadFileDialog{
         mLister = lister
         return this
    }


    interface DownLoadLister{
         fun downLoad()
    }
}
