/*
 * Launches activities for a result through a launcher looked up per host activity, and routes
 * ARouter postcards through that same launcher. The intent-based overloads build an explicit
 * intent, either given or made for the reified type T with an optional lambda that fills extras,
 * and hand it to the launcher found by the host activity's "activityResultApi" extra. The
 * Postcard.navigation overloads all funnel into the four-argument version. That version runs
 * pretreatment, route completion, lost-route handling and interceptors, then lets _navigation
 * start an activity or return a provider or fragment instance. Fragment overloads go through
 * requireActivity, so the fragment must be attached.
 */
package com.melreto.base.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.talnono.toaster.Toaster

/**
 * Reads the key from the intent that started this activity and returns the launcher stored under
 * it in resultLauncherMap. It returns null when the extra is missing or empty, or when the map has
 * no entry for that key.
 */
fun FragmentActivity.activityResultLauncher(): XActivityResultContract<Intent, ActivityResult>? {
    //取出activity启动时携带的字符串
    val api = intent.getStringExtra("activityResultApi")
    return if (TextUtils.isEmpty(api)) {
        null
    } else {
        //此处从ActivityLifecycleCallback里面的resultLauncherMap 获取对应的启动方式
        XActivityLifecycleCallbacks.resultLauncherMap[api] as XActivityResultContract<Intent, ActivityResult>?
    }
}

@JvmOverloads
fun FragmentActivity.registerForActivityResult(
    intent: Intent,
    activityResultCallback: ActivityResultCallback<ActivityResult>? = null
) {
    // When no launcher exists for this activity, the intent is dropped without any error and the
    // callback is never invoked.
    activityResultLauncher()?.launch(intent, activityResultCallback)
}

inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult(
    intentExtra: (Intent) -> Unit = {},
    activityResultCallback: ActivityResultCallback<ActivityResult>? = null
) {
    // The intent targets T explicitly, and intentExtra runs on it before launch so the caller can
    // add extras or flags.
    val intent = Intent(this, T::class.java).also(intentExtra)
    registerForActivityResult(intent, activityResultCallback)
}

inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult() {
    val intent = Intent(this, T::class.java)
    registerForActivityResult(intent, null)
}

inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult(
    intentExtra: (Intent) -> Unit
) {
    val intent = Intent(this, T::class.java).also(intentExtra)
    registerForActivityResult(intent, null)
}

fun Fragment.registerForActivityResult(
    intent: Intent,
    activityResultCallback: ActivityResultCallback<ActivityResult>? = null
) {
    // The launcher comes from the host activity, so it is the host activity's own starting intent
    // that must carry the key.
    requireActivity().activityResultLauncher()?.launch(intent, activityResultCallback)
}

fun Fragment.registerForActivityResult(intent: Intent) {
    requireActivity().activityResultLauncher()?.launch(intent, null)
}

inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(
    intentExtra: (Intent) -> Unit = {},
    activityResultCallback: ActivityResultCallback<ActivityResult>? = null
) {
    // requireActivity is called twice here and throws IllegalStateException either time if the
    // fragment is detached.
    val intent = Intent(requireActivity(), T::class.java).also(intentExtra)
    requireActivity().activityResultLauncher()?.launch(intent, activityResultCallback)
}

inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult() {
    val intent = Intent(requireActivity(), T::class.java)
    requireActivity().activityResultLauncher()?.launch(intent, null)
}

inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(
    intentExtra: (Intent) -> Unit
) {
    val intent = Intent(requireActivity(), T::class.java).also(intentExtra)
    requireActivity().activityResultLauncher()?.launch(intent, null)
}

fun Postcard.navigation(
    activity: FragmentActivity?,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): Any? {
    // Passing no NavigationCallback means a missing route is reported to DegradeService, if one is
    // registered.
    return navigation(activity, null, activityResultCallback)
}

fun Postcard.navigation(
    fragment: Fragment?,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): Any? {
    // A null fragment becomes a null activity, so the main overload returns null without
    // navigating.
    return navigation(fragment?.requireActivity(), null, activityResultCallback)
}

fun Postcard.navigation(
    fragment: Fragment?,
    callback: NavigationCallback?,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): Any? {
    return navigation(fragment?.requireActivity(), callback, activityResultCallback)
}

