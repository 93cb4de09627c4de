// Stand-in for the Facebook SDK's set-up: records the app id and the context it was initialised with.
package com.facebook;

import android.content.Context;

public class c {
    public static String appId;
    public static Context context;

    public static void a(String applicationId) {
        appId = applicationId;
    }

    public static void a(Context applicationContext) {
        context = applicationContext;
    }
}
