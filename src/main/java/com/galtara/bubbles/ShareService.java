/*
 * One static Sharer slot; callers invoke share() through it once set.
 */
package com.galtara.bubbles;

/**
 * Holds the platform's way of sharing the game.
 */
public final class ShareService {
    public static Sharer sharer;

    public interface Sharer {
        void share();
    }
}
