package com.galtara.services;

import com.badlogic.gdx.LifecycleListener;

/**
 * Follows the activity's lifecycle.
 */
public class ActivityHelper implements LifecycleListener {
}
