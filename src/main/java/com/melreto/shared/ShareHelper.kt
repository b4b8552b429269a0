/*
 * Offers one-call share actions for WeChat friends, WeChat Moments, Weibo and QQ. Each builds a
 * MelreToShared with its SharedType and a callback that only shows a toast for success, failure or
 * cancel, then starts the share from the given activity. It also copies a link to the clipboard
 * and opens the report page through the router.
 */
package com.melreto.shared

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melreto.base.arouter.RouterManager
import com.melreto.shared.cons.SharedType
import com.melreto.shared.entity.SharedDTO
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils

object ShareHelper {

    fun byWX(requireActivity: FragmentActivity, sharedDTO: SharedDTO) {
        LogUtils.e("微信分享")
        // Each call makes a new instance, so its callback is stored under a fresh timestamp key
        // and stays in the static map until one of the receiving activities removes it.
        MelreToShared()
            .setType(SharedType.WEIXIN)
            .addCallback(object : MelreToShared.SharedCallback {
                override fun onSuccess() {
                    Toaster.show("微信好友分享成功！")
                }

                // The status code is ignored, so every failure shows the same toast.
                override fun onFail(status: Int) {
                    Toaster.show("微信好友分享失败！")
                }

                override fun onCancel() {
                    Toaster.show("微信好友分享取消！")
                }
            }).share(requireActivity, sharedDTO)
    }


    /**
     * 微信朋友圈分享
     */
    fun byWXMoment(requireActivity: FragmentActivity, sharedDTO: SharedDTO) {
        LogUtils.e("朋友圈分享")
        MelreToShared()
            .setType(SharedType.WEIXIN_MOMENTS)
            .addCallback(object : MelreToShared.SharedCallback {
                override fun onSuccess() {
                    Toaster.show("朋友圈分享成功！")
                }

                override fun onFail(status: Int) {
                    Toaster.show("朋友圈分享失败！")
                }

                override fun onCancel() {
                    Toaster.show("朋友圈分享取消！")
                }
            }).share(requireActivity, sharedDTO)
    }

    fun byWB(requireActivity: FragmentActivity, sharedDTO: SharedDTO) {
        LogUtils.e("微博分享")
        MelreToShared()
            .setType(SharedType.WEIBO)
            .addCallback(object : MelreToShared.SharedCallback {
                override fun onSuccess() {
                    Toaster.show("微博分享成功！")
                }

                override fun onFail(status: Int) {
                    // This message is shown for any failure status, whatever the code is.
                    Toaster.show("分享失败，未检测到微博APP！")
                }

                override fun onCancel() {
                    Toaster.show("微博分享取消！")
                }
            }).share(requireActivity, sharedDTO)
    }

    fun byQQ(requireActivity: FragmentActivity, sharedDTO: SharedDTO) {
        LogUtils.e("QQ分享")
        MelreToShared()
            .setType(SharedType.QQ)
            .addCallback(object : MelreToShared.SharedCallback {
                override fun onSuccess() {
                    Toaster.show("QQ分享成功！")
                }

                override fun onFail(status: Int) {
                    Toaster.show("QQ分享失败！")
                }

                override fun onCancel() {
                    Toaster.show("QQ分享取消！")
                }
            }).share(requireActivity, sharedDTO)
    }

    /**
     * 复制链接
     */
    fun copyLink(shareUrl: String?) {
        ClipboardUtils.copyText(shareUrl)
        // The toast follows the copy without checking whether the copy succeeded.
        Toaster.show("复制成功")
    }

    /**
     * 跳转举报
     */
    fun gotoReportAc(requireActivity: FragmentActivity, bundle: Bundle) {
        // The caller's bundle is passed on unchanged as the arguments of the report route.
        RouterManager.navigation(
            requireActivity,
            "/discover/reportAc",
            bundle
        )
    }

}
