package com.unity3d.services.core.properties;

import android.content.Context;

/**
 * Stand-in for Unity Ads 3.x (an ad service, not rebuilt): the application context that
 * UnityAds.initialize recorded.
 */
public class ClientProperties {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
