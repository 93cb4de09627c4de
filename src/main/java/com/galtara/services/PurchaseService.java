/*
 * Static slot for the PurchaseService in use, null until assigned.
 */
package com.galtara.services;

/**
 * Holds the platform's purchase service.
 */
public class PurchaseService {
    public static PurchaseService instance;
}
