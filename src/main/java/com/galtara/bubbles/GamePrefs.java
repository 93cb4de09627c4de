/*
 * Opens the game's libGDX Preferences under one fixed name on every call; Gdx.app must already be
 * set.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The game's own libGDX preferences.
 */
public final class GamePrefs {

    public static Preferences get() {
        return Gdx.app.getPreferences("pinka.bubble.sky");
    }

    public static int getSessionCount() {
        // libGDX returns 0 for a missing key, so a fresh install reads 0 sessions.
        return get().getInteger("SESSION_COUNT");
    }

    public static void flush() {
        get().flush();
    }
}
