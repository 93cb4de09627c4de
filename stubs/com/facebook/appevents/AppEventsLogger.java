// Stand-in for Facebook's AppEventsLogger: records the activity whose app events were activated.
package com.facebook.appevents;

import android.app.Activity;

public class AppEventsLogger {
    public static Activity activated;

    public static void activateApp(Activity activity) {
        activated = activity;
    }
}
