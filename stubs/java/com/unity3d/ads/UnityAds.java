package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity Ads 3.x (an ad service, not rebuilt). Placements with a non-empty id are
 * ready once initialised with a non-empty game id. A shown ad reports its start, then its
 * finish, to every listener added, each on a later turn of the main looper.
 */
public class UnityAds {
    public enum UnityAdsError {
        NOT_INITIALIZED
    }

    public enum FinishState {
        COMPLETED
    }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    public static void initialize(Context context, String gameId, boolean testMode) {
        ClientProperties.setApplicationContext(context.getApplicationContext());
        initialized = gameId != null && !gameId.isEmpty();
    }

    public static boolean isReady(String placementId) {
        return initialized && placementId != null && !placementId.isEmpty();
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void show(Activity activity, String placementId) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (!isReady(placementId)) {
                for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                    listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Placement " + placementId + " is not ready.");
                }
                return;
            }
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsStart(placementId);
            }
            handler.post(() -> {
                for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                    listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            });
        });
    }
}
