/*
 * Starts the Android side of the game: onCreate builds a full-screen libGDX view for BubblesGame
 * and fills static service slots (crash reporter, remote config, device services, ads, UI,
 * purchases, analytics, sharing, notifications, activity helper). Order matters, since AppConfig
 * and RemoteConfig are set up first and Facebook, debug mode, the ad loaders and the tracker read
 * from them. Ads, purchases and the activity helper also become lifecycle listeners. Launch extras
 * are handled on create and for each new intent, activity results go first to purchase billing,
 * and key events go to the game view.
 */
package com.selvanor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Array;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.ConfigKeys;
import com.galtara.bubbles.GameEvents;
import com.galtara.bubbles.GamePrefs;
import com.galtara.bubbles.GameTuning;
import com.galtara.bubbles.ShareService;
import com.galtara.services.ActivityHelper;
import com.galtara.services.ActivityHelperHolder;
import com.galtara.services.Ads;
import com.galtara.services.AdsConfig;
import com.galtara.services.AdsConfigProvider;
import com.galtara.services.AdsManager;
import com.galtara.services.AdvertisingIdFetcher;
import com.galtara.services.Analytics;
import com.galtara.services.AnalyticsConfig;
import com.galtara.services.AndroidNotifications;
import com.galtara.services.AndroidPurchaseService;
import com.galtara.services.AppConfig;
import com.galtara.services.AppConfigProvider;
import com.galtara.services.CrashManager;
import com.galtara.services.DeviceServices;
import com.galtara.services.DeviceServicesImpl;
import com.galtara.services.Notifications;
import com.galtara.services.PurchaseService;
import com.galtara.services.RemoteConfig;
import com.galtara.services.RemoteConfigSource;
import com.galtara.services.UiServices;
import com.galtara.services.UiServicesImpl;
import com.galtara.services.ads.admob.AdMobAds;
import com.galtara.services.ads.admob.AdMobVideoAds;
import com.vungle.mediation.VungleExtrasBuilder;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.util.HashMap;

public class GameActivity extends AndroidApplication {

    /**
     * View returned by initializeForView; dispatchKeyEvent forwards every key event to it, so it
     * has to be set before keys arrive.
     */
    private View gameView;
    private RelativeLayout rootLayout;
    /**
     * Kept as a field because onActivityResult passes results to its billing; it stays null until
     * onCreate assigns it.
     */
    private AndroidPurchaseService purchaseService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure CrashManager
        CrashManager.reporter = new CrashManager.NonFatalReporter() {
            // The Firebase check runs on every call, not once. Messages and throwables are dropped
            // whenever FirebaseApp.getApps(...) gives an empty result.
            @Override
            public final void log(String error) {
                if (!FirebaseApp.getApps(GameActivity.this).isEmpty())
                    FirebaseCrash.log(error);
            }

            @Override
            public final void report(Throwable throwable) {
                if (!FirebaseApp.getApps(GameActivity.this).isEmpty())
                    FirebaseCrash.report(throwable);
            }
        };
        // The config provider and remote config are installed first because
        // AppConfig.facebookAppId, AppConfig.isDebug and every RemoteConfig.getString in the ad
        // and analytics setup run later in this method.
        AppConfig.provider = new AppConfigProvider();
        RemoteConfig.init(new RemoteConfigSource(this));
        DeviceServices.instance = new DeviceServicesImpl();
        FacebookSdk.setApplicationId(AppConfig.facebookAppId());
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // LibGDX configuration
        AndroidApplicationConfiguration libgdxConfig = new AndroidApplicationConfiguration();
        libgdxConfig.o = 16;
        libgdxConfig.h = false;
        libgdxConfig.j = false;

        // Full screen setup
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature and these window flags are applied before setContentView below;
        // Android throws if requestWindowFeature is called after content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Create libgdx view
        gameView = initializeForView(new BubblesGame(), libgdxConfig);

        // Touch listener
        GameTouchListener listener = new GameTouchListener(getInput());
        // Touches on graphics.view go to GameTouchListener, which is built around the libGDX input
        // object returned by getInput().
        graphics.view.setOnTouchListener(listener);

        // Layout
        rootLayout = new RelativeLayout(this);
        rootLayout.addView(gameView);
        setContentView(rootLayout);

        // Debug mode setup
        if (AppConfig.isDebug()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }

        // Last level tracking
        int settingsLastLevel = getPreferences(Context.MODE_PRIVATE).getInt("LastLevel", 0);
        // LastLevel is copied from the activity's private SharedPreferences into the libGDX
        // preferences only when the libGDX value is lower, so the higher of the two wins. Example:
        // 12 in settings and 7 in libGDX writes 12, while 5 in settings leaves 7. A missing key
        // reads as 0 on both sides, and the write is flushed at once.
        if (Gdx.app.getPreferences("pinka.bubble.sky").getInteger("LastLevel") < settingsLastLevel) {
            Gdx.app.getPreferences("pinka.bubble.sky").putInteger("LastLevel", settingsLastLevel).flush();
        }

