/*
 * Takes its values once, when made, from GameConfig.buildParameterMap; RemoteConfig reads that map
 * through the package-private field.
 */
package com.galtara.services;

import android.content.Context;

import com.selvanor.main.GameConfig;

import java.util.Map;

/**
 * Serves the GameConfig defaults as they stand when it is made (no remote server is reached).
 */
public class RemoteConfigSource {
    final Map<String, Object> values;

    public RemoteConfigSource(Context context) {
        values = GameConfig.buildParameterMap();
    }
}
