// Stand-in for libGDX's Preferences over Android SharedPreferences: puts wait until flush().
package com.badlogic.gdx;

import android.content.SharedPreferences;

/**
 * A class here, where libGDX's Preferences is an interface.
 */
public class Preferences {
    private final SharedPreferences shared;
    private final SharedPreferences.Editor editor;

    public Preferences(SharedPreferences shared) {
        this.shared = shared;
        this.editor = shared.edit();
    }

    public Preferences putInteger(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public Preferences putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    public Preferences putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    /** The integer under key, 0 when absent. */
    public int getInteger(String key) {
        return shared.getInt(key, 0);
    }

    /** The float under key, 0 when absent. */
    public float getFloat(String key) {
        return shared.getFloat(key, 0);
    }

    /** Whether key is stored. */
    public boolean contains(String key) {
        return shared.contains(key);
    }

    /** Flushes the puts. */
    public void flush() {
        editor.commit();
    }
}
