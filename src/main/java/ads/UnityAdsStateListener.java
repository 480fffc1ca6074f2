/*
 * Ends a Unity Ads interstitial flow started by AdManager.show. An error, or a finish for any
 * placement and finish state, calls onAdFinished and closes the loading dialog. Ready and start
 * events are ignored.
 */
package ads;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsStateListener implements IUnityAdsListener {
    public final AdManager owner;

    public UnityAdsStateListener(AdManager manager) {
        owner = manager;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        owner.listener.onAdFinished();
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        owner.listener.onAdFinished();
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }
}
