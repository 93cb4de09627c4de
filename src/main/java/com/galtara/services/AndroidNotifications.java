package com.galtara.services;

import android.content.Context;

/**
 * Notifications on Android.
 */
public class AndroidNotifications extends Notifications {
    private final Context context;

    public AndroidNotifications(Context context) {
        this.context = context;
    }
}
