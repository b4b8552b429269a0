/*
 * Asks for the notification permission as one step of a dialog chain. show() is true only on API
 * 33 or higher while POST_NOTIFICATIONS is not granted, and a missing activity counts as not
 * granted. intercept displays a non-cancelable alert. Agreeing runs a PermissionX request and
 * opens the notification settings if the permission is not fully granted; refusing opens those
 * settings directly. Both paths then call proceed.
 */
package com.melreto.main.ui.dialog

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.base.DialogChain
import com.melreto.base.ui.dialog.base.DialogIntercept
import com.melreto.core.utils.VersionUtils
import com.permissionx.guolindev.PermissionX

/**
 * 系统通知开关弹窗
 */
class NotifyPermissionSwitchDialog: DialogIntercept {

    private var mActivity: FragmentActivity? = null

    fun attachActivity(activity: FragmentActivity): NotifyPermissionSwitchDialog {
        mActivity = activity
        return this
    }

    override fun intercept(dialogInt: DialogChain) {
        show(dialogInt)
    }

    private fun show(dialogInt: DialogChain){
        IOSAlertDialogEx()
            .setTitle("提示")
            .setMsg("为避免影响您的正常使用，本狐需要您授予通知权限")
            .setRightTxt("同意")
            .setRightClickListener {
                // Without an attached activity nothing is requested and proceed is not called, so
                // the chain does not advance from this button.
                mActivity?.run {
                    PermissionX.init(this)
                        .permissions(Manifest.permission.POST_NOTIFICATIONS)
                        .request { allGranted, grantedList, deniedList ->
                            if(!allGranted) VersionUtils.jumpNotificationSetting(mActivity)
                            dialogInt.proceed()
                        }
                }
            }
            .isCancel(false)
            .setLeftTxt("拒绝")
            .setLeftClickListener {
                VersionUtils.jumpNotificationSetting(mActivity)
                dialogInt.proceed()
            }.show()
    }

    override fun show(): Boolean {
        val result = mActivity?.run {
            PermissionX.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)
        } ?: false
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !result
    }
}
