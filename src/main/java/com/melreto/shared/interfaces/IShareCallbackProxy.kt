/*
 * Gives IShareCallback default behaviour. The copy-link handler and the four platform handlers
 * pass a non-null sharedDTO to the matching ShareHelper routine. The edit, collect, report, delete
 * and no-interest handlers do nothing. Implementers extend this interface and override only the
 * buttons whose behaviour differs, and no default reads the mode argument.
 */
package com.melreto.shared.interfaces

import androidx.fragment.app.FragmentActivity
import com.melreto.shared.ShareHelper
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.entity.SharedDTO
import com.blankj.utilcode.util.LogUtils

/**
 * 代理类, 实现默认功能(复制连接&微信&QQ&微博)
 */
interface IShareCallbackProxy : IShareCallback {

    /**
     * 复制链接回调
     */
    override fun copyLinkCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
        // Each default call logs at error level first. A null sharedDTO then skips the copy
        // without further notice, and only the item's url field is copied.
        LogUtils.e("调用了默认实现")
        sharedDTO?.let { ShareHelper.copyLink(it.url) }
    }

    /**
     * 微博点击事件
     */
    override fun weiboCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
        LogUtils.e("调用了默认实现")
        // Same pattern as the other platform defaults: log, then forward the activity and item
        // only when the item is present.
        sharedDTO?.let { ShareHelper.byWB(requireActivity,it) }
    }

    /**
     * 微信点击事件
     */
    override fun weixinCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
        LogUtils.e("调用了默认实现")
        sharedDTO?.let { ShareHelper.byWX(requireActivity,it) }
    }

    /**
     * 朋友圈点击事件
     */
    override fun wxMomentCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
        LogUtils.e("调用了默认实现")
        sharedDTO?.let { ShareHelper.byWXMoment(requireActivity,it) }
    }

    /**
     * QQ点击事件
     */
    override fun qqCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
        LogUtils.e("调用了默认实现")
        sharedDTO?.let { ShareHelper.byQQ(requireActivity,it) }
    }

    /**
     * 其他的默认不做处理
     */
    override fun editCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {

    }
    /**
     * These bodies are empty, so a subclass that does not override them gets no effect when the
     * matching button is pressed.
     */
    override fun collectCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
    }

    override fun reportCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
    }

    override fun deleteCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
    }

    override fun noInterestCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
    }
}
