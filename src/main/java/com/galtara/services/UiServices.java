/*
 * Static slot for the UiServices in use, null until assigned.
 */
package com.galtara.services;

/**
 * Holds the platform's UI services.
 */
public class UiServices {
    public static UiServices instance;
}
