package datatracking;

import android.content.Context;
import android.util.Log;

/**
 * No tracking SDK is used in this channel; each lifecycle event is recorded as a log line.
 */
public class DataTracking {
    private static String LOG_TAG = "DataTracking";

    public static void OnCreate(Context context) {
        Log.d(LOG_TAG, "OnCreate");
    }

    public static void OnResume(Context context) {
        Log.d(LOG_TAG, "OnResume");
    }

    public static void OnPause(Context context) {
        Log.d(LOG_TAG, "OnPause");
    }

    public static void OnDestroy() {
        Log.d(LOG_TAG, "OnDestroy");
    }
}
