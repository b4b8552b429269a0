/*
 * Static wrappers that turn a route path into an ARouter navigation. Most of them build a postcard
 * from the path, attach the Bundle only when one is given, set an enter and exit animation, and
 * navigate with a new LoginNavigationCallback. The shorter overloads delegate to the
 * right-animation variants. For-result variants pass a requestCode so the result returns to the
 * given activity. The path-only overloads start from the application obtained through
 * Utils.getApp() instead of an Activity.
 */
package com.melreto.base.arouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.base.arouter.intercept.LoginNavigationCallback;
import com.melreto.common.R;
import com.blankj.utilcode.util.Utils;

public class RouterManager {

    /**
     * Opens the page with no extras and no transition, from the application context.
     */
    public static void navigation(String path) {
        navigation(path, null);
    }

    /**
     * Looks up a service by its class rather than by path and returns ARouter's result unchanged.
     */
    public static <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    /**
     * Same as the four-argument form with a null bundle: right_in_250ms enter, alpha_out exit,
     * result to activity.
     */
    public static void navigationForResult(Activity activity, String path, int requestCode) {
        navigationTransRightForResult(activity, path, requestCode, null);
    }

    /**
     * Both Activity overloads delegate to navigationTransRight, so pages opened this way use
     * right_in_250ms.
     */
    public static void navigation(Activity activity, String path) {
        navigationTransRight(activity, path, null);
    }

    public static void navigation(Activity activity, String path, Bundle bundle) {
        navigationTransRight(activity, path, bundle);
    }

    /**
     * The branches use different enter animations: co_slide_in_bottom from the common R when
     * bundle is null, pop_from_bottom_anim_in from core R otherwise. Changing one branch does not
     * change the other.
     */
    public static void navigationTransBottom(Activity activity, String path, Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(R.anim.co_slide_in_bottom,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).
                    withTransition(com.melreto.core.R.anim.pop_from_bottom_anim_in,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, new LoginNavigationCallback());
        }
    }

    /**
     * Unlike navigationTransBottom, both branches here use slide_in_bottom, so the animation does
     * not depend on whether a bundle is passed.
     */
    public static void navigationTransBottomForResult(Activity activity, String path, int requestCode, Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(com.melreto.core.R.anim.slide_in_bottom,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, requestCode,new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).withTransition(com.melreto.core.R.anim.slide_in_bottom,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, requestCode,new LoginNavigationCallback());
        }
    }

    /**
     * Target of the Activity-based overloads; with(bundle) is called only when bundle is non-null,
     * and the rest of the chain is identical in both branches.
     */
    public static void navigationTransRight(Activity activity, String path, Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(com.melreto.core.R.anim.right_in_250ms,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).withTransition(com.melreto.core.R.anim.right_in_250ms,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, new LoginNavigationCallback());
        }
    }

    /**
     * Right-animation version with a request code; the result comes back to activity through
     * onActivityResult.
     */
    public static void navigationTransRightForResult(Activity activity, String path, int requestCode, Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(com.melreto.core.R.anim.right_in_250ms,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, requestCode,new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).withTransition(com.melreto.core.R.anim.right_in_250ms,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, requestCode,new LoginNavigationCallback());
        }
    }

    /**
     * Pairs fade_in with alpha_out; the null check only decides whether with(bundle) is called.
     */
    public static void navigationTransFade(Activity activity, String path, Bundle bundle){
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(com.melreto.core.R.anim.fade_in,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).withTransition(com.melreto.core.R.anim.fade_in,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, new LoginNavigationCallback());
        }
    }

    public static void navigationTransFadeForResult(Activity activity, String path, int requestCode,Bundle bundle){
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(com.melreto.core.R.anim.fade_in,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, requestCode,new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).withTransition(com.melreto.core.R.anim.fade_in,com.melreto.core.R.anim.alpha_out)
                    .navigation(activity, requestCode,new LoginNavigationCallback());
        }
    }

    /**
     * Uses the application from Utils.getApp() as context, so no Activity is needed; no transition
     * is set here.
     */
    public static void navigation(String path, Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build(path).navigation(Utils.getApp(),new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).navigation(Utils.getApp(),new LoginNavigationCallback());
        }
    }

    /**
     * Delegates to the right-animation for-result variant.
     */
    public static void navigationForResult(Activity activity, String path, int requestCode, Bundle bundle) {
        navigationTransRightForResult(activity,path,requestCode,bundle);
    }

    /**
     * The caller supplies the animation resource ids, and they go to withTransition unchanged.
     */
    public static void navigationForResult(Activity activity, String path, int requestCode, Bundle bundle, int enterAnim, int exitAnim) {
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(enterAnim, exitAnim).navigation(activity, requestCode,new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).withTransition(enterAnim, exitAnim).navigation(activity, requestCode,new LoginNavigationCallback());
        }
    }

    /**
     * Activity-based counterpart of the previous method, without a request code.
     */
    public static void navigation(Activity activity, String path, Bundle bundle, int enterAnim, int exitAnim) {
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(enterAnim, exitAnim).navigation(activity,new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build(path).with(bundle).withTransition(enterAnim, exitAnim).navigation(activity,new LoginNavigationCallback());
        }
    }

    /**
     * Calls navigation() with no context and no callback, so unlike the other overloads no
     * LoginNavigationCallback is attached.
     */
    public static void navigation(String path, Bundle bundle, int enterAnim, int exitAnim) {
        if (bundle == null) {
            ARouter.getInstance().build(path).withTransition(enterAnim, exitAnim).navigation();
        } else {
            ARouter.getInstance().build(path).with(bundle).withTransition(enterAnim, exitAnim).navigation();
        }
    }
}
