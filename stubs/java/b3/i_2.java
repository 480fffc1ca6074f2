package b3;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): the full-screen ad callback.
 */
public abstract class i_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    /** Shown. */
    public void d() {
    }
}
