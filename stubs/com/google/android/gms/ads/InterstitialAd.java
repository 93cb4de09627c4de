// Stand-in for Mobile Ads' interstitial: records its unit and the request; serves nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Only stores the request; the real one fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
