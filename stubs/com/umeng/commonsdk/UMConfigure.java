// Stand-in for Umeng's UMConfigure (analytics SDK set-up): nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
