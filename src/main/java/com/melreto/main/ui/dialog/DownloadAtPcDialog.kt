/*
 * Builds and shows a bottom-aligned, slide-animated dialog that displays a file's type icon, its
 * name and a URL. A long press on the URL copies it to the clipboard and shows a short toast.
 * Callers chain setUrl and setFileName and then call show. The stored values are read when the
 * layout is bound inside show, so only the last values set before show appear.
 */
package com.melreto.main.ui.dialog

import android.content.Context
import android.view.View
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.removeAfterLast
import com.melreto.base.utils.FileTypeUtils
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.main.R
import com.melreto.main.databinding.MainDialogToolkitPcDownloadBinding
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.ClipboardUtils
import com.melreto.common.R as CommonR
import com.melreto.core.R as CoreR

class DownloadAtPcDialog {

    private var mUrl: String? = null

    private var mFileName: String? = null

    /**
     * Returns this for chaining; the value is only read later, when show binds the layout.
     */
    fun setUrl(url: String?) = apply {
        mUrl = url
    }

    fun setFileName(fileName: String?) = apply {
        mFileName = fileName
    }

    fun show(context: Context) {
        val customDialog : CustomDialog = CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.main_dialog_toolkit_pc_download){
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = MainDialogToolkitPcDownloadBinding.bind(v)
                binding.ivClose.click {
                    dialog.dismiss()
                }
                binding.ivLogo.setImageResource(FileTypeUtils.getFileIconByPath(mFileName))
                // The title is the file name passed through removeAfterLast('.'). A null name
                // gives a null title through the safe call.
                binding.tvTitle.text = mFileName?.removeAfterLast('.')
                binding.tvUrl.text = mUrl
                binding.tvUrl.setOnLongClickListener {
                    ClipboardUtils.copyText(mUrl)
                    Toaster.showShort("复制成功")
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // afterwards.
                    true
                }
            }
        })
        customDialog.setAlign(CustomDialog.ALIGN.BOTTOM)
        customDialog.setEnterAnimResId(CoreR.anim.slide_in_bottom)
        customDialog.setExitAnimResId(CoreR.anim.slide_out_bottom)
        customDialog.setCancelable(true)
        customDialog.setMaskColor(context.color(CommonR.color.color_half_transparent))
        customDialog.show()
    }
}
