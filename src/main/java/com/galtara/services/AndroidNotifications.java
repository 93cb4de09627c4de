/*
 * The Android kind of Notifications, made from a Context.
 */
package com.galtara.services;

import android.content.Context;

/**
 * Notifications on Android.
 */
public class AndroidNotifications extends Notifications {
    public AndroidNotifications(Context context) {
    }
}
