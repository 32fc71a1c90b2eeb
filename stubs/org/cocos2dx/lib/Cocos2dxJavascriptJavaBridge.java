// Stand-in for the Cocos2d-x engine's script bridge: there is no script engine here, so each
// script it is handed is logged under one tag, where a run can see every event sent to the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
