/*
 * A runnable JUnit entry point, not a check: it launches GameActivity with the launcher's intent,
 * then prints the children of its root layout, each static holder and two game preference values.
 * It asserts nothing, so it fails only if launching throws.
 */
package com.selvanor.main;

import android.content.Intent;
import android.view.ViewGroup;

import com.galtara.bubbles.GamePrefs;
import com.galtara.services.*;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's start, not a test: launches GameActivity under Robolectric and prints what it set up. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() {
        // MAIN plus LAUNCHER is the intent the home screen sends to start the app.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // The content frame's first child is the activity's own layout; its children are listed
        // below.
        root = (ViewGroup) root.getChildAt(0);
        System.out.println("Root layout " + root.getClass().getSimpleName() + ":");
        for (int i = 0; i < root.getChildCount(); i++) {
            Object child = root.getChildAt(i);
            // An AdView prints its ad unit id; other children only their class name.
            System.out.println("  child " + i + ": " + (child instanceof AdView
                    ? "banner AdView, unit " + ((AdView) child).getAdUnitId() : child.getClass().getSimpleName()));
        }
        // Printed via string concatenation, so an unset holder shows as "null".
        Object[][] holders = {{"Ads", Ads.instance}, {"UiServices", UiServices.instance},
                {"DeviceServices", DeviceServices.instance}, {"PurchaseService", PurchaseService.instance},
                {"AdsConfig", AdsConfig.provider}, {"AppConfig", AppConfig.provider},
                {"CrashManager", CrashManager.reporter}, {"ActivityHelperHolder", ActivityHelperHolder.instance},
                {"Notifications", Notifications.instance}, {"Analytics", Analytics.instance}};
        for (Object[] holder : holders) {
            System.out.println("Holder " + holder[0] + ": " + holder[1]);
        }
        // Read from GamePrefs after launch, so they include whatever the launch wrote.
        System.out.println("LastLevel: " + GamePrefs.get().getInteger("LastLevel"));
        System.out.println("SESSION_COUNT: " + GamePrefs.getSessionCount());
    }
}
