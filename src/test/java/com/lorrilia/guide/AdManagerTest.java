/*
 * Drives AdManager on each network chosen by AppConfig.adNetwork. It checks that an interstitial
 * flow ends exactly once with its loading dialog closed, even when the unit id is empty, and that
 * each banner call adds one view. setUp gives every network a unit id, so a test clears only the
 * id it wants to fail. Results come on later looper turns, so checks wait through Loop.until.
 */
package com.lorrilia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.lorrilia.guide.activities.MainActivity;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import ads.AdManager;
import ads.AppConfig;

/** AdManager as the screens use it, on each ad network. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private MainActivity activity;
    private LinearLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        container = new LinearLayout(activity);
        AppConfig.admobInterstitialId = "admob-interstitial";
        AppConfig.admobBannerId = "admob-banner";
        AppConfig.maxInterstitialId = "max-interstitial";
        AppConfig.maxBannerId = "max-banner";
        AppConfig.unityInterstitialId = "video";
        AppConfig.unityBannerId = "banner";
        // as the splash does at start
        UnityAds.initialize(activity, "4000001", true);
    }

    /** Shows an interstitial and waits until the flow ends: once, with the loading dialog closed. */
    private void showEnds(int adNetwork) {
        AppConfig.adNetwork = adNetwork;
        AdManager adManager = new AdManager(activity, container);
        AtomicInteger finished = new AtomicInteger();
        adManager.show(finished::incrementAndGet);
        // Waits until the callback has run and the dialog is closed, whichever happens later.
        Loop.until(() -> finished.get() > 0 && !adManager.dialog.isShowing());
        // Runs any tasks still queued, so a second onAdFinished call would be counted before the
        // assert that expects exactly one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("network " + adNetwork, 1, finished.get());
    }

    @Test
    public void interstitialEndsOnEachNetwork() {
        for (int adNetwork = 0; adNetwork <= 2; adNetwork++) {
            showEnds(adNetwork);
        }
    }

    @Test
    public void interstitialFailuresEndTheFlow() {
        // Each empty id makes that network's load fail; the flow must still call back once.
        AppConfig.admobInterstitialId = "";
        showEnds(0);
        AppConfig.maxInterstitialId = "";
        showEnds(1);
        AppConfig.unityInterstitialId = "";
        showEnds(2);
    }

    @Test
    public void bannerAddsOneViewOnEachNetwork() {
        for (int adNetwork = 0; adNetwork <= 2; adNetwork++) {
            AppConfig.adNetwork = adNetwork;
            new AdManager(activity, container).loadBanner();
            // The same container is reused, so after network n it holds n + 1 views, one per call.
            assertEquals("network " + adNetwork, adNetwork + 1, container.getChildCount());
        }
        // Child 2 is the Unity banner; waiting for its background shows it loaded, and no toast
        // means no banner error was reported.
        Loop.until(() -> container.getChildAt(2).getBackground() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unsetGoogleBannerAddsNoneAndFailedUnityBannerShowsItsError() {
        AppConfig.adNetwork = 0;
        // With no Google banner id, loadBanner adds nothing.
        AppConfig.admobBannerId = null;
        new AdManager(activity, container).loadBanner();
        assertEquals(0, container.getChildCount());

        AppConfig.adNetwork = 2;
        AppConfig.unityBannerId = "";
        new AdManager(activity, container).loadBanner();
        // The failed Unity banner reports its error as a toast on a later turn, so the toast text
        // is awaited.
        String toast = Loop.until(ShadowToast::getTextOfLatestToast);
        assertTrue(toast, toast.contains("not ready"));
    }
}
