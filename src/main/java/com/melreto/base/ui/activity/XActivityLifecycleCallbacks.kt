/*
 * Keeps one XActivityResultContract per FragmentActivity in a shared map. The entry is created in
 * onActivityCreated and removed and unregistered in onActivityDestroyed. Both steps key it by the
 * activity's toString.
 */
package com.melreto.base.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * Gives every FragmentActivity, as it is created, its own launcher for activity results, kept in
 * resultLauncherMap under the key the activity's intent carries as "activityResultApi".
 */
class XActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        val resultLauncherMap = HashMap<String, XActivityResultContract<*, *>>()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Destroy looks the entry up by this same toString, so the value must not change while
            // the activity lives.
            val key = activity.toString()
            activity.intent.putExtra("activityResultApi", key)
            resultLauncherMap[key] =
                XActivityResultContract(activity, ActivityResultContracts.StartActivityForResult())
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // remove returns null for an activity that is not a FragmentActivity, so unregister is
        // then skipped.
        resultLauncherMap.remove(activity.toString())?.unregister()
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
