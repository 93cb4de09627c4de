/*
 * Holds default values for remote configuration as public static fields and packs them into a
 * key-to-value map. Each call to buildParameterMap builds a new HashMap from the fields' current
 * values; four of the ad and tracking keys come from ConfigKeys, the same constants GameActivity
 * reads through RemoteConfig.getString.
 */
package com.selvanor.main;

import com.galtara.bubbles.ConfigKeys;

import java.util.HashMap;
import java.util.Map;

/**
 * Class holding all the global configuration options
 */

public final class GameConfig {

    /**
     * Intervals are in milliseconds: 120000 is 2 minutes, 600000 is 10 minutes and 1000000 about
     * 16.7 minutes.
     */
    public static Long adsIntervalMillis = 120000l;
    public static Long adsVideoIntervalMillis = 600000l;
    public static String adsInterstitialLogicJson = "";
    public static Long crossPromotionGameStartIntervalMillis = 1000000l;
    public static String crossPromotionGameStartTag = "default";
    public static String crossPromotionAppStartTag = "none";
    public static String crossPromotionAppExitTag = "default";
    public static String crossPromotionAppResumeTag = "none";
    public static String oneTimeEventLoggerValue = "";
    public static String bannerAdUnitId = "ca-app-pub-0000000000000000/1111111111";
    public static String interstitialAdUnitId = "ca-app-pub-0000000000000000/2222222222";
    public static String interstitialVideoAdUnitId = "ca-app-pub-0000000000000000/2222222222";
    public static String vunglePlacementId = "";
    public static String analyticsTrackingId = "UA-000000000-0";

    /**
     * Longs go in boxed and strings as they are, under Object values, so readers must cast by key;
     * a field set to null is stored as null, which HashMap allows.
     */
    public static Map<String, Object> buildParameterMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("ADS_INTERVAL_KEY_LONG", adsIntervalMillis);
        params.put("ADS_VIDEO_INTERVAL_KEY_LONG", adsVideoIntervalMillis);
        params.put("ADS_INTERSTITIAL_LOGIC_KEY_JSON", adsInterstitialLogicJson);
        params.put("CROSSPROMOTION_GAME_START_TAG_KEY_STRING", crossPromotionGameStartTag);
        params.put("CROSSPROMOTION_APP_START_TAG_KEY_STRING", crossPromotionAppStartTag);
        params.put("CROSSPROMOTION_APP_EXIT_TAG_KEY_STRING", crossPromotionAppExitTag);
        params.put("CROSSPROMOTION_GAME_START_INTERVAL_KEY_LONG", crossPromotionGameStartIntervalMillis);
        params.put(ConfigKeys.BANNER_AD_UNIT, bannerAdUnitId);
        params.put("ONE_TIME_EVENT_LOGGER_KEY_STRING", oneTimeEventLoggerValue);
        params.put("CROSSPROMOTION_APP_RESUME_TAG_KEY_STRING", crossPromotionAppResumeTag);
        params.put(ConfigKeys.INTERSTITIAL_AD_UNIT, interstitialAdUnitId);
        params.put(ConfigKeys.VIDEO_INTERSTITIAL_AD_UNIT, interstitialVideoAdUnitId);
        params.put(ConfigKeys.VUNGLE_PLACEMENT, vunglePlacementId);
        params.put(ConfigKeys.TRACKING_ID, analyticsTrackingId);
        return params;
    }
}
