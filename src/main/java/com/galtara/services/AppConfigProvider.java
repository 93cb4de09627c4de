/*
 * Serves two settings from mutable static fields, so every instance returns the same values and
 * changes show at once.
 */
package com.galtara.services;

/**
 * The app's own settings.
 */
public class AppConfigProvider {
    public static String facebookAppId = "000000000000000";
    public static boolean debug = false;

    public String facebookAppId() {
        return facebookAppId;
    }

    public boolean isDebug() {
        return debug;
    }
}
