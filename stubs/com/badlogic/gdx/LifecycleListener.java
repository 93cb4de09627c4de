// Stand-in for libGDX's LifecycleListener; a listener overrides the calls it follows.
package com.badlogic.gdx;

public interface LifecycleListener {
    default void pause() {
    }

    default void resume() {
    }

    default void dispose() {
    }
}
