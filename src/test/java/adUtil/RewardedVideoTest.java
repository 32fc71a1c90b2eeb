package adUtil;

import static android.os.Looper.getMainLooper;
import static game.ScriptSide.events;
import static game.ScriptSide.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import game.ScriptSide;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {
    private static final List<String> PLAYED = Arrays.asList("ON_REWARDED_VIDEO_AD_STARTED",
            "ON_REWARDED_VIDEO_RESULT", "ON_REWARDED_VIDEO_AD_ENDED", "ON_REWARDED_VIDEO_AD_CLOSED");

    /**
     * Reads the private mRewardVideoAd of the ToponUtil singleton; it is null in the case where no
     * app key is set.
     */
    private ATRewardVideoAd ad() throws Exception {
        return (ATRewardVideoAd) get(ToponUtil.class, ToponUtil.getInstance(), "mRewardVideoAd");
    }

    /**
     * Returns the code of the newest result event; it throws if no result was sent.
     */
    private int lastResult() throws Exception {
        List<JSONObject> results = events("ON_REWARDED_VIDEO_RESULT");
        return results.get(results.size() - 1).getInt("code");
    }

    @Test
    public void showWithNoAdReadyLoadsThenPlaysAndLoadsTheNext() throws Exception {
        ScriptSide.start();
        ShadowLog.clear();

        // With nothing loaded, showing starts a load first. The first task delivers the load,
        // after which the play is queued. The second task runs the play, and the finished ad leads
        // straight into a new load.
        ADUtil.getInstance().ShowRewardedVideo("reward");
        assertTrue(ad().checkAdStatus().isLoading());
        shadowOf(getMainLooper()).runOneTask();
        shadowOf(getMainLooper()).runOneTask();

        assertEquals(PLAYED, ScriptSide.names());
        assertEquals(RewardedVideoCode.OK, lastResult());
        assertTrue(ad().checkAdStatus().isLoading());
    }

    @Test
    public void showWithoutAppKeyFailsAsDidntInit() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Blanks the topon_appkey meta-data before start. Show then answers at once with
        // DIDNT_INIT, without any looper task, and no ad object is made.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("topon_appkey", "");
        ScriptSide.start();

        ADUtil.getInstance().ShowRewardedVideo("reward");

        assertEquals(Arrays.asList("ON_REWARDED_VIDEO_RESULT"), ScriptSide.names());
        assertEquals(RewardedVideoCode.DIDNT_INIT, lastResult());
        assertNull(ad());
    }

    @Test
    public void preloadedAdPlaysAtOnce() throws Exception {
        ScriptSide.start();
        // Preloading and idling lets the load answer before ShowRewardedVideo, so a single task
        // then plays the whole ad.
        ADUtil.getInstance().PreloadRewardedVideo("reward");
        shadowOf(getMainLooper()).idle();
        ShadowLog.clear();

        ADUtil.getInstance().ShowRewardedVideo("reward");
        shadowOf(getMainLooper()).runOneTask();

        assertEquals(PLAYED, ScriptSide.names());
    }

    @Test
    public void noNetworkReachesScriptAsNoInternetConnection() throws Exception {
        ScriptSide.start();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        ADUtil.getInstance().ShowRewardedVideo("reward");
        shadowOf(getMainLooper()).idle();

        assertEquals(RewardedVideoCode.NO_INTERNET_CONNECTION, lastResult());
    }

    @Test
    public void loadAndPlayFailuresMapToResultCodes() throws Exception {
        ScriptSide.start();
        ADUtil.getInstance().PreloadRewardedVideo("reward");
        ATRewardVideoListener listener =
                (ATRewardVideoListener) get(ATRewardVideoAd.class, ad(), "listener");
        // The two arrays are paired by index: each SDK error code with the result code the script
        // should get, for load and play failures alike. For example, 3001 gives 3002, and the
        // unlisted 1234 gives 400, the same as 3003.
        String[] codes = {"9999", "3003", "3001", "2008", "2006", "2003", "2004", "4004", "1234"};
        int[] results = {403, 400, 3002, 2009, 2006, 701, 502, 504, 400};

        for (int i = 0; i < codes.length; i++) {
            listener.onRewardedVideoAdFailed(new AdError(codes[i], "load"));
            assertEquals(codes[i], results[i], lastResult());
            listener.onRewardedVideoAdPlayFailed(new AdError(codes[i], "play"), null);
            assertEquals(codes[i], results[i], lastResult());
        }
        // Index 0 is the true sent during start-up; index 1 is the first change after the failures
        // began, and it reports false.
        assertFalse(events("ON_REWARDED_VIDEO_AVAILABLE_CHANGE").get(1).getBoolean("available"));
        assertFalse(ADUtil.getInstance().GetRewardedVideoAvailable());

        ShadowLog.clear();
        // Code 2005 sends nothing to the script, whether it comes from a load failure or a play
        // failure.
        listener.onRewardedVideoAdFailed(new AdError("2005", "load"));
        listener.onRewardedVideoAdPlayFailed(new AdError("2005", "play"), null);
        assertEquals(0, ScriptSide.names().size());

        // After the clear, this load success is the first availability event, and it turns
        // availability back to true.
        listener.onRewardedVideoAdLoaded();
        assertTrue(events("ON_REWARDED_VIDEO_AVAILABLE_CHANGE").get(0).getBoolean("available"));
        assertTrue(ADUtil.getInstance().GetRewardedVideoAvailable());
    }

    @Test
    public void relaysReachScriptSide() throws Exception {
        ScriptSide.start();
        ShadowLog.clear();
        ADUtil ad = ADUtil.getInstance();
        ad.OnRewardedVideoAvailableChange(false);
        ad.OnRewardedVideoAdOpened();
        ad.OnRewardedVideoAdStarted();
        ad.OnRewardedVideoAdClicked();
        ad.OnRewardedVideoAdRewarded();
        // The quoted message checks that quotes survive the JSON escaping into the script and the
        // parse back out.
        ad.OnRewardedVideoAdShowFailed(RewardedVideoCode.LOAD_FAIL, "say \"no\"");
        ad.OnRewardedVideoAdEnded();
        ad.OnRewardedVideoAdClosed();

        assertEquals(Arrays.asList("ON_REWARDED_VIDEO_AVAILABLE_CHANGE", "ON_REWARDED_VIDEO_AD_OPENED",
                "ON_REWARDED_VIDEO_AD_STARTED", "ON_REWARDED_VIDEO_AD_CLICKED", "ON_REWARDED_VIDEO_RESULT",
                "ON_REWARDED_VIDEO_RESULT", "ON_REWARDED_VIDEO_AD_ENDED", "ON_REWARDED_VIDEO_AD_CLOSED"),
                ScriptSide.names());
        assertFalse(events("ON_REWARDED_VIDEO_AVAILABLE_CHANGE").get(0).getBoolean("available"));
        assertEquals("say \"no\"", events("ON_REWARDED_VIDEO_RESULT").get(1).getString("message"));
    }
}
