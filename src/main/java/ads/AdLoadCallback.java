package ads;

import android.app.Activity;

public class AdLoadCallback extends i3.b_2 {
    public final AdManager owner;

    public AdLoadCallback(AdManager manager) {
        owner = manager;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        // Load failure: release the caller and close the loading dialog.
        owner.listener.onAdFinished();
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @Override
    public void b(Object ad) {
        // The ad is stored before d is called; context must be an Activity or the cast throws.
        i3.a_2 interstitialAd = (i3.a_2) ad;

        owner.interstitialAd = interstitialAd;
        interstitialAd.d((Activity) owner.context);
        // The dismiss callback is attached only after d is called.
        owner.interstitialAd.b(new AdDismissCallback(this));
    }
}
