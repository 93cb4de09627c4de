/*
 * One static slot for the current ActivityHelper, null until assigned.
 */
package com.galtara.services;

/**
 * Holds the running activity's helper.
 */
public class ActivityHelperHolder {
    public static ActivityHelper instance;
}
