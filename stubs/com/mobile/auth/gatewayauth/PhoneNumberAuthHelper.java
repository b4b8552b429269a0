// Stand-in for the phone-number auth SDK's PhoneNumberAuthHelper (carrier one-key login): no carrier
// gateway is reachable here, so every check and token request answers that one-key login is unavailable.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final String CODE_UNAVAILABLE = "600007";
    private static final String MSG_UNAVAILABLE = "one-key login is unavailable here";
    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        failLater();
    }

    public void getLoginToken(Context context, int timeout) {
        failLater();
    }

    /**
     * This stub always reports failure with an empty vendor, whereas the SDK can fetch the number
     * ahead and call onTokenSuccess.
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener preListener) {
        handler.post(() -> preListener.onTokenFailed("", TokenRet.of(CODE_UNAVAILABLE, MSG_UNAVAILABLE).toJsonString()));
    }

    private void failLater() {
        String ret = TokenRet.of(CODE_UNAVAILABLE, MSG_UNAVAILABLE).toJsonString();
        handler.post(() -> {
            if (listener != null) listener.onTokenFailed(ret);
        });
    }

    public void hideLoginLoading() {
    }

    /**
     * This does nothing here because no auth page is ever opened, while in the SDK it closes the
     * auth page.
     */
    public void quitLoginPage() {
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void setUIClickListener(AuthUIControlClickListener l) {
        uiClickListener = l;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }
}
