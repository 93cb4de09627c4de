/*
 * Constant key strings for remote-config values: two ad units, a video ad unit, a Vungle placement
 * and an analytics tracking id.
 */
package com.galtara.bubbles;

/**
 * Remote-config keys of the values that GameActivity reads.
 */
public final class ConfigKeys {
    public static final String BANNER_AD_UNIT = "BANNER_AD_UNIT_KEY_STRING";
    public static final String INTERSTITIAL_AD_UNIT = "INTERSTITIAL_AD_UNIT_KEY_STRING";
    public static final String VIDEO_INTERSTITIAL_AD_UNIT = "VIDEO_INTERSTITIAL_AD_UNIT_KEY_STRING";
    public static final String VUNGLE_PLACEMENT = "VUNGLE_PLACEMENT_KEY_STRING";
    public static final String TRACKING_ID = "TRACKING_ID_KEY_STRING";
}
