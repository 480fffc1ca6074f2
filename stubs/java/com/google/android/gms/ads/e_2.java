package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): a load error.
 */
public class e_2 extends a_2 {
    public e_2(String message) {
        super(message);
    }
}
