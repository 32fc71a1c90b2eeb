package eventdispatcher;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class EventDispatcher {
    /**
     * Emits the event on the script side. The JSON payload is a valid script literal, so it is
     * placed in the script as it is.
     */
    public static void EvalString_EmitJsEvent(String event, String json) {
        Cocos2dxJavascriptJavaBridge.evalString(
                "cc.eventManager.dispatchCustomEvent(" + JSONObject.quote(event) + ", " + json + ");");
    }
}
