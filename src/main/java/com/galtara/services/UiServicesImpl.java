/*
 * The Android UiServices, made with the Activity it serves.
 */
package com.galtara.services;

import android.app.Activity;

/**
 * UI services on Android.
 */
public class UiServicesImpl extends UiServices {
    public UiServicesImpl(Activity activity) {
    }
}
