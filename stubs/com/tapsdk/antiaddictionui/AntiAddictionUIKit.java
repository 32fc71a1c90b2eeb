// Stand-in for the TapTap anti-addiction kit, a sign-in service that is not rebuilt here: it keeps
// what init is given and lets in any player with a user identifier, answering with its own codes.
// No client id is checked.
package com.tapsdk.antiaddictionui;

import android.app.Activity;

import com.tapsdk.antiaddiction.Config;

import java.util.HashMap;

public class AntiAddictionUIKit {
    public static final int CODE_LET_IN = 100;
    public static final int CODE_REFUSED = 101;

    private static Activity activity = null;
    private static Config config = null;
    private static AntiAddictionUICallback callback = null;

    public static void init(Activity activity, Config config, AntiAddictionUICallback callback) {
        AntiAddictionUIKit.activity = activity;
        AntiAddictionUIKit.config = config;
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, String userId, boolean isTapUser) {
        if (callback == null) {
            return;
        }
        boolean noUser = userId == null || userId.isEmpty();
        callback.onCallback(noUser ? CODE_REFUSED : CODE_LET_IN, new HashMap<String, Object>());
    }
}
