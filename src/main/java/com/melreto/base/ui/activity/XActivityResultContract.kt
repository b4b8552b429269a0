/*
 * Wraps one AndroidX activity-result registration so callers can pass a fresh callback with each
 * launch and get a fixed custom transition. The launcher is registered once, when the object is
 * built, and forwards every result to whatever callback was stored by the latest launch call.
 */
package com.melreto.base.ui.activity

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.melreto.core.R
import com.blankj.utilcode.util.Utils

class XActivityResultContract<I, O>(
    activityResultCaller: ActivityResultCaller,
    activityResultContract: ActivityResultContract<I, O>
) {
    private var activityResultCallback: ActivityResultCallback<O>? = null
    /**
     * registerForActivityResult must run while the caller is still being set up, so this object
     * has to be built during activity or fragment initialisation, not on demand.
     */
    private val launcher: ActivityResultLauncher<I>? = activityResultCaller.registerForActivityResult(activityResultContract) {
        activityResultCallback?.onActivityResult(it)
    }

    fun launch(input: I, activityResultCallback: ActivityResultCallback<O>?) {
        // Each launch replaces the stored callback, so if two launches overlap, only the newest
        // callback receives a result.
        this.activityResultCallback = activityResultCallback
        val options = ActivityOptionsCompat
            .makeCustomAnimation(Utils.getApp() as Context, R.anim.right_in_250ms, R.anim.alpha_out)
        launcher?.launch(input, options)
    }

    fun unregister() {
        launcher?.unregister()
    }
}
