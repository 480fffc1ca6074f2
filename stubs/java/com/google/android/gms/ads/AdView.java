package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): the banner view.
 */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