        // Ads service setup
        AdsManager.Builder adsBuilder = new AdsManager.Builder(this, rootLayout);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Primary ad loaders
        Array<Ads.AdsType> primaryAdTypes = new Array<>();
        AdMobAds primaryLoader = new AdMobAds(this, rootLayout);

        String bannerAdUnit = "ca-app-pub-0000000000000000/1111111111";
        // The literal ad unit only decides whether this branch runs; being non-empty it does, and
        // setupBanner receives the unit id from RemoteConfig instead.
        if (!bannerAdUnit.equals("")) {
            primaryAdTypes.add(Ads.AdsType.BANNER);
            primaryLoader.setupBanner(RemoteConfig.getString(ConfigKeys.BANNER_AD_UNIT));
        }

        String interstitialAdUnit = "ca-app-pub-0000000000000000/2222222222";
        if (!interstitialAdUnit.equals("")) {
            primaryAdTypes.add(Ads.AdsType.INTERSTITIAL);
            // A non-empty Vungle placement from RemoteConfig selects mediated setup, passing the
            // placement in a Bundle keyed by VungleInterstitialAdapter's class; otherwise a plain
            // interstitial is set up with the same ad unit key.
            if (!RemoteConfig.getString(ConfigKeys.VUNGLE_PLACEMENT).isEmpty()) {
                String[] placements = new String[]{RemoteConfig.getString(ConfigKeys.VUNGLE_PLACEMENT)};
                Bundle extras = new VungleExtrasBuilder(placements).build();
                HashMap adData = new HashMap<>();
                adData.put(VungleInterstitialAdapter.class, extras);
                primaryLoader.setupMediatedInterstitial(RemoteConfig.getString(ConfigKeys.INTERSTITIAL_AD_UNIT), adData);
            } else {
                primaryLoader.setupInterstitial(RemoteConfig.getString(ConfigKeys.INTERSTITIAL_AD_UNIT));
            }
        }
        adsBuilder.addProvider(primaryAdTypes, primaryLoader);

        // Secondary ad loaders
        String secondaryAdUnit = "ca-app-pub-0000000000000000/2222222222";
        // The second provider serves interstitials only, using a video loader named
        // admob_int_video, the first name in GameTuning.interstitialAdProviders, and reads its
        // unit from VIDEO_INTERSTITIAL_AD_UNIT with the same Vungle choice as above.
        if (!secondaryAdUnit.equals("")) {
            Array<Ads.AdsType> secondaryAdTypes =
                    new Array<>(new Ads.AdsType[]{Ads.AdsType.INTERSTITIAL});
            AdMobVideoAds secondaryLoader =
                    new AdMobVideoAds("admob_int_video", this, rootLayout);
            if (!RemoteConfig.getString(ConfigKeys.VUNGLE_PLACEMENT).isEmpty()) {
                String[] placements = new String[]{RemoteConfig.getString(ConfigKeys.VUNGLE_PLACEMENT)};
                Bundle extras = new VungleExtrasBuilder(placements).build();
                HashMap adData = new HashMap<>();
                adData.put(VungleInterstitialAdapter.class, extras);
                secondaryLoader.setupMediatedInterstitial(RemoteConfig.getString(ConfigKeys.VIDEO_INTERSTITIAL_AD_UNIT), adData);
            } else {
                secondaryLoader.setupInterstitial(RemoteConfig.getString(ConfigKeys.VIDEO_INTERSTITIAL_AD_UNIT));
            }
            adsBuilder.addProvider(secondaryAdTypes, secondaryLoader);
        }

        // Apply ad configuration
        AdsManager adsService = adsBuilder.manager;
        // As a lifecycle listener the ads manager receives the application's pause, resume and
        // dispose events; Ads.instance then makes it the global ads entry point.
        addLifecycleListener(adsService);
        Ads.instance = adsService;

        UiServices.instance = new UiServicesImpl(this);

        // Ads config provider
        AdsConfig.provider = new AdsConfigProvider();

        // Purchase service setup
        purchaseService = new AndroidPurchaseService(this);
        addLifecycleListener(purchaseService);
        PurchaseService.instance = purchaseService;

        // Random percentile for analytics
        Preferences percentilePrefs = Gdx.app.getPreferences("com.galtara.services.UserRandomPercentile");
        // The percentile is drawn once from Math.random(), which lies in [0, 1), and flushed;
        // later launches reuse the stored value, so an install stays on the same side of the
        // threshold.
        if (!percentilePrefs.contains("RANDOM_PERCENTILE_TAG")) {
            percentilePrefs.putFloat("RANDOM_PERCENTILE_TAG", (float) Math.random()).flush();
        }

