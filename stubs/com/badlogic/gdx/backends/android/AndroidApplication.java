// Stand-in for libGDX's AndroidApplication: a plain focusable View takes the renderer's place.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AndroidApplication extends Activity implements Application {
    protected AndroidGraphics graphics;
    private final AndroidInput input = new AndroidInput();
    private final List<LifecycleListener> listeners = new ArrayList<>();
    private final Map<String, Preferences> preferences = new HashMap<>();

    /**
     * Returns a plain View and ignores listener and config, whereas libGDX builds a GL surface
     * that drives the listener.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        View view = new View(this);
        view.setFocusable(true);
        view.setOnTouchListener(input);
        view.setOnKeyListener(input);
        graphics = new AndroidGraphics(view);
        Gdx.app = this;
        return view;
    }

    public AndroidInput getInput() {
        return input;
    }

    public void addLifecycleListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public Preferences getPreferences(String name) {
        return preferences.computeIfAbsent(name, key -> new Preferences(getSharedPreferences(key, MODE_PRIVATE)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        listeners.forEach(LifecycleListener::pause);
    }

    @Override
    protected void onResume() {
        super.onResume();
        listeners.forEach(LifecycleListener::resume);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listeners.forEach(LifecycleListener::dispose);
    }
}
