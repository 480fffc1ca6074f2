/*
 * Starts SplashActivity against a ConfigServer and checks three paths. A successful fetch fills
 * AppConfig, initialises Unity and opens MainActivity. A failed fetch still opens MainActivity but
 * leaves configLoaded false. An already loaded config opens MainActivity at once, with no request.
 * Static fields outlive a test, so setUp resets the ones the assertions depend on.
 */
package com.lorrilia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorrilia.guide.activities.MainActivity;
import com.lorrilia.guide.activities.SplashActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.ClientProperties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AppConfig;
import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = new ConfigServer();
        // Points the splash at this test's server.
        AppConfig.configUrl = server.configUrl;
        AppConfig.configLoaded = false;
        AppConfig.unityGameId = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fetchedConfigFillsAppConfigInitialisesUnityAndOpensMain() {
        // create() runs no looper task, so the answer cannot have opened MainActivity before Back
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Back does not finish the splash while its fetch is under way.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // The answer arrives from another thread, so the next activity is awaited.
        Intent next = Loop.until(() -> shadowOf(splash).getNextStartedActivity());

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AppConfig.configLoaded);
        assertEquals("4000001", AppConfig.unityGameId);
        assertTrue(AppConfig.unityTestMode);
        // Four items, with item 2 the native one and item 1's image on the same server.
        assertEquals(4, AppConfig.items.size());
        assertTrue(AppConfig.items.get(2).isNative);
        assertEquals("Step 2: The basics", AppConfig.items.get(1).title);
        assertEquals(server.configUrl.replace("config.json", "header.png"), AppConfig.items.get(1).imageUrl);
        // Unity was initialised, so the configured interstitial unit is ready.
        assertTrue(UnityAds.isReady(AppConfig.unityInterstitialId));
        // Unity keeps the application context, not the splash activity.
        assertEquals(splash.getApplicationContext(), ClientProperties.getApplicationContext());
    }

    @Test
    public void failedFetchStillOpensMainWithoutMarkingTheConfigLoaded() {
        // A path the server does not serve makes the fetch fail.
        AppConfig.configUrl = server.configUrl.replace("config.json", "missing.json");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = Loop.until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppConfig.configLoaded);
    }

    @Test
    public void loadedConfigSkipsTheFetch() {
        AppConfig.configLoaded = true;

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // No Loop.until is needed: with the config loaded, MainActivity is started during setup
        // itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The server counted no requests.
        assertEquals(0, server.requests.get());
    }
}
