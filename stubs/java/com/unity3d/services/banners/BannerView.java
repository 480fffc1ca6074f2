package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

/**
 * Stand-in for Unity Ads 3.x (an ad service, not rebuilt): the banner view. A placement that is
 * ready loads a grey placeholder of the banner size; any other fails with a message. The listener
 * hears either on a later turn of the main looper.
 */
public class BannerView extends FrameLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UnityAds.isReady(placementId)) {
                setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
                setBackgroundColor(Color.LTGRAY);
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("Banner placement " + placementId + " is not ready."));
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo bannerErrorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }
}
