/*
 * Gate for ARouter navigation. Once init has fetched the login service, process lets every route
 * through for a logged-in user. For a guest it stops a fixed set of paths and passes all others
 * on. Every branch ends in exactly one call on the callback, which is what lets the navigation
 * either proceed or stop.
 */
package com.melreto.base.arouter.intercept;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.base.provider.ILoginService;
import com.blankj.utilcode.util.LogUtils;

/**
 * Priority 1 sets where this runs among any other ARouter interceptors; the name is only a label.
 */
@Interceptor(priority = 1, name = "LoginInterceptor")
public class LoginInterceptor implements IInterceptor {

    private static final String TAG = "LoginInterceptor";
    /**
     * Set only in init and read on every navigation, so init must run before any call to process.
     */
    private ILoginService mLoginService;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // The login check comes first, so the path list below matters only for guests.
        if (mLoginService.isLogin()) {
            callback.onContinue(postcard);
        }else{
            // Pages that require a logged-in user are interrupted
            switch (path) {
                // A guest going to "/mine/FocusListAc" matches here and is stopped, while any path
                // not listed falls to default and continues; matching is exact, case included.
                case "/publish/PushArticleAc":
                case "/publish/PubJoinAc":
                case "/publish/PushDemandAc":
                case "/publish/PubInvestmentAc":
                case "/publish/PubMineRequireAc":
                case "/discover/reportAc":
                case "/discover/MyArticleListAc":
                case "/im/SalonGroupsAc":
                case "/im/SalonGroupInfoAc":
                case "/mine/mineInfo":
                case "/mine/FocusListAc":
                case "/mine/FansListAc":
                case "/mine/accountManage":
                case "/im/NiceNewlyAc":
                case "/im/FocusNewlyAc":
                case "/im/ReplyNewlyAc":
                case "/mine/MyLearningAc":
                case "/order/commitOrder":
                case "/order/orderAc":
                case "/mine/serviceProvider":
                    LogUtils.e("拦截");
                    // Interrupts with a null Throwable, so whoever handles the interrupt gets no
                    // exception object.
                    callback.onInterrupt(null);
                    break;
                default:
                    callback.onContinue(postcard);
            }
        }

    }

    @Override
    public void init(Context context) {
        Log.d(TAG, "init");
        // Looks the login service up through ARouter by its interface type, not by a path.
        mLoginService = ARouter.getInstance().navigation(ILoginService.class);
    }
}
