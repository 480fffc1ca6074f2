package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (an ad service, not rebuilt): an ad error.
 */
public interface MaxError {
    String getMessage();
}
