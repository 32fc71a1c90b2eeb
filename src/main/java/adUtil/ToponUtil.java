/*
 * Drives the ad SDK through one shared rewarded-video ad object. Init reads the app id and key
 * from metadata, initialises the SDK and marks the class ready. PreloadRewardedVideo creates the
 * ad with its listener on first use and loads it. ShowRewardVideo shows a ready ad, or sets
 * autoShow so that the load callback shows it later. The listener turns SDK events and string
 * error codes into ADUtil calls, and ADUtil relays them to JSBridge.
 */
package adUtil;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import game.JSBridge;

import metadata.MetadataUtil;

public class ToponUtil {
    private static ToponUtil instance;
    private String TAG = "ToponUtil";
    private String appid = "";
    private String appKey = "";
    /**
     * Created once, by the first PreloadRewardedVideo call, and bound to that call's placement;
     * placement names passed in later calls do not change it.
     */
    private ATRewardVideoAd mRewardVideoAd = null;

    /**
     * Stored by Init; used both to construct the ad and as the activity the ad is shown in.
     */
    private Activity ADActivity = null;
    /**
     * Becomes true only after a successful Init. ShowRewardVideo checks it, but
     * PreloadRewardedVideo does not.
     */
    private boolean isInit = false;

    private ToponUtil() {
    }

    /**
     * Holds the last availability value sent to JSBridge, so a repeat load does not send true a
     * second time.
     */
    private boolean rewardedVideoAvailable = false;


    public static synchronized ToponUtil getInstance() {
        if (instance == null) {
            instance = new ToponUtil();
        }
        return instance;
    }

    /**
     * Both fields are overwritten even when the result is false. The result is false if either
     * value is null or empty.
     */
    private boolean readMetadata() {
        // 读取TopOn的应用参数
        appid = MetadataUtil.getString("topon_appid");
        appKey = MetadataUtil.getString("topon_appkey");
        Log.d("ADUTIL", "readMetadata:" + appid);
        if (isEmpty(appid) || isEmpty(appKey)) {
            return false;
        }
        return true;
    }

    /**
     * Set when a show is requested with no ad ready, and cleared only when show is actually called
     * on a ready ad.
     */
    public boolean autoShow = false;

    /**
     * A failed metadata read returns before the SDK is initialised, which leaves isInit false.
     */
    public void Init(Activity ctx) {
        if (!readMetadata()) {
            return;
        }
        InitTTAT();
        // 初始化SDK
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.init(ctx, appid, appKey);

        ADActivity = ctx;
        // Availability is reported as true right after init, before any ad has loaded. Only the
        // no-fill error codes set it back to false, and the next loaded ad sets it true again.
        OnRewardedVideoAvailableChange(true);
        isInit = true;
    }

    /**
     * Turns off the direct-download option on that network's init manager; Init calls this before
     * ATSDK.init.
     */
    public void InitTTAT() {
        TTATInitManager ttInitManager = TTATInitManager.getInstance();
        ttInitManager.setIsOpenDirectDownload(false);
    }