/**
 * 支持kotlin 扩展函数的路由跳转，带activityResultCallback参数
 */
fun Postcard.navigation(
    activity: FragmentActivity?,
    callback: NavigationCallback?,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): Any? {
    // Without a host activity there is no launcher to use, so nothing runs at all.
    if (null == activity) {
        return null
    }
    val pretreatmentService = ARouter.getInstance().navigation(
        PretreatmentService::class.java
    )
    // The pretreatment service is optional; when it is present and returns false, navigation stops
    // here.
    if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, this)) {
        // Pretreatment failed, navigation canceled.
        return null
    }

    try {
        // Fills in the postcard's route type and destination from ARouter's route table, and
        // throws NoRouteFoundException for an unknown path.
        LogisticsCenter.completion(this)
    } catch (ex: NoRouteFoundException) {
        debugLog(activity, path, group)
        // Only one party hears about a lost route: the caller's callback when given, otherwise the
        // global DegradeService.
        if (null != callback) {
            callback.onLost(this)
        } else {
            val degradeService =
                ARouter.getInstance().navigation(DegradeService::class.java)
            if (null != degradeService) {
                degradeService.onLost(activity, this)
            }
        }
        return null
    }

    //单步navigation 回掉支持
    callback?.onFound(this)

    val interceptorService = ARouter.getInstance().navigation(
        InterceptorService::class.java
    )
    // Green-channel postcards skip interception, and so does every postcard when no
    // InterceptorService is registered.
    return if (!isGreenChannel && null != interceptorService) {
        interceptorService.doInterceptions(
            this,
            object : InterceptorCallback {
                /**
                 * Continue process
                 *
                 * @param postcard route meta
                 */
                override fun onContinue(postcard: Postcard) {
                    // The result of _navigation is discarded here, so a provider or fragment
                    // reached through interceptors is never returned to the caller.
                    _navigation(activity, this@navigation, activityResultCallback)
                }

                /**
                 * Interrupt process
                 *
                 * @param exception Reson of interrupt.
                 */
                override fun onInterrupt(exception: Throwable) {
                    // Only the postcard is reported; the interrupting exception is not passed on.
                    callback?.onInterrupt(this@navigation)
                }
            })
        // This branch returns null at once instead of waiting for onContinue.
        null
    } else {
        _navigation(activity, this, activityResultCallback)
    }
}

private fun debugLog(
    activity: FragmentActivity,
    path: String?,
    group: String?,
) {
    // The no-route toast is shown only when ARouter is in debug mode.
    if (ARouter.debuggable()) {
        // Show friendly tips for user.
        activity.runOnUiThread {
            Toaster.showLong("There's no route matched!Path = [$path]Group = [$group]")
        }
    }
}

private fun _navigation(
    activity: FragmentActivity,
    postcard: Postcard,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): Any? {
    // The result stays null for ACTIVITY routes and for any type not handled below.
    var result: Any? = null
    when (postcard.type) {
        RouteType.ACTIVITY -> {
            // Build intent
            val intent = Intent(activity, postcard.destination)
            postcard.extras?.let {
                intent.putExtras(it)
            }

            // Set flags.
            val flags = postcard.flags
            // -1 marks "no flags"; any other value replaces the intent's flags outright rather
            // than adding to them.
            if (-1 != flags) {
                intent.flags = flags
            }

            // Set Actions
            val action = postcard.action
            if (action != null) {
                intent.action = action
            }

            // The launch and the transition override run together on the UI thread, with the
            // override issued right after the start it should apply to.
            activity.runOnUiThread {
                activity.registerForActivityResult(intent, activityResultCallback)
                // 支持自定义转场动画
                if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                    activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                }
            }
        }
        RouteType.PROVIDER -> {
            result = postcard.provider
        }
        RouteType.FRAGMENT -> {
            val fragmentMeta = postcard.destination
            try {
                // This needs a public no-argument constructor; any failure is printed and the
                // result becomes null.
                val instance = fragmentMeta.getConstructor().newInstance()
                // An instance that is not a Fragment is still returned, but the postcard extras
                // are not attached to it.
                if (instance is Fragment) {
                    instance.arguments = postcard.extras
                }
                result = instance
            } catch (ex: Exception) {
                ex.printStackTrace()
                result = null
            }
        }
        else -> {}
    }
    return result
}
