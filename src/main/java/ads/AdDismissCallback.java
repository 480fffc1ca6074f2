/*
 * Full-screen callback for a loaded AdMob interstitial. It reaches the AdManager through the
 * AdLoadCallback it was built with, so owner.owner is the manager whose listener and loading
 * dialog it closes.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent end the ad flow the same
 * way; onAdShowedFullScreenContent only clears the stored interstitial.
 */
public class AdDismissCallback extends FullScreenContentCallback {
    public final AdLoadCallback owner;

    public AdDismissCallback(AdLoadCallback callback) {
        owner = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // onAdFinished runs before the dialog closes. The isShowing check means a later end event
        // does not dismiss a dialog that is already closed.
        owner.owner.listener.onAdFinished();
        if (owner.owner.dialog.isShowing()) {
            owner.owner.dialog.dismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.owner.listener.onAdFinished();
        if (owner.owner.dialog.isShowing()) {
            owner.owner.dialog.dismiss();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // After the ad is on screen, the manager keeps no reference to it.
        owner.owner.interstitialAd = null;
    }
}
