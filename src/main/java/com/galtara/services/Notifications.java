/*
 * init stores the given Notifications as the static instance, replacing any earlier one.
 */
package com.galtara.services;

/**
 * Holds the platform's notifications.
 */
public class Notifications {
    public static Notifications instance;

    public static void init(Notifications notifications) {
        instance = notifications;
    }
}
