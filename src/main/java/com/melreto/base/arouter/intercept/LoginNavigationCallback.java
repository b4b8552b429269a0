package com.melreto.base.arouter.intercept;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.base.arouter.ARouterLogin;

/**
 * Navigation callback for pages that need a signed-in user: when LoginInterceptor stops the
 * navigation, the code login page opens instead.
 */
public class LoginNavigationCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        ARouter.getInstance().build(ARouterLogin.AC_LOGIN_AUTH_CODE).navigation();
    }
}
