package com.lorrilia.guide.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrilia.guide.R;
import com.unity3d.ads.UnityAds;

import ads.AppConfig;

import org.json.JSONObject;

import r1.j_2;
import r1.o_2;
import r1.p_2;

import s1.b_2;
import s1.g_2;
import s1.h_2;
import s1.l_2;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Once the config is loaded, the fetch is skipped and ads start at once.
        if (AppConfig.configLoaded) {
            initializeAdsAndOpenMain();
            return;
        }

        b_2 network = new b_2(new g_2());
        Context applicationContext = getApplicationContext();
        // The application context is used so the cache does not depend on this activity.
        l_2 cacheDirectorySupplier = new l_2(applicationContext);
        p_2 requestQueue = new p_2(new s1.d_2(cacheDirectorySupplier), network);

        // stop any running dispatchers, then start the cache and network dispatchers
        r1.d_2 cacheDispatcher = requestQueue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.j = true;
            cacheDispatcher.interrupt();
        }
        for (j_2 networkDispatcher : requestQueue.h) {
            if (networkDispatcher != null) {
                networkDispatcher.j = true;
                networkDispatcher.interrupt();
            }
        }
        (requestQueue.i = new r1.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g)).start();
        for (int index = 0; index < requestQueue.h.length; index++) {
            j_2 networkDispatcher = new j_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[index] = networkDispatcher;
            networkDispatcher.start();
        }

        String url = "https://config.example/guide/config.json";
        o_2 request = new h_2(0, url, null,
                (JSONObject response) -> {
                },
                error -> {
                });

        // add the request to the queue
        request.m = requestQueue;
        synchronized (requestQueue.b) {
            requestQueue.b.add(request);
        }
        // Each request gets the next value of counter a.
        request.l = requestQueue.a.incrementAndGet();
        request.b("add-to-queue");
        requestQueue.a(request, 0);
        // A request with n unset goes straight to d, skipping c.
        if (!request.n) {
            requestQueue.d.add(request);
        } else {
            requestQueue.c.add(request);
        }
    }

    /**
     * Back is ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * finish() removes the splash, so Back from MainActivity does not return here.
     */
    public final void initializeAdsAndOpenMain() {
        UnityAds.initialize(getApplicationContext(), AppConfig.unityGameId, AppConfig.unityTestMode);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }
}
