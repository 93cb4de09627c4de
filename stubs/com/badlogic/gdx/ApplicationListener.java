// Stand-in for libGDX's ApplicationListener: the game handed to the engine (no renderer here calls it).
package com.badlogic.gdx;

public interface ApplicationListener {
}
