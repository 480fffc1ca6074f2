package com.applovin.sdk;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for AppLovin's SDK utilities (an ad service, not rebuilt), computed from the display
 * metrics.
 */
public class AppLovinSdkUtils {
    /** A tablet's shorter side is at least 600dp. */
    public static boolean isTablet(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density >= 600;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
