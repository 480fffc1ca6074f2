package i3;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): the interstitial load callback.
 */
public abstract class b_2 {
    /** Failed to load. */
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
    }

    /** Loaded. */
    public void b(Object ad) {
    }
}
