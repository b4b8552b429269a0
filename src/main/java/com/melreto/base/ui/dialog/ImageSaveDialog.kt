/*
 * Shows a bottom sheet with save and cancel buttons for an image URL. Save asks PermissionX for
 * media or storage permissions chosen by Android version. It downloads the picture through
 * DownloadPictureUtil only when the needed permission is granted, and shows a toast otherwise.
 * Both buttons notify the optional IClickCallback and close the sheet.
 */
package com.melreto.base.ui.dialog

import android.Manifest
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.melreto.base.R
import com.melreto.base.databinding.BaseDialogSaveImageBinding
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.core.utils.VersionUtils
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.preview.tools.image.DownloadPictureUtil
import com.talnono.toaster.Toaster
import com.permissionx.guolindev.PermissionX

class ImageSaveDialog {
    private var mClickCallback: IClickCallback? = null

    /**
     * 弹窗点击监听
     * @param clickCallback
     */
    fun setClickCallback(clickCallback: IClickCallback?): ImageSaveDialog {
        mClickCallback = clickCallback
        return this
    }

    /**
     * 显示弹窗
     */
    fun show(activity: FragmentActivity, url: String?) {
        // When VersionUtils.isAndroidTIRAMISU() is true, the three READ_MEDIA permissions are
        // requested; otherwise the legacy read and write storage permissions are.
        val permissions = arrayListOf<String>()
        if (VersionUtils.isAndroidTIRAMISU()){
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        val dialog = BottomDialog.build(object :
            OnBindView<BottomDialog>(R.layout.base_dialog_save_image) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = BaseDialogSaveImageBinding.bind(v)
                binding.btSave.click {
                    PermissionX.init(activity)
                        .permissions(permissions)
                        .request { allGranted, grantedList, deniedList ->
                        if (allGranted || grantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                            DownloadPictureUtil.downloadPicture(activity, url)
                        } else {
                            Toaster.show("请授权应用存储权限后使用")
                        }
                    }
                    // These run as soon as the request starts, so onNext fires and the sheet
                    // closes before the user answers the prompt.
                    mClickCallback?.onNext()
                    dialog.dismiss()
                }
                binding.btCancel.click {
                    mClickCallback?.onCancel()
                    dialog.dismiss()
                }
            }
        })
        dialog.setAllowInterceptTouch(false)
        dialog.setBackgroundColor(activity.color(com.melreto.common.R.color.transparent))
        dialog.show()
    }

    /**
     * onNext is called for the save button whatever the permission result; onCancel is called for
     * the cancel button.
     */
    interface IClickCallback {
        fun onCancel()
        fun onNext()
    }
}
