package com.galtara.services;

import android.app.Activity;

/**
 * UI services on Android.
 */
public class UiServicesImpl extends UiServices {
    private final Activity activity;

    public UiServicesImpl(Activity activity) {
        this.activity = activity;
    }
}
