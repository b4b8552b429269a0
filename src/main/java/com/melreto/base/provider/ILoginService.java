package com.melreto.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Login module service (route /login/init): the signed-in state and the Authorization value.
 */
public interface ILoginService extends IProvider {

    /** "type token" of the stored OAuth token, or "" when nobody is signed in. */
    String getToken();

    boolean isLogin();

    /** True for the URLs that carry the client's own credentials instead of the user's token. */
    boolean mustFixToken(String url);
}