    /**
     * 预加载视频广告，该方法负责的仅是加载部分逻辑。
     */
    public void PreloadRewardedVideo(String placementName) {

        // Later calls skip this block and reuse the existing ad and listener, which captured the
        // placementName from this call.
        if (mRewardVideoAd == null) {
            // 创建RewardVideoAd对象
            mRewardVideoAd = new ATRewardVideoAd(ADActivity, placementName);
            // 设置监听器
            mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    // The check stops a second true from reaching JSBridge when the flag is
                    // already true.
                    if (!getInstance().rewardedVideoAvailable) {
                        getInstance().OnRewardedVideoAvailableChange(true);
                    }
                    // Completes a pending ShowRewardVideo. The ad is now ready, so the ad is shown
                    // and autoShow is cleared.
                    if (getInstance().autoShow) {
                        getInstance().ShowRewardVideo(placementName);
                    }
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    String errorMsg = adError.getFullErrorInfo();
                    Log.e(TAG, "onRewardedVideoAdFailed:" + errorMsg);

                    // Maps SDK error code strings onto RewardedVideoCode values. Any unlisted code
                    // takes the default branch and is reported as ERROR.
                    int code = RewardedVideoCode.OK;
                    // Example: "4003" sets availability to false and reports NO_ADS_TO_SHOW.
                    // "2008" reports LOAD_FREQUENTLY. An unlisted code such as "1234" reports
                    // ERROR.
                    switch (adError.getCode()) {
                        case "9999":
                            code = RewardedVideoCode.NO_INTERNET_CONNECTION;
                            break;
                        case "3003":
                            code = RewardedVideoCode.ERROR;
                            break;
                        case "3002":
                        case "3001":
                            code = RewardedVideoCode.INIT_INFO_ERROR;
                            break;
                        // Returns without any failure callback, so JS receives no result for this
                        // code.
                        case "2005":
                            return;
                        //不回调
                        case "4001":
                        case "4002":
                        case "4003":
                        case "4004":
                        case "4005":
                        case "4006":
                            getInstance().OnRewardedVideoAvailableChange(false);
                            code = RewardedVideoCode.NO_ADS_TO_SHOW;
                            break;
                        case "2009":
                        case "2008":
                        case "2007":
                            code = RewardedVideoCode.LOAD_FREQUENTLY;
                            break;
                        case "2006":
                            code = RewardedVideoCode.LOST_THIRD_SDK;
                            break;
                        case "2003":
                            code = RewardedVideoCode.PLACEMENT_REACHED_LIMIT;
                            break;
                        case "2004":
                            code = RewardedVideoCode.NOT_ALLOW;
                            break;
                        default:
                            code = RewardedVideoCode.ERROR;
                            break;
                    }

                    // Only the short description goes to JS; the full error text is only logged.
                    ADUtil.getInstance().OnRewardedVideoAdShowFailed(code, adError.getDesc());
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    ADUtil.getInstance().OnRewardedVideoAdStarted();
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                    ADUtil.getInstance().OnRewardedVideoAdEnded();
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    String errorMsg = adError.getFullErrorInfo();
                    Log.e(TAG, "onRewardedVideoAdFailed:" + errorMsg);

                    int code = RewardedVideoCode.OK;
                    switch (adError.getCode()) {
                        case "9999":
                            code = RewardedVideoCode.NO_INTERNET_CONNECTION;
                            break;
                        case "3003":
                            code = RewardedVideoCode.ERROR;
                            break;
                        case "3002":
                        case "3001":
                            code = RewardedVideoCode.INIT_INFO_ERROR;
                            break;
                        case "2005":
                            return;
                        //不回调
                        case "4001":
                        case "4002":
                        case "4003":
                        case "4004":
                        case "4005":
                        case "4006":
                            getInstance().OnRewardedVideoAvailableChange(false);
                            code = RewardedVideoCode.NO_ADS_TO_SHOW;
                            break;
                        case "2009":
                        case "2008":
                        case "2007":
                            code = RewardedVideoCode.LOAD_FREQUENTLY;
                            break;
                        case "2006":
                            code = RewardedVideoCode.LOST_THIRD_SDK;
                            break;
                        case "2003":
                            code = RewardedVideoCode.PLACEMENT_REACHED_LIMIT;
                            break;
                        case "2004":
                            code = RewardedVideoCode.NOT_ALLOW;
                            break;
                        default:
                            code = RewardedVideoCode.ERROR;
                            break;
                    }
                    ADUtil.getInstance().OnRewardedVideoAdShowFailed(code, adError.getDesc());
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    // The reload is started before JS hears about the close, so the next ad is
                    // already loading when the game reacts.
                    mRewardVideoAd.load();
                    // 广告关闭后重新加载下一个广告
                    ADUtil.getInstance().OnRewardedVideoAdClosed();
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    // The reward arrives as its own event, separate from the close. JS receives an
                    // OK result here.
                    ADUtil.getInstance().OnRewardedVideoAdRewarded();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    ADUtil.getInstance().OnRewardedVideoAdClicked();
                }
            });
        }
        // Skips loading when an ad is already ready. This method does not check for a load in
        // progress; ShowRewardVideo checks that before calling here.
        if (!mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.load();
        }
    }

    /**
     * 展视频广告
     */
    public void ShowRewardVideo(String placementName) {
        // Before Init, the failure is reported at once instead of attempting a load.
        if (!isInit) {
            Log.e(TAG, "还未初始化");
            ADUtil.getInstance().OnRewardedVideoAdShowFailed(RewardedVideoCode.DIDNT_INIT, "ADUtil Didn't Init");
            return;
        }
        Log.e(TAG, "初始化sucess");
        if (CheckVideoReady()) {
            mRewardVideoAd.show(ADActivity);
            autoShow = false;
        } else {
            // If the load then fails, autoShow stays true, so a later successful load shows the ad
            // without a new request.
            autoShow = true;
            if (!CheckVideoLoading()) {
                PreloadRewardedVideo(placementName);
            }
            //不回调
        }
    }

    /**
     * Returns false while no ad object exists, which makes ShowRewardVideo start a preload.
     */
    private boolean CheckVideoLoading() {
        if (mRewardVideoAd == null) {
            return false;
        }
        // 广告加载状态
        ATAdStatusInfo loadInfo = mRewardVideoAd.checkAdStatus();
        // 广告是否正在加载
        if (loadInfo.isLoading()) {
            return true;
        }
        return false;
    }

    /**
     * 检查广告是否准备好。
     *
     * @return 若广告已准备好，则返回结果为true，即可展示，否则返回结果为false。
     */
    private boolean CheckVideoReady() {
        if (mRewardVideoAd == null) {
            return false;
        }
        // 广告是否准备好
        return mRewardVideoAd.isAdReady();
    }

    /**
     * JS is notified before the new value is stored in the flag.
     */
    public void OnRewardedVideoAvailableChange(boolean availableChange) {
        Log.d("ADUtil", "OnRewardedVideoAvailableChange: " + availableChange);
        JSBridge.OnRewardedVideoAvailableChange(availableChange);
        rewardedVideoAvailable = availableChange;
    }

    public boolean GetRewardedVideoAvailable() {
        Log.d("TAG", "GetRewardedVideoAvailable");
        return rewardedVideoAvailable;
    }

    /*
     * 该广告是否已被限制
     * */
    public boolean GetRewardedVideoCapped(String placementName) {
        Log.d("ADUtil", "GetRewardedVideoCapped: " + placementName);
        return true;
    }

    private boolean isEmpty(String  str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * This lifecycle hook and the five after it have empty bodies, although ADUtil forwards every
     * activity event to them.
     */
    public void OnRestart(Context context) {
    }

    public void OnPause(Context context) {
    }

    public void OnResume(Context context) {
    }

    public void OnStop(Context context) {
    }

    public void OnStart(Context context) {
    }

    public void OnDestroy(Context context) {
    }


}