        // Analytics only for users below the percentile threshold
        if (percentilePrefs.getFloat("RANDOM_PERCENTILE_TAG") < GameTuning.randomPercentileThreshold) {
            Tracker tracker = createTracker();
            // FirebaseAnalytics is fetched only when a FirebaseApp exists; otherwise the builder
            // gets null alongside the Google Analytics tracker.
            boolean hasGoogleServices = !FirebaseApp.getApps(this).isEmpty();
            FirebaseAnalytics fbAnalytics = null;
            if (hasGoogleServices) {
                fbAnalytics = FirebaseAnalytics.getInstance(this);
            }
            AnalyticsConfig.Builder builder = new AnalyticsConfig.Builder();
            builder.tracker = tracker;
            builder.firebaseAnalytics = fbAnalytics;
            Analytics.instance = builder.build();
        }

        // Share service
        ShareService.sharer = new ShareService.Sharer() {
            @Override
            public final void share() {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Bubbles Shooter");
                intent.putExtra("android.intent.extra.TEXT",
                        "check out the best game ever: https://play.google.com/store/apps/details?id=com.example.bubbleshooter");
                startActivity(Intent.createChooser(intent, "Bubble Shooter"));
            }
        };

        Notifications.init(new AndroidNotifications(this));

        // Activity helper
        ActivityHelper activityHelper = new ActivityHelper();
        addLifecycleListener(activityHelper);
        ActivityHelperHolder.instance = activityHelper;

        // Handle launch intent
        handleLaunchIntent(getIntent());

        // Advertising ID service
        AdvertisingIdFetcher.Listener advListener = new AdvertisingIdFetcher.Listener() {
            @Override
            public final void onAdvertisingId(String advertisingId) {
                GamePrefs.get().putString("ADVERTISING_ID_KEY", advertisingId).flush();
            }
        };
        // The fetcher lives in a static slot. With none, one is created for this activity; if it
        // belongs to this same activity, the listener gets the id at once when loaded or is queued
        // until then; a fetcher left by another activity instance is replaced.
        if (AdvertisingIdFetcher.instance == null) {
            AdvertisingIdFetcher.instance = new AdvertisingIdFetcher(this, advListener);
        } else {
            if (AdvertisingIdFetcher.instance.activity == this) {
                if (AdvertisingIdFetcher.instance.loaded) {
                    advListener.onAdvertisingId(AdvertisingIdFetcher.instance.advertisingId);
                } else {
                    AdvertisingIdFetcher.instance.pendingListeners.add(advListener);
                }
            } else {
                AdvertisingIdFetcher.instance = new AdvertisingIdFetcher(this, advListener);
            }
        }

        // Increment session count
        int sessionCount = GamePrefs.getSessionCount() + 1;
        // Each onCreate adds one to the stored session count, so a recreated activity also counts;
        // the value is put and then flushed.
        GamePrefs.get().putInteger("SESSION_COUNT", sessionCount);
        GamePrefs.flush();
    }

    /**
     * Reads launch extras: fromNotification logs a local-notification entry, and a
     * notification.title key logs enter_notification with title and body; the two checks are
     * separate, so one intent can trigger both. Any exception while reading the extras is reported
     * through FirebaseCrash and not rethrown, so a malformed intent does not stop onCreate.
     */
    private static void handleLaunchIntent(Intent intent) {
        try {
            if (intent.getExtras() != null) {
                if (intent.getExtras().getBoolean("fromNotification", false)) {
                    Analytics.logEvent("Notifications Local", "enter");
                }
                if (intent.getExtras().containsKey("notification.title")) {
                    GameEvents.log("enter_notification",
                            new GameEvents.NotificationInfo(
                                    intent.getExtras().getString("notification.title"),
                                    intent.getExtras().getString("notification.body")
                            )
                    );
                } else {
                    for (String key : intent.getExtras().keySet()) {
                        key.contains("google.message_id");
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
    }

    /**
     * Builds a Google Analytics tracker from the TRACKING_ID remote value and sets the "&aid"
     * field to this package name; calls are synchronized on the activity.
     */
    private synchronized Tracker createTracker() {
        String trackingId = RemoteConfig.getString(ConfigKeys.TRACKING_ID);
        Tracker tracker = GoogleAnalytics.getInstance(this).newTracker(trackingId);
        tracker.set("&aid", getPackageName());
        return tracker;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Billing sees the result first; only when it returns false does the superclass handle it.
        if (!purchaseService.billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event goes to the game view and its answer is returned; the activity's own
        // dispatchKeyEvent is not called.
        return gameView.dispatchKeyEvent(event);
    }
}
