package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): an ad error.
 */
public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
