/*
 * Handles Unity banner events from AdManager.loadBanner. Only a load failure does anything: it
 * shows the error message as a short toast in the manager's context.
 */
package ads;

import android.widget.Toast;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener implements BannerView.IListener {
    public final AdManager owner;

    public UnityBannerListener(AdManager manager) {
        owner = manager;
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo bannerErrorInfo) {
        // The failed banner view stays in the container.
        Toast.makeText(owner.context, "" + bannerErrorInfo.errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerAdView) {

    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {

    }
}
