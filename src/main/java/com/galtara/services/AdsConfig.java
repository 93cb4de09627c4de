/*
 * Static slot for the AdsConfigProvider, null until something assigns it.
 */
package com.galtara.services;

/**
 * Holds the ads configuration.
 */
public class AdsConfig {
    public static AdsConfigProvider provider;
}
