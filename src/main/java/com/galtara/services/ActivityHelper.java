package com.galtara.services;

import com.badlogic.gdx.LifecycleListener;

/**
 * Follows the activity's lifecycle.
 */
public class ActivityHelper implements LifecycleListener {
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
