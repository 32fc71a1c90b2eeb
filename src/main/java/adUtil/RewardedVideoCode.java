/*
 * Integer result codes sent as the first argument of JSBridge.OnRewardedVideoResult. OK marks a
 * granted reward and the other values mark failures. ToponUtil maps the ad SDK's string error
 * codes onto a subset of these constants; the remaining ones are never assigned in this code.
 */
package adUtil;

public class RewardedVideoCode {
    /**
     * Also the fallback for any SDK error code that ToponUtil has no case for.
     */
    public static final int ERROR = 400;
    public static final int OK = 200;
    public static final int DIDNT_INIT = 1;
    public static final int INIT_INFO_ERROR = 3002;
    public static final int LOST_THIRD_SDK = 2006;
    public static final int INIT_FAIL = 402;
    public static final int LOAD_FAIL = 401;
    public static final int NO_INTERNET_CONNECTION = 403;
    public static final int IS_SHOWING = 501;
    public static final int LOAD_FREQUENTLY = 2009;
    public static final int VIDEO_LOADING = 2005;

    public static final int LOAD_TIMEOUT = 601;
    public static final int LOAD_WHEN_SHOW = 602;
    public static final int AUCTION_REQ_LACKOFF_INFORMATION = 801;

    public static final int NOT_ALLOW = 502;
    public static final int UNVALIABLE_ADS = 503;
    public static final int PLACEMENT_REACHED_LIMIT = 701;
    public static final int AD_REACHED_DAILYCAP_THIS_SESSION = 702;
    public static final int NO_ADS_TO_SHOW = 504;

}
