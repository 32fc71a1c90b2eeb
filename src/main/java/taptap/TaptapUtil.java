/*
 * Wraps the TapTap anti-addiction UI kit for the game. init registers a callback that turns each
 * result code from the kit into an "ON_REAL_NAME_AUTH" script event, then sets up the kit with the
 * client config. startup then begins the check for one user on the given activity, so init has to
 * run before it.
 */
package taptap;

import android.util.Log;

import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import eventdispatcher.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;

public class TaptapUtil {
    private static String LOG_TAG = "taptap";

    private static TaptapUtil instance;

    public static synchronized TaptapUtil getInstance(){
        if(instance ==null){
            instance = new TaptapUtil();
        }
        return instance;
    }

    public void init(AppActivity mainAppActivity) {
        Log.d(LOG_TAG, "Tap Init");
        AntiAddictionUICallback cb = new AntiAddictionUICallback() {


            @Override
            public void onCallback(final int code, Map<String, Object> extras) {
                Log.d(LOG_TAG, "code: " + code);
                // Wraps the bare code as JSON for the script side, so code 5 is sent as
                // {"code":5}.
                Map<String, Object> tmpMap = new HashMap<String, Object>();
                tmpMap.put("code", code);
                EventDispatcher.EvalString_EmitJsEvent(
                    "ON_REAL_NAME_AUTH",
                    new JSONObject(tmpMap).toString());
            }
        };
        // Builds the config with the switch-account option set to off.
        Config tapConfig = new Config.Builder()
                .withClientId("YOUR_TAP_CLIENT_ID")
                .showSwitchAccount(false)
                .build();
        AntiAddictionUIKit.init(mainAppActivity, tapConfig, cb);
    }

    public void startup(AppActivity mainAppActivity, String userId) {
        Log.d(LOG_TAG, "Tap startup");
        // The check runs under the given userId.
        AntiAddictionUIKit.startup(mainAppActivity, userId, false);
    }
}
