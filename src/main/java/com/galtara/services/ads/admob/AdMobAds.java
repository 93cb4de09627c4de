/*
 * An AdMob loader known by a name. setupBanner creates an AdView, adds it to the given
 * RelativeLayout and loads it; setupInterstitial and setupMediatedInterstitial create and load an
 * InterstitialAd, the latter with per-adapter network extras. Each setup call replaces the object
 * in its field: a second setupBanner adds a second view and leaves the first in the layout. Only
 * the banner follows pause, resume and dispose.
 */
package com.galtara.services.ads.admob;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

/**
 * AdMob ad loader "admob": a banner in the layout and an interstitial.
 */
public class AdMobAds implements LifecycleListener {
    /**
     * "admob" by default; subclasses pass their own so several loaders can be told apart.
     */
    public final String name;
    private final Activity activity;
    private final RelativeLayout layout;
    public AdView banner;
    public InterstitialAd interstitial;

    public AdMobAds(Activity activity, RelativeLayout layout) {
        this("admob", activity, layout);
    }

    /**
     * Protected so subclasses choose the name while sharing the rest.
     */
    protected AdMobAds(String name, Activity activity, RelativeLayout layout) {
        this.name = name;
        this.activity = activity;
        this.layout = layout;
    }

    /** Adds a banner for the unit to the layout, above the views already there, and loads it. */
    public void setupBanner(String adUnitId) {
        banner = new AdView(activity);
        banner.setAdUnitId(adUnitId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pinned to the parent's bottom edge, centred horizontally, at its own wrapped size.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(banner, params);
        banner.loadAd(new AdRequest.Builder().build());
    }

    public void setupInterstitial(String adUnitId) {
        // Same path with an empty map, so the request carries no extras.
        setupMediatedInterstitial(adUnitId, new HashMap<>());
    }

    /** Loads an interstitial with each entry as network extras: adapter class to its Bundle. */
    public void setupMediatedInterstitial(String adUnitId, Map<Class<?>, Bundle> networkExtras) {
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(adUnitId);
        AdRequest.Builder request = new AdRequest.Builder();
        // Each entry becomes one addNetworkExtrasBundle call keyed by the adapter class.
        networkExtras.forEach(request::addNetworkExtrasBundle);
        interstitial.loadAd(request.build());
    }

    @Override
    public void pause() {
        // banner is null until setupBanner runs, so lifecycle calls before that do nothing.
        if (banner != null) {
            banner.pause();
        }
    }

    @Override
    public void resume() {
        if (banner != null) {
            banner.resume();
        }
    }

    @Override
    public void dispose() {
        // Only the banner view is destroyed; the interstitial field keeps its object.
        if (banner != null) {
            banner.destroy();
        }
    }
}
