package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (an ad service, not rebuilt): a loaded ad.
 */
public interface MaxAd {
}
