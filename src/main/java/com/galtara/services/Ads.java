/*
 * Static slot for the ads service, plus the types loaders register under.
 */
package com.galtara.services;

/**
 * Holds the ads service that the game shows its ads through.
 */
public class Ads {
    public static Ads instance;

    public enum AdsType {
        BANNER, INTERSTITIAL
    }
}
