/*
 * Turns SDK account results and rewarded-video ad events into script events. Each public method
 * builds a map of the event's fields. emit serializes that map with JSONObject and hands the event
 * name and text to EventDispatcher, which evaluates a dispatch call in the script engine. Methods
 * with no fields send an empty object, {}, and nothing is kept between calls.
 */
package game;

import eventdispatcher.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends SDK and ad results to the script side, each as one named event with a JSON object.
 */
public class JSBridge {
    public static void OnSDKAccountInfoResult(int result, Map<String, Object> params) {
        Map<String, Object> tmpMap = new HashMap<String, Object>();
        tmpMap.put("result", result);
        // The params map is wrapped in its own JSONObject, so it arrives as a nested object;
        // SDKUtilTest reads it back with getJSONObject("params").
        tmpMap.put("params", new JSONObject(params));
        emit("ON_SDK_ACCOUNT_INFO_RESULT", tmpMap);
    }

    public static void OnRewardedVideoAvailableChange(boolean available) {
        Map<String, Object> tmpMap = new HashMap<String, Object>();
        tmpMap.put("available", available);
        emit("ON_REWARDED_VIDEO_AVAILABLE_CHANGE", tmpMap);
    }

    public static void OnRewardedVideoResult(int code, String message) {
        Map<String, Object> tmpMap = new HashMap<String, Object>();
        tmpMap.put("code", code);
        tmpMap.put("message", message);
        emit("ON_REWARDED_VIDEO_RESULT", tmpMap);
    }

    public static void OnRewardedVideoAdOpened() {
        emit("ON_REWARDED_VIDEO_AD_OPENED", new HashMap<String, Object>());
    }

    public static void OnRewardedVideoAdClosed() {
        emit("ON_REWARDED_VIDEO_AD_CLOSED", new HashMap<String, Object>());
    }

    public static void OnRewardedVideoAdStarted() {
        emit("ON_REWARDED_VIDEO_AD_STARTED", new HashMap<String, Object>());
    }

    public static void OnRewardedVideoAdEnded() {
        emit("ON_REWARDED_VIDEO_AD_ENDED", new HashMap<String, Object>());
    }

    public static void OnRewardedVideoAdClicked() {
        emit("ON_REWARDED_VIDEO_AD_CLICKED", new HashMap<String, Object>());
    }

    private static void emit(String event, Map<String, Object> values) {
        // JSONObject.toString escapes quotes inside strings, so a message such as say "no" stays
        // one valid literal inside the script that EventDispatcher builds.
        EventDispatcher.EvalString_EmitJsEvent(event, new JSONObject(values).toString());
    }
}
