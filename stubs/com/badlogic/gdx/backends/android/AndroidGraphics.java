// Stand-in for libGDX's AndroidGraphics: b is the game view (no GL surface can start here).
package com.badlogic.gdx.backends.android;

import android.view.View;

public class AndroidGraphics {
    public final View b;

    AndroidGraphics(View view) {
        b = view;
    }
}
