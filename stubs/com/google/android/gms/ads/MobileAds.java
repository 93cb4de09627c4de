// Stand-in for Mobile Ads: records the app id it was initialised with; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
