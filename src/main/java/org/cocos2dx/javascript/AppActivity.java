/*
 * The launcher activity forwards each lifecycle callback to the SDKUtil singleton, passing itself.
 * In onCreate it publishes itself through the static currentActivity before SDKUtil and ADUtil are
 * set up, so that code such as MetadataUtil can reach it from there. The field is only ever set,
 * never cleared.
 */
package org.cocos2dx.javascript;

import adUtil.ADUtil;

import android.app.Activity;
import android.os.Bundle;

import sdkutil.SDKUtil;

/**
 * The launcher activity. It records itself before SDKUtil.onCreate reads it, then starts the ads.
 */
public class AppActivity extends Activity {
    private static AppActivity currentActivity = null;

    public static AppActivity currentActivity() {
        return currentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        SDKUtil.getInstance().onCreate(this);
        ADUtil.getInstance().Init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKUtil.getInstance().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKUtil.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKUtil.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKUtil.getInstance().onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKUtil.getInstance().onRestart(this);
    }

    @Override
    protected void onDestroy() {
        // Here SDKUtil is told before super.onDestroy runs, the reverse of every other callback,
        // each of which calls super first.
        SDKUtil.getInstance().onDestroy(this);
        super.onDestroy();
    }
}
