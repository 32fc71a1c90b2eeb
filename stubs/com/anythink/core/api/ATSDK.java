// Stand-in for the TopOn ad SDK's entry point: it records which app was set up; no ad network.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static Context initedApp = null;

    public static void init(Context context, String appId, String appKey) {
        initedApp = context.getApplicationContext();
    }

    public static boolean isInited(Context context) {
        return context != null && context.getApplicationContext() == initedApp;
    }

    public static String getSDKVersionName() {
        return "stand-in 1.0";
    }
}
