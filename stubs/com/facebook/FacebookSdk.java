// Stand-in for the Facebook SDK's set-up: records the app id and the context it was initialised with.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static String appId;
    public static Context context;

    public static void setApplicationId(String applicationId) {
        appId = applicationId;
    }

    public static void sdkInitialize(Context applicationContext) {
        context = applicationContext;
    }
}
