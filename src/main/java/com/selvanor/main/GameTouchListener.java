/*
 * Forwards each touch on the view it is set on straight to the given AndroidInput and returns its
 * answer, so the view counts a touch handled exactly when the input does.
 */
package com.selvanor.main;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidInput;

/**
 * The game view's touch listener: hands every touch on to the engine's input.
 */
public class GameTouchListener implements View.OnTouchListener {
    private final AndroidInput input;

    public GameTouchListener(AndroidInput input) {
        this.input = input;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return input.onTouch(view, event);
    }
}
