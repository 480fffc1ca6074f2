/*
 * Decides how the app starts: if AppConfig already reports its config as loaded, ads are
 * initialized and the main screen opens at once. Otherwise a GET request for JSON at
 * AppConfig.configUrl goes through a Volley queue backed by a disk cache. A successful response is
 * handed to AppConfig.load() before moving on. Both success and failure end in
 * initializeAdsAndOpenMain().
 */
package com.lorrilia.guide.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrilia.guide.R;
import com.unity3d.ads.UnityAds;

import ads.AppConfig;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.io.File;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (AppConfig.configLoaded) {
            initializeAdsAndOpenMain();
            return;
        }

        BasicNetwork network = new BasicNetwork(new HurlStack());
        Context applicationContext = getApplicationContext();
        // The cache directory is resolved lazily, as a "volley" folder under the app's cache
        // directory.
        DiskBasedCache.FileSupplier cacheDirectorySupplier = () -> new File(applicationContext.getCacheDir(), "volley");
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDirectorySupplier), network);

        // stop any running dispatchers, then start the cache and network dispatchers
        requestQueue.start();

        String url = AppConfig.configUrl;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                (JSONObject response) -> {
                    AppConfig.load(response);
                    initializeAdsAndOpenMain();
                },
                error -> {
                    // Without the config the app opens on its defaults; configLoaded stays false, so the next start fetches again.
                    initializeAdsAndOpenMain();
                });

        // add the request to the queue
        requestQueue.add(request);
    }

    /**
     * The empty body keeps the back button from leaving the splash screen while the config request
     * is pending.
     */
    @Override
    public void onBackPressed() {
    }

    public final void initializeAdsAndOpenMain() {
        // Ads are initialized with whatever game id and test flag AppConfig holds at this point,
        // loaded or default.
        UnityAds.initialize(getApplicationContext(), AppConfig.unityGameId, AppConfig.unityTestMode);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing the splash screen after starting MainActivity means pressing back on the main
        // screen does not return here.
        finish();
    }
}
