// Stand-in for libGDX's Application: only the preferences that the game reads.
package com.badlogic.gdx;

public interface Application {
    Preferences getPreferences(String name);
}
