// Stand-in for libGDX's AndroidApplicationConfiguration: the settings that the game sets.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public int o;
    public boolean h;
    public boolean j;
}
