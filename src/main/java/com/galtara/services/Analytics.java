/*
 * logEvent is a static entry point that returns at once while instance is null. Otherwise it sends
 * an event hit through the Google Analytics tracker and, if a FirebaseAnalytics is present, logs
 * the same event there. Instances come from AnalyticsConfig.Builder, since the constructor is
 * package-private.
 */
package com.galtara.services;

import android.os.Bundle;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends game events to the tracker and, when there is one, to FirebaseAnalytics. With no instance
 * (analytics off for this user), events are dropped.
 */
public class Analytics {
    public static Analytics instance;

    public final Tracker tracker;
    public final FirebaseAnalytics firebaseAnalytics;

    Analytics(Tracker tracker, FirebaseAnalytics firebaseAnalytics) {
        this.tracker = tracker;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public static void logEvent(String category, String action) {
        if (instance == null) {
            return;
        }
        Map<String, String> hit = new HashMap<>();
        // Measurement Protocol fields: hit type "event", event category and event action.
        hit.put("&t", "event");
        hit.put("&ec", category);
        hit.put("&ea", action);
        instance.tracker.send(hit);
        if (instance.firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("action", action);
            // Firebase event names may not contain spaces, so they become underscores, e.g.
            // "Notifications Local" logs as "Notifications_Local"; the action travels as the
            // "action" parameter.
            instance.firebaseAnalytics.logEvent(category.replace(' ', '_'), params);
        }
    }
}
