// Stand-in for the TopOn ad SDK's rewarded video ad, with no ad network behind it: a load fills
// unless the SDK was not set up or there is no network, and a show plays the ad at once. As with a
// real network, every answer comes later, on the main thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private ATRewardVideoListener listener;
    private boolean loading = false;
    private boolean ready = false;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        loading = true;
        handler.post(() -> {
            loading = false;
            AdError error = loadError();
            if (error != null) {
                listener.onRewardedVideoAdFailed(error);
                return;
            }
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    private AdError loadError() {
        if (!ATSDK.isInited(context)) {
            return new AdError("3001", "SDK not initialized");
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new AdError("9999", "No network connection");
        }
        return null;
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading);
    }

    public void show(Activity activity) {
        boolean played = ready;
        ready = false;
        handler.post(() -> {
            if (!played) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4001", "No ad ready"), null);
                return;
            }
            ATAdInfo info = new ATAdInfo();
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
