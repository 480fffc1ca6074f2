/*
 * Drives an AppLovin MAX interstitial created by AdManager.show. Once the ad loads it is shown at
 * once. A load failure, a display failure or the ad being hidden each end the flow: onAdFinished
 * is called, the ad is destroyed and the loading dialog closes. The remaining callbacks do
 * nothing.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class MaxInterstitialListener implements MaxAdViewAdListener {
    public final AdManager owner;
    /**
     * Kept because callbacks receive a MaxAd, while showAd and destroy need the MaxInterstitialAd.
     */
    public final MaxInterstitialAd ad;

    public MaxInterstitialListener(AdManager manager, MaxInterstitialAd ad) {
        owner = manager;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.listener.onAdFinished();
        // The ad is destroyed at each end; show creates a fresh ad object for every call.
        this.ad.destroy();
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.listener.onAdFinished();
        this.ad.destroy();
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.listener.onAdFinished();
        this.ad.destroy();
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        this.ad.showAd();
    }
}
