/*
 * Extension helpers that open an ARouter route carrying an order id, and build a FragmentObserver
 * tied to a lifecycle owner and its fragment manager.
 */
package com.melreto.base.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.mvvm.FragmentObserver

/**
 * try to navigate to order detail
 */
fun ARouter.navigateToOrderDetail(activity: FragmentActivity, route: String, orderId: String?) {
    // The order id is stored under the extra key "id", so the destination must read that same key.
    this.build(route)
        .withString("id", orderId)
        .navigation(activity)
}

/**
 * 构建FragmentObserver实例
 */
fun FragmentActivity.createFragmentObserver(@IdRes container: Int): FragmentObserver {
    return FragmentObserver.Builder()
        .setLifecycle(this)
        .setFragmentContainer(container, supportFragmentManager)
        .build()
}

/**
 * 构建FragmentObserver实例
 */
fun Fragment.createFragmentObserver(@IdRes container: Int): FragmentObserver {
    // Uses childFragmentManager, so the managed fragments are nested inside this fragment rather
    // than the activity.
    return FragmentObserver.Builder()
        .setLifecycle(this)
        .setFragmentContainer(container, childFragmentManager)
        .build()
}
