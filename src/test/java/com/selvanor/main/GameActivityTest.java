/*
 * Robolectric tests that drive GameActivity through its lifecycle and check what it leaves in the
 * static holders, preferences, ad loaders, analytics and crash reporting. Static state survives
 * from test to test, so reset clears Firebase apps, received crash reports, the Analytics and
 * AdvertisingIdFetcher instances and the tunable config before each one. Helpers reach into that
 * state: root finds the activity's layout, whose child 0 is the game view and child 1 the banner;
 * interstitials lists the interstitial ads in registration order; awaitLoaded pumps the main
 * looper while the advertising id thread runs.
 */
package com.selvanor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.galtara.bubbles.GamePrefs;
import com.galtara.bubbles.GameTuning;
import com.galtara.bubbles.ShareService;
import com.galtara.services.*;
import com.galtara.services.ads.admob.AdMobAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.vungle.mediation.VungleInterstitialAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ActivityController<GameActivity> controller;

    /**
     * Every launch writes into the same statics, so without this a Firebase app, Analytics
     * instance or debug flag from one test would leak into the next.
     */
    @Before
    public void reset() {
        FirebaseApp.apps.clear();
        FirebaseCrash.received.clear();
        Analytics.instance = null;
        AdvertisingIdFetcher.instance = null;
        AppConfigProvider.debug = false;
        GameConfig.vunglePlacementId = "";
        // Analytics is made only when the stored percentile is below this threshold (see
        // analyticsOnlyBelowThePercentileStoredOnce), so 1 keeps it on for any percentile under 1.
        GameTuning.randomPercentileThreshold = 1f;
    }

    /**
     * setup() runs create, start, postCreate, resume and visible; controller is kept so tests can
     * drive later lifecycle steps and new intents.
     */
    private GameActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * The content frame's first child is the activity's own layout, where the tests expect the
     * game view at index 0 and the banner at index 1.
     */
    private static ViewGroup root(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Order matters: the session test compares two snapshots index by index.
     */
    private static Object[] holders() {
        return new Object[]{UiServices.instance, AdsConfig.provider, DeviceServices.instance, Notifications.instance,
                ActivityHelperHolder.instance, PurchaseService.instance, Ads.instance, CrashManager.reporter};
    }

    /**
     * Assumes every INTERSTITIAL loader is an AdMobAds, else the cast fails; with no loader under
     * that type, get returns null and this throws.
     */
    private static List<InterstitialAd> interstitials() {
        return ((AdsManager) Ads.instance).providers.get(Ads.AdsType.INTERSTITIAL).stream()
                .map(loader -> ((AdMobAds) loader).interstitial).toList();
    }

    private static Tracker tracker() {
        return Analytics.instance.tracker;
    }

    /**
     * Takes key, value pairs: extras("a", "b", "c", "d") puts a=b and c=d; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Intent extras(String... keysAndValues) {
        Intent intent = new Intent();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        return intent;
    }

    /**
     * Up to 500 rounds of 10 ms (about 5 s), idling the main looper each round so the posted
     * delivery runs; on timeout it returns quietly and the caller's assertions fail instead.
     */
    private static void awaitLoaded(AdvertisingIdFetcher fetcher) throws InterruptedException {
        for (int i = 0; i < 500 && !fetcher.loaded; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launchSetsUpFullScreenGameViewAndHoldersAndCountsSessions() {
        GameActivity activity = launch(null);
        int flags = activity.getWindow().getAttributes().flags;
        // Masking the two flags lets other window flags vary without failing the test.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                flags & (WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertTrue(root(activity).getChildAt(0).isFocusable());
        // The second launch reads 2, so the session count persists in GamePrefs across activities
        // within one test.
        assertEquals(1, GamePrefs.getSessionCount());
        Object[] first = holders();

        launch(null);
        assertEquals(2, GamePrefs.getSessionCount());
        Object[] second = holders();
        // Each launch sets every holder anew: non-null and not the object from the first launch.
        for (int i = 0; i < first.length; i++) {
            assertNotNull(second[i]);
            assertNotSame(first[i], second[i]);
        }
    }

    @Test
    public void crashReportsReachFirebaseOnlyWhileAnAppIsConfigured() {
        launch(null);
        // With no FirebaseApp registered, both the message and the throwable are dropped.
        CrashManager.reporter.log("dropped");
        CrashManager.reporter.report(new RuntimeException("dropped"));
        assertTrue(FirebaseCrash.received.isEmpty());

        // The same reporter forwards once an app exists, so it checks for an app on each call
        // rather than once at launch.
        FirebaseApp.apps.add(new FirebaseApp());
        RuntimeException error = new RuntimeException("kept");
        CrashManager.reporter.log("kept");
        CrashManager.reporter.report(error);
        assertEquals(List.of("kept", error), FirebaseCrash.received);
    }

    @Test
    public void adUnitsAndTrackingIdComeFromGameConfig() {
        // GameConfig fields are static; they are saved here and restored in finally so the changed
        // units don't reach later tests.
        String[] defaults = {GameConfig.bannerAdUnitId, GameConfig.interstitialAdUnitId,
                GameConfig.interstitialVideoAdUnitId, GameConfig.analyticsTrackingId};
        GameConfig.bannerAdUnitId = "banner";
        GameConfig.interstitialAdUnitId = "interstitial";
        GameConfig.interstitialVideoAdUnitId = "video";
        GameConfig.analyticsTrackingId = "UA-1";
        try {
            GameActivity activity = launch(null);
            assertEquals("banner", ((AdView) root(activity).getChildAt(1)).getAdUnitId());
            // Plain interstitial first, video second.
            assertEquals(List.of("interstitial", "video"),
                    interstitials().stream().map(InterstitialAd::getAdUnitId).toList());
            // &tid and &aid are the Measurement Protocol tracking id and app id; the app id must
            // be the package name.
            assertEquals("UA-1", tracker().fields.get("&tid"));
            assertEquals(activity.getPackageName(), tracker().fields.get("&aid"));
        } finally {
            GameConfig.bannerAdUnitId = defaults[0];
            GameConfig.interstitialAdUnitId = defaults[1];
            GameConfig.interstitialVideoAdUnitId = defaults[2];
            GameConfig.analyticsTrackingId = defaults[3];
        }
    }

    @Test
    public void facebookAndMobileAdsAreInitialised() {
        GameActivity activity = launch(null);
        assertEquals(AppConfigProvider.facebookAppId, FacebookSdk.appId);
        assertSame(activity.getApplicationContext(), FacebookSdk.context);
        assertSame(activity, AppEventsLogger.activated);
        assertEquals("ca-app-pub-0000000000000000~0000000000", com.google.android.gms.ads.MobileAds.appId);
    }

    @Test
    public void strictModeOnlyWhenDebug() {
        String lax = StrictMode.ThreadPolicy.LAX.toString();
        // Starting from LAX means any stricter policy after launch comes from the activity;
        // policies are compared by toString, as ThreadPolicy has no equals.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        launch(null);
        assertEquals(lax, StrictMode.getThreadPolicy().toString());

        AppConfigProvider.debug = true;
        launch(null);
        assertNotEquals(lax, StrictMode.getThreadPolicy().toString());
        // Thread policy outlives the activity, so it is put back for later tests.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
    }

    @Test
    public void lastLevelCarriedOverOnlyWhenHigher() {
        GameActivity first = launch(null);
        // LastLevel 12 goes into the activity's own private preferences; the next launch must copy
        // it into GamePrefs.
        first.getPreferences(Context.MODE_PRIVATE).edit().putInt("LastLevel", 12).commit();
        launch(null);
        assertEquals(12, GamePrefs.get().getInteger("LastLevel"));

        // Now GamePrefs holds 15 while the activity's preferences still hold 12, so the launch
        // must keep 15 and not copy the lower value.
        GamePrefs.get().putInteger("LastLevel", 15).flush();
        launch(null);
        assertEquals(15, GamePrefs.get().getInteger("LastLevel"));
    }

    @Test
    public void bannerAndPlainInterstitialsFollowTheLifecycle() {
        GameActivity activity = launch(null);
        AdsManager ads = (AdsManager) Ads.instance;
        AdMobAds primary = (AdMobAds) ads.providers.get(Ads.AdsType.BANNER).get(0);
        assertSame(root(activity).getChildAt(1), primary.banner);
        // Two interstitial loaders: the primary "admob" one and a video one named
        // "admob_int_video".
        assertEquals(List.of("admob", "admob_int_video"), ads.providers.get(Ads.AdsType.INTERSTITIAL).stream()
                .map(loader -> ((AdMobAds) loader).name).toList());
        for (InterstitialAd interstitial : interstitials()) {
            // No Vungle placement is set, so neither request carries network extras.
            assertTrue(interstitial.request.networkExtras.isEmpty());
        }
        // Lifecycle calls must reach the banner through AdsManager; destroy follows pause and stop
        // as in a real teardown.
        controller.pause();
        assertEquals("paused", primary.banner.state);
        controller.resume();
        assertEquals("resumed", primary.banner.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", primary.banner.state);
    }

    @Test
    public void vunglePlacementMediatesBothInterstitials() {
        GameConfig.vunglePlacementId = "placement";
        launch(null);
        for (InterstitialAd interstitial : interstitials()) {
            // Both requests must carry a Vungle adapter Bundle whose "allPlacements" array holds
            // just the configured placement.
            Map<Class<?>, Bundle> extras = interstitial.request.networkExtras;
            assertArrayEquals(new String[]{"placement"},
                    extras.get(VungleInterstitialAdapter.class).getStringArray("allPlacements"));
        }
    }

    @Test
    public void billingSeesItsOwnResultsOnly() {
        GameActivity activity = launch(null);
        AndroidPurchaseService purchases = (AndroidPurchaseService) PurchaseService.instance;
        // Code 7 is pending; a result with code 3 must not reach billing, so billing still holds 7
        // and accepts it here.
        purchases.billing.launchPurchaseFlow("coins", 7);
        activity.onActivityResult(3, Activity.RESULT_OK, null);
        assertTrue(purchases.billing.handleActivityResult(7, Activity.RESULT_OK, null));

        // With code 8 the activity must pass the result to billing, which ends the flow, so a
        // second handling of 8 returns false.
        purchases.billing.launchPurchaseFlow("coins", 8);
        activity.onActivityResult(8, Activity.RESULT_OK, null);
        assertFalse(purchases.billing.handleActivityResult(8, Activity.RESULT_OK, null));
    }

    @Test
    public void analyticsSendsToTrackerAndToFirebaseOnlyWithAnApp() {
        launch(null);
        Analytics.logEvent("category", "action");
        assertEquals("action", tracker().sent.get(0).get("&ea"));
        // No FirebaseApp at launch means no FirebaseAnalytics: only the tracker receives events.
        assertNull(Analytics.instance.firebaseAnalytics);

        FirebaseApp.apps.add(new FirebaseApp());
        launch(null);
        FirebaseAnalytics firebase = Analytics.instance.firebaseAnalytics;
        // Cleared first so the count of 1 covers only this event, not anything logged during
        // launch.
        firebase.events.clear();
        Analytics.logEvent("category", "action");
        assertEquals(1, firebase.events.size());
    }

    @Test
    public void analyticsOnlyBelowThePercentileStoredOnce() {
        launch(null);
        String key = "RANDOM_PERCENTILE_TAG";
        // Launch stores a random percentile once under this key, in preferences of their own.
        assertTrue(Gdx.app.getPreferences("com.galtara.services.UserRandomPercentile").contains(key));
        float stored = Gdx.app.getPreferences("com.galtara.services.UserRandomPercentile").getFloat(key);
        // Cleared so the next launch's result shows: null afterwards means Analytics was not made.
        Analytics.instance = null;
        // A threshold equal to the stored value turns analytics off: it stays on only when the
        // percentile is strictly below.
        GameTuning.randomPercentileThreshold = stored;
        launch(null);
        assertNull(Analytics.instance);
        // With no instance this call must return quietly.
        Analytics.logEvent("category", "action");

        GameTuning.randomPercentileThreshold = stored + 0.01f;
        launch(null);
        assertNotNull(Analytics.instance);
        // Later launches must reuse the stored percentile instead of drawing a new one.
        assertEquals(stored, Gdx.app.getPreferences("com.galtara.services.UserRandomPercentile").getFloat(key), 0f);
    }

    @Test
    public void shareOpensAChooserForPlainText() {
        GameActivity activity = launch(null);
        ShareService.sharer.share();
        // Robolectric records started intents; the next one is the chooser, whose EXTRA_INTENT
        // holds the SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
    }

    @Test
    public void launchAndNewIntentsLogNotificationEntries() {
        // A boolean fromNotification extra must log category "Notifications Local", action
        // "enter".
        launch(new Intent().putExtra("fromNotification", true));
        assertEquals(Map.of("&t", "event", "&ec", "Notifications Local", "&ea", "enter"), tracker().sent.get(0));

        // An unrelated extra logs nothing, and sent is empty, so nothing from the earlier launch
        // remains in this tracker.
        launch(extras("other", "x"));
        assertTrue(tracker().sent.isEmpty());
        // Intents arriving through onNewIntent must log under "enter_notification", "Title: Body"
        // with a body and "Title" without, the format GameEvents.log builds.
        controller.newIntent(extras("notification.title", "Title", "notification.body", "Body"));
        controller.newIntent(extras("notification.title", "Title"));
        assertEquals(List.of("Title: Body", "Title"), tracker().sent.stream().map(hit -> hit.get("&ea")).toList());
        assertEquals("enter_notification", tracker().sent.get(0).get("&ec"));
    }

    @Test
    public void brokenIntentIsReportedNotThrown() {
        // getExtras throws; the launch must not fail, and the exception must be the first item
        // FirebaseCrash received.
        Intent broken = new Intent() {
            @Override
            public Bundle getExtras() {
                throw new IllegalStateException("broken");
            }
        };
        launch(broken);
        assertEquals("broken", ((Throwable) FirebaseCrash.received.get(0)).getMessage());
    }

    @Test
    public void advertisingIdIsStored() throws InterruptedException {
        GameActivity activity = launch(null);
        AdvertisingIdFetcher fetcher = AdvertisingIdFetcher.instance;
        // The id comes from a background thread, so the test waits before reading it; launch must
        // save it under ADVERTISING_ID_KEY in preferences named as GamePrefs' are.
        awaitLoaded(fetcher);
        assertNotNull(fetcher.advertisingId);
        assertEquals(fetcher.advertisingId, activity.getSharedPreferences("pinka.bubble.sky", Context.MODE_PRIVATE)
                .getString("ADVERTISING_ID_KEY", null));
    }

    @Test
    public void advertisingIdFetcherReusedOnlyForTheSameActivity() throws InterruptedException {
        GameActivity earlier = launch(null);
        launch(null);
        // A second launch must bind a new fetcher to the new activity rather than keep the earlier
        // one.
        assertNotSame(earlier, AdvertisingIdFetcher.instance.activity);

        // A fetcher made for the activity just before its onCreate: loaded delivers at once, loading queues.
        boolean[] alreadyLoaded = {true};
        // A dynamic proxy implements ActivityLifecycleCallbacks so only onActivityPreCreated needs
        // code; every other callback returns null, which suits their void results.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.ActivityLifecycleCallbacks.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("onActivityPreCreated")) {
                                // The planted fetcher also starts its own lookup thread; loaded
                                // and advertisingId are overwritten right after it is made.
                                AdvertisingIdFetcher.instance = new AdvertisingIdFetcher((Activity) args[0], id -> { });
                                AdvertisingIdFetcher.instance.loaded = alreadyLoaded[0];
                                AdvertisingIdFetcher.instance.advertisingId = "given";
                            }
                            return null;
                        }));
        // loaded true: the activity must store "given" at once; false: it must queue and store the
        // fetcher's own delivered id.
        for (boolean loaded : new boolean[]{true, false}) {
            alreadyLoaded[0] = loaded;
            // Only create runs, so the id must be stored from onCreate or from the delivery it
            // queues.
            GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();
            AdvertisingIdFetcher fetcher = AdvertisingIdFetcher.instance;
            assertSame(activity, fetcher.activity);
            if (!loaded) {
                awaitLoaded(fetcher);
            }
            assertEquals(loaded ? "given" : fetcher.advertisingId, activity.getSharedPreferences(
                    "pinka.bubble.sky", Context.MODE_PRIVATE).getString("ADVERTISING_ID_KEY", null));
        }
    }

    @Test
    public void keysAndTouchesReachTheGameInput() {
        GameActivity activity = launch(null);
        // A down event at (10, 20); both events must reach the input as the same objects, in
        // order.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        View game = root(activity).getChildAt(0);
        game.dispatchTouchEvent(touch);
        // dispatchKeyEvent must return true: the back key counts as handled.
        assertTrue(activity.dispatchKeyEvent(back));
        assertEquals(List.of(touch), activity.getInput().touches);
        assertEquals(List.of(back), activity.getInput().keys);
    }
}
