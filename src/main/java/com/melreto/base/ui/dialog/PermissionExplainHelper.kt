/*
 * Puts camera and photo features behind a consent alert. If the image read permission is already
 * granted, the caller's callback runs immediately. Otherwise an IOSAlertDialogEx explains the use,
 * and the callback runs only when the user taps the right-hand agree button. arePermissionsGranted
 * separately checks camera and legacy storage permissions.
 */
package com.melreto.base.ui.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.permissionx.guolindev.PermissionX

object PermissionExplainHelper {
    interface CallbackListener {
        fun onCallback()
    }
    /**
     * 请求相机与相册权限说明弹窗
     */
    fun showCameraAndPhotoExplain(context: Context, callback: CallbackListener?) {
        // Only the image read permission for this Android version is checked. When it is granted,
        // the callback runs at once and no explanation dialog is shown.
        val imagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        if (PermissionX.isGranted(context, imagePermission)) {
            callback?.onCallback();
        } else {
            // The cancel button has no listener, so it only closes the alert. This method itself
            // requests no permission; the callback is reached only through the agree button.
            IOSAlertDialogEx()
                .setTitle("“本狐”想访问您的相机及相册，是否同意？")
                .setMsg("用于拍照或从相册中选择图片上传，你可以通过系统“设置”进行隐私权限管理")
                .setMsgTxtSize(14)
                .setLeftTxt("取消")
                .setRightTxt("同意")
                .setRightClickListener{
                    callback?.onCallback()
                }
                .show()
        }
    }

    /**
     * Logs both check results and returns true only when camera and legacy read storage are both
     * granted.
     */
    private fun arePermissionsGranted(context: Context): Boolean {
        val cameraGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        val storageGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        LogUtils.e(cameraGranted, storageGranted)
        return cameraGranted == PackageManager.PERMISSION_GRANTED && storageGranted == PackageManager.PERMISSION_GRANTED
    }
}
