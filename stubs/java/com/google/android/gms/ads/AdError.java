package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): an ad error.
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
