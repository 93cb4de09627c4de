package com.galtara.services;

/**
 * The ads configuration.
 */
public class AdsConfigProvider {
}
