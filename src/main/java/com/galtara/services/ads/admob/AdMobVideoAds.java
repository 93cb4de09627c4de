/*
 * Behaves as AdMobAds in every way; only the name differs, chosen by the caller instead of
 * "admob".
 */
package com.galtara.services.ads.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * AdMob loader for video interstitials, under the name it is given.
 */
public class AdMobVideoAds extends AdMobAds {
    public AdMobVideoAds(String name, Activity activity, RelativeLayout layout) {
        super(name, activity, layout);
    }
}
