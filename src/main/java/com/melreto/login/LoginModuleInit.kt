/*
 * Answers ILoginService queries from the OAuth token stored in UserManager: it builds the combined
 * token string, reports login state and flags two auth endpoints by URL suffix.
 */
package com.melreto.login

import android.content.Context
import android.util.Log
import com.melreto.base.data.local.UserManager
import com.melreto.base.provider.ILoginService

class LoginModuleInit: ILoginService {

    override fun init(context: Context) {
        Log.d("LoginModuleInit", "init: ")
    }

    override fun getToken(): String {
        var ret = ""
        UserManager.getOauthTokenDTO()?.let {
            // For example, token_type "Bearer" and access_token "abc" give "Bearer abc", and with
            // no stored token the result is "".
            ret = "${it.token_type} ${it.access_token}"
        }
        return ret
    }

    override fun isLogin(): Boolean {
        return !(UserManager.getOauthTokenDTO()?.access_token.isNullOrBlank())
    }

    override fun mustFixToken(url: String): Boolean {
        return url.endsWith("melreto-auth/oauth/token")
                || url.endsWith("melreto-auth/api-app/v1/register/getUserRegisterStatus")
    }
}
