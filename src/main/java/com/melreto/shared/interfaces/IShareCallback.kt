/*
 * Declares the actions a share panel can report, one method per button. Each method receives the
 * hosting activity, the current SharedMode and the item being shared. Because sharedDTO is
 * nullable, every implementation has to cope with a missing item. IShareCallbackProxy supplies
 * defaults, so implementers override only the buttons they care about.
 */
package com.melreto.shared.interfaces

import androidx.fragment.app.FragmentActivity
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.entity.SharedDTO

/**
 * The first parameter is a FragmentActivity rather than a plain Activity, so handlers can use
 * fragment APIs on it.
 */
interface IShareCallback {

    /**
     * 微信点击事件
     */
    fun weixinCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * 朋友圈点击事件
     */
    fun wxMomentCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * 微博点击事件
     */
    fun weiboCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * QQ点击事件
     */
    fun qqCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * 复制链接回调
     */
    fun copyLinkCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * 进入编辑模式
     */
    fun editCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * 删除回调
     */
    fun deleteCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * 收藏
     */
    fun collectCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * 举报
     */
    fun reportCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

    /**
     * 无兴趣
     */
    fun noInterestCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?)

}
