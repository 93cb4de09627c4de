package com.galtara.bubbles;

import com.badlogic.gdx.ApplicationListener;

/**
 * The game that GameActivity hands to the engine.
 */
public class BubblesGame implements ApplicationListener {
}
