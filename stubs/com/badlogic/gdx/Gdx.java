// Stand-in for libGDX's Gdx: holds the running application.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
}
