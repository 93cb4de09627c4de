/*
 * Static slot for the DeviceServices in use, null until assigned.
 */
package com.galtara.services;

/**
 * Holds the platform's device services.
 */
public class DeviceServices {
    public static DeviceServices instance;
}
