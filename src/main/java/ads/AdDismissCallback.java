package ads;

/**
 * a and b end the ad flow the same way; d only clears the stored interstitial.
 */
public class AdDismissCallback extends b3.i_2 {
    public final AdLoadCallback owner;

    public AdDismissCallback(AdLoadCallback callback) {
        owner = callback;
    }

    @Override
    public void a() {
        // The caller is released first, then the non-cancelable loading dialog is closed if still
        // shown.
        owner.owner.listener.onAdFinished();
        if (owner.owner.dialog.isShowing()) {
            owner.owner.dialog.dismiss();
        }
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
        owner.owner.listener.onAdFinished();
        if (owner.owner.dialog.isShowing()) {
            owner.owner.dialog.dismiss();
        }
    }

    @Override
    public void d() {
        owner.owner.interstitialAd = null;
    }
}
