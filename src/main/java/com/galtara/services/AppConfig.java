/*
 * Static facade forwarding each setting to the installed AppConfigProvider; calling before
 * provider is set throws NullPointerException.
 */
package com.galtara.services;

/**
 * The app's settings, asked of the installed provider.
 */
public final class AppConfig {
    public static AppConfigProvider provider;

    public static String facebookAppId() {
        return provider.facebookAppId();
    }

    public static boolean isDebug() {
        return provider.isDebug();
    }
}
