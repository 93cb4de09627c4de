/*
 * Keeps the ad loaders registered per ad type and passes the pause, resume and dispose lifecycle
 * calls on to each of them. Builder creates the manager up front, and addProvider files one loader
 * under every type in its array, so a single loader can sit under several types. eachProvider
 * flattens the per-type lists before every call.
 */
package com.galtara.services;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The ads service: the ad loaders registered for each ad type, following the activity's lifecycle.
 */
public class AdsManager extends Ads implements LifecycleListener {
    /**
     * EnumMap keyed by type; a type with no loader has no entry, so get returns null for it.
     */
    public final Map<AdsType, List<LifecycleListener>> providers = new EnumMap<>(AdsType.class);

    private void eachProvider(Consumer<LifecycleListener> action) {
        // The set drops a loader listed under several types so it gets each call once; EnumMap
        // iterates BANNER before INTERSTITIAL, so a loader under both is called at its BANNER
        // position.
        Set<LifecycleListener> loaders = new LinkedHashSet<>();
        providers.values().forEach(loaders::addAll);
        loaders.forEach(action);
    }

    @Override
    public void pause() {
        eachProvider(LifecycleListener::pause);
    }

    @Override
    public void resume() {
        eachProvider(LifecycleListener::resume);
    }

    @Override
    public void dispose() {
        eachProvider(LifecycleListener::dispose);
    }

    public static class Builder {
        public final AdsManager manager = new AdsManager();

        public Builder(Activity activity, RelativeLayout layout) {
        }

        public void addProvider(Array<AdsType> types, LifecycleListener loader) {
            for (AdsType type : types) {
                // computeIfAbsent makes a type's list on first use; adding the same loader twice
                // for one type lists it twice, but eachProvider still calls it once.
                manager.providers.computeIfAbsent(type, key -> new ArrayList<>()).add(loader);
            }
        }
    }
}
