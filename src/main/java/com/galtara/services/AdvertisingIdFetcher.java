/*
 * Construction starts a background thread that asks AdvertisingIdClient for the id and posts
 * delivery to the UI thread. There the id is stored, loaded is set, and every listener queued so
 * far is called once and then dropped. A listener added after delivery is never called; such
 * callers read advertisingId and loaded instead.
 */
package com.galtara.services;

import android.app.Activity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the advertising id off the main thread, then hands it on the main thread to every queued
 * listener.
 */
public class AdvertisingIdFetcher {
    public static AdvertisingIdFetcher instance;

    public final Activity activity;
    public final List<Listener> pendingListeners = new ArrayList<>();
    public boolean loaded;
    public String advertisingId;

    public AdvertisingIdFetcher(Activity activity, Listener listener) {
        this.activity = activity;
        pendingListeners.add(listener);
        new Thread(() -> {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
            // Delivery is posted to the UI thread, so the fields are set and listeners called
            // there, not on the worker.
            activity.runOnUiThread(() -> deliver(id));
        }).start();
    }

    private void deliver(String id) {
        advertisingId = id;
        loaded = true;
        for (Listener listener : pendingListeners) {
            listener.onAdvertisingId(id);
        }
        // Cleared so each queued listener hears the id once.
        pendingListeners.clear();
    }

    public interface Listener {
        void onAdvertisingId(String advertisingId);
    }
}
