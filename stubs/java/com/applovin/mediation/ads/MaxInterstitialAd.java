package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Stand-in for AppLovin MAX (an ad service, not rebuilt): the interstitial. A non-empty unit id
 * loads; a loaded ad shows once, reports displayed, then hides itself; a destroyed ad reports
 * nothing more. Each report comes on a later turn of the main looper.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdViewAdListener listener;
    private boolean ready;
    private boolean destroyed;

    /**
     * The activity is ignored; the SDK uses it to show the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        report(() -> {
            ready = adUnitId != null && !adUnitId.isEmpty();
            if (ready) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, () -> "No ad unit id.");
            }
        });
    }

    public void showAd() {
        report(() -> {
            if (!ready) {
                listener.onAdDisplayFailed(ad, () -> "The ad is not ready.");
                return;
            }
            ready = false;
            listener.onAdDisplayed(ad);
            // Hidden follows at once, unlike the SDK, where it waits until the user closes the ad.
            report(() -> listener.onAdHidden(ad));
        });
    }

    public void destroy() {
        destroyed = true;
    }

    private void report(Runnable event) {
        handler.post(() -> {
            if (!destroyed) {
                event.run();
            }
        });
    }
}
