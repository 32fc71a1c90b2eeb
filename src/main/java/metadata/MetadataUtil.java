/*
 * Reads one string from the application's manifest meta-data, found through the activity that
 * AppActivity records in onCreate. A missing meta-data bundle, a missing key or an unknown package
 * name each give null.
 */
package metadata;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import org.cocos2dx.javascript.AppActivity;

public class MetadataUtil {
    private static String LOG_TAG = "MetadataUtil";

    /**
     * The value of a meta-data entry of the manifest's application, or null when it is absent.
     */
    public static String getString(String key) {
        // This must run after AppActivity.onCreate, because until then currentActivity() has
        // nothing recorded.
        AppActivity activity = AppActivity.currentActivity();
        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(LOG_TAG, "getString: " + key, e);
            return null;
        }
    }
}
