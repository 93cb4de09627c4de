/*
 * A PurchaseService that follows the lifecycle and owns one IabHelper, created with the object,
 * for purchase flows and activity results.
 */
package com.galtara.services;

import android.app.Activity;

import com.android.vending.billing.IabHelper;
import com.badlogic.gdx.LifecycleListener;

/**
 * Purchases through Google Play billing, which sees the activity's results first.
 */
public class AndroidPurchaseService extends PurchaseService implements LifecycleListener {
    public final IabHelper billing = new IabHelper();

    public AndroidPurchaseService(Activity activity) {
    }
}
