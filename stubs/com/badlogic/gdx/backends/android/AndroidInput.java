// Stand-in for libGDX's AndroidInput: records the touches and keys that reach it.
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches and keys are only stored; in libGDX they become the game's input events.
 */
public class AndroidInput implements View.OnTouchListener, View.OnKeyListener {
    public final List<MotionEvent> touches = new ArrayList<>();
    public final List<KeyEvent> keys = new ArrayList<>();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return touches.add(event);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return keys.add(event);
    }
}
