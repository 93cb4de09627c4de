/*
 * getString looks a key up in the map of the source given to init, so init must come first.
 */
package com.galtara.services;

/**
 * Remote-config values, read from the source given to init.
 */
public final class RemoteConfig {
    private static RemoteConfigSource source;

    public static void init(RemoteConfigSource configSource) {
        source = configSource;
    }

    /** The value under key as text, "" when there is none. */
    public static String getString(String key) {
        // Before init, source is null and this throws NullPointerException.
        Object value = source.values.get(key);
        // Non-string values come back through toString, e.g. an Integer 5 gives "5".
        return value == null ? "" : value.toString();
    }
}
