/*
 * Singleton front end that the app calls for rewarded-video ads and for activity lifecycle events.
 * Init, the lifecycle hooks, preload, show and the status queries are handed to the ToponUtil
 * singleton. Listener events coming back from ToponUtil are logged and relayed to static JSBridge
 * callbacks. Init has to run before ShowRewardedVideo, or the show is answered with a DIDNT_INIT
 * failure rather than an ad.
 */
package adUtil;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import game.JSBridge;

public class ADUtil {
    private static ADUtil instance;

    private ADUtil() {
    }

    /**
     * Synchronized so that two threads making the first call concurrently still end up sharing one
     * instance.
     */
    public static synchronized ADUtil getInstance() {
        if (instance == null) {
            instance = new ADUtil();
        }
        return instance;
    }

    public void ShowBanner(String placementName, int x, int y, int weight) {
    }

    public void HideBanner() {
    }

    public void ShowInterstitial(String placementName) {
    }

    public void HideInterstitial() {
    }

    /**
     * If either metadata value is missing, ToponUtil returns without initialising, and every later
     * show then reports DIDNT_INIT.
     */
    public void Init(Activity activity) {
        ToponUtil.getInstance().Init(activity);
    }

    public void OnCreate(Context context) {
        // fb_sdk_gdpr_macro_do_not_remove
    }

    public void OnStart(Context context) {
        ToponUtil.getInstance().OnStart(context);
    }

    public void OnPause(Context context) {
        ToponUtil.getInstance().OnPause(context);
    }

    public void OnResume(Context context) {
        ToponUtil.getInstance().OnResume(context);
    }

    public void OnStop(Context context) {
        ToponUtil.getInstance().OnStop(context);
    }

    public void OnRestart(Context context) {
        ToponUtil.getInstance().OnRestart(context);
    }

    public void OnDestroy(Context context) {
        ToponUtil.getInstance().OnDestroy(context);
    }

    public void PreloadRewardedVideo(String placementName) {
        Log.d("ADUtil", "PreloadRewardedVideo: " + placementName);
        ToponUtil.getInstance().PreloadRewardedVideo(placementName);
    }

    public void ShowRewardedVideo(String placementName) {
        Log.d("ADUtil", "ShowRewardedVideo: " + placementName);
        // When no ad is ready, ToponUtil arms auto-show and starts a load, and nothing is reported
        // until that load ends.
        ToponUtil.getInstance().ShowRewardVideo(placementName);
    }

    public boolean GetRewardedVideoCapped(String placementName) {
        Log.d("ADUtil", "GetRewardedVideoCapped: " + placementName);
        // ToponUtil returns true for every placement; the name is only logged.
        return ToponUtil.getInstance().GetRewardedVideoCapped(placementName);
    }

    /**
     * Notifies JS only. ToponUtil's availability flag is not changed here, whereas ToponUtil's
     * method of the same name both notifies JS and stores the flag.
     */
    public void OnRewardedVideoAvailableChange(boolean availableChange) {
        Log.d("ADUtil", "OnRewardedVideoAvailableChange: " + availableChange);
        JSBridge.OnRewardedVideoAvailableChange(availableChange);
    }

    public boolean GetRewardedVideoAvailable() {
        Log.d("ADUtil", "GetRewardedVideoAvailable");
        return ToponUtil.getInstance().GetRewardedVideoAvailable();
    }

    /**
     * 奖励视频在观看结束后调用
     */
    public void OnRewardedVideoAdRewarded() {
        Log.d("ADUtil", "OnRewardedVideoAdRewarded");
        // A reward is reported as RewardedVideoCode.OK with an empty message. Load and play
        // failures go through the same JSBridge callback with other codes.
        JSBridge.OnRewardedVideoResult(RewardedVideoCode.OK, "");
    }


    /**
     * Used both for mapped SDK load or play errors and for the DIDNT_INIT case raised before Init,
     * so JS sees all of them through one result callback.
     */
    public void OnRewardedVideoAdShowFailed(int code, String error) {
        Log.d("ADUtil", "OnRewardedVideoAdShowFailed:" + code);
        Log.d("ADUtil", "OnRewardedVideoAdShowFailed:" + error);
        JSBridge.OnRewardedVideoResult(code, error);
    }

    public void OnRewardedVideoAdOpened() {
        Log.d("ADUtil", "OnRewardedVideoAdOpened");
        JSBridge.OnRewardedVideoAdOpened();
    }

    public void OnRewardedVideoAdClosed() {
        Log.d("ADUtil", "OnRewardedVideoAdClosed");
        JSBridge.OnRewardedVideoAdClosed();
    }

    public void OnRewardedVideoAdStarted() {
        Log.d("ADUtil", "OnRewardedVideoAdStarted");
        JSBridge.OnRewardedVideoAdStarted();
    }

    public void OnRewardedVideoAdEnded() {
        Log.d("ADUtil", "OnRewardedVideoAdEnded");
        JSBridge.OnRewardedVideoAdEnded();
    }

    public void OnRewardedVideoAdClicked() {
        Log.d("ADUtil", "OnRewardedVideoAdClicked");
        JSBridge.OnRewardedVideoAdClicked();
    }
}
