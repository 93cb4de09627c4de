/*
 * Collects a tracker and an optional FirebaseAnalytics in public fields, then build() wraps them
 * in Analytics.
 */
package com.galtara.services;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds Analytics from a tracker and an optional FirebaseAnalytics.
 */
public final class AnalyticsConfig {

    public static class Builder {
        public Tracker tracker;
        public FirebaseAnalytics firebaseAnalytics;

        public Analytics build() {
            // No field is checked; a null firebaseAnalytics is read by logEvent as Firebase being
            // off.
            return new Analytics(tracker, firebaseAnalytics);
        }
    }
}
