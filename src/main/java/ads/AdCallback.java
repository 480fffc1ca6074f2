/*
 * Callback a screen passes so it can go on once the ad flow ends.
 */
package ads;

/**
 * Told once when an ad flow ends, whether the ad was shown or failed.
 */
public interface AdCallback {
    void onAdFinished();
}
