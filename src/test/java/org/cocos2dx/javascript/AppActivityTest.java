package org.cocos2dx.javascript;

import static game.ScriptSide.events;
import static game.ScriptSide.get;
import static game.ScriptSide.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import adUtil.ADUtil;

import android.util.Log;

import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import game.ScriptSide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void hostStartsTheApp() throws Exception {
        AppActivity activity = ScriptSide.start().get();

        assertSame(activity, AppActivity.currentActivity());
        assertSame(activity, get(AntiAddictionUIKit.class, null, "activity"));
        assertTrue(events("ON_REWARDED_VIDEO_AVAILABLE_CHANGE").get(0).getBoolean("available"));
        assertTrue(ADUtil.getInstance().GetRewardedVideoAvailable());
        // A ready ad answers through a posted task, so while the looper is not run, no result has
        // arrived yet.
        ADUtil.getInstance().ShowRewardedVideo("start");
        assertEquals(0, events("ON_REWARDED_VIDEO_RESULT").size());
    }

    @Test
    public void lifecycleReachesDataTrackingAndADUtilInSDKUtilsOrder() throws Exception {
        ActivityController<AppActivity> app = ScriptSide.start();
        set(ADUtil.class, null, "instance",
                mock(ADUtil.class, call -> {
                    Log.d("ADUtil", call.getMethod().getName());
                    return null;
                }));
        ShadowLog.clear();

        app.pause().stop().restart().resume().pause().stop().destroy();

        List<String> seen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("ADUtil") || item.tag.equals("DataTracking")) {
                seen.add(item.tag + " " + item.msg);
            }
        }
        // On pause and resume, DataTracking is told before ADUtil, but on destroy it is told after
        // ADUtil. Stop and restart reach only ADUtil.
        assertEquals(Arrays.asList(
                "DataTracking OnPause", "ADUtil OnPause", "ADUtil OnStop", "ADUtil OnRestart",
                "DataTracking OnResume", "ADUtil OnResume", "DataTracking OnPause", "ADUtil OnPause",
                "ADUtil OnStop", "ADUtil OnDestroy", "DataTracking OnDestroy"), seen);
    }
}
