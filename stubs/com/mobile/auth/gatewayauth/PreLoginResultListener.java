// Stand-in for the phone-number auth SDK's PreLoginResultListener: the result of fetching the number ahead.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
