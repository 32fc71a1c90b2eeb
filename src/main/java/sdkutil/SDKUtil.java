/*
 * Singleton that the host activity calls on each lifecycle event and fans out to the ad,
 * data-tracking and TapTap anti-addiction helpers. It also passes account-info results on to the
 * script layer through JSBridge. onCreate must run first, because it stores the current
 * AppActivity that the TapTap calls later receive. Resume and pause reach both the tracking and ad
 * helpers, while stop and restart reach only the ad helper.
 */
package sdkutil;

import adUtil.ADUtil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import datatracking.DataTracking;

import game.BaseSDKUtil;
import game.JSBridge;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

import taptap.TaptapUtil;

public class SDKUtil extends BaseSDKUtil {
    private static String LOG_TAG = "USDK SDKUtil";
    private static String Tag = "USDK channels/szgame/src/java/sdkutil/SDKUtil";

    /*
     * 在需要用到SDKUtil的地方Action如下
     * SDKUtil.getInstance()
     */
    private static SDKUtil instance;
    /**
     * Creates the instance on first use; synchronized so two threads calling at once cannot each
     * build one.
     */
    public static synchronized SDKUtil getInstance(){
        if(instance ==null){
            instance = new SDKUtil();
        }
        return instance;
    }
    private SDKUtil(){
    }

    //AppActivity需要设置,用于Activity调用与SDKUtil
    private AppActivity mainAppActivity = null;

    @Override
    public void AntiAddictionStartup(String userIdentifier) {
        // Starts the anti-addiction check for this user on the activity stored by onCreate, so it
        // depends on onCreate having run.
        TaptapUtil.getInstance().startup(this.mainAppActivity, userIdentifier);
    }

    public void GetAccountInfo(String ...args) {
        Log.d(Tag, "GetAccountInfo");
    }

    public void GetAccountInfoResult(int result, Map<String, Object> params) {
        Log.d(Tag, "GetAccountInfoResult :"+result);
        // The result code and params go to the script side unchanged; this method adds only a log
        // line.
        JSBridge.OnSDKAccountInfoResult(result, params);
    }

    @Override
    public void SubmitRoleInfo(int type, Map<String, Object> params) {

    }

    public void Login(String ...args) {
        Log.d(Tag, "Login");
    }

    public void OnLoginResult(int result) {
        // Only logs here; the result is not passed on to the script layer.
        Log.d(Tag, "OnLoginResult :"+result);
    }

    public void onCreate(Context baseContext) {
        // Stored before the TapTap init below so that init and later startup calls share the same
        // activity.
        this.mainAppActivity =  AppActivity.currentActivity();
        ADUtil.getInstance().OnCreate(baseContext);
        DataTracking.OnCreate(baseContext);
        TaptapUtil.getInstance().init(this.mainAppActivity);
    }

    public void onStart(Context baseContext) {
    }


    public void onResume(Context baseContext) {
        // Tracking is resumed before ads, and onPause below keeps that same order.
        DataTracking.OnResume(baseContext);
        ADUtil.getInstance().OnResume(baseContext);
    }

    public void onPause(Context baseContext) {
        DataTracking.OnPause(baseContext);
        ADUtil.getInstance().OnPause(baseContext);
    }

    public void onStop(Context baseContext) {
        ADUtil.getInstance().OnStop(baseContext);
    }

    public void requestPermissions() {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onBackPressed() {

    }

    public void onRestart(Context baseContext) {
        ADUtil.getInstance().OnRestart(baseContext);
    }

    public void onNewIntent(Intent intent) {

    }

    public void onDestroy(Context baseContext) {
        ADUtil.getInstance().OnDestroy(baseContext);
        // DataTracking's destroy hook takes no context, unlike its other lifecycle hooks.
        DataTracking.OnDestroy();
    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public void onWindowFocusChanged(boolean hasFocus) {

    }


}
