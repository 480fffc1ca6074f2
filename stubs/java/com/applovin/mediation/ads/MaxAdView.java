package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for AppLovin MAX (an ad service, not rebuilt): the banner view. A non-empty unit id
 * loads a grey placeholder on a later turn of the main looper.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            // Unlike the SDK, no ad is fetched and no listener is called.
            new Handler(Looper.getMainLooper()).post(() -> setBackgroundColor(Color.LTGRAY));
        }
    }
}
