package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager owner;

    public AdLoadCallback(AdManager manager) {
        owner = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failure: release the caller and close the loading dialog.
        owner.listener.onAdFinished();
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before show is called; context must be an Activity or the cast throws.
        owner.interstitialAd = interstitialAd;
        interstitialAd.show((Activity) owner.context);
        // The dismiss callback is attached only after show is called.
        owner.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
    }
}
