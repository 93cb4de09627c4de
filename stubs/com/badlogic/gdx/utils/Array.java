// Stand-in for libGDX's Array.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An ArrayList, unlike libGDX's Array.
 */
public class Array<T> extends ArrayList<T> {
    public Array() {
    }

    public Array(T[] items) {
        super(Arrays.asList(items));
    }
}
