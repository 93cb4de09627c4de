// Stand-in for libGDX's AndroidGraphics: view is the game view (no GL surface can start here).
package com.badlogic.gdx.backends.android;

import android.view.View;

public class AndroidGraphics {
    public final View view;

    AndroidGraphics(View view) {
        this.view = view;
    }
}
