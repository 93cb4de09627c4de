package com.galtara.services;

/**
 * Device services on Android.
 */
public class DeviceServicesImpl extends DeviceServices {
}
