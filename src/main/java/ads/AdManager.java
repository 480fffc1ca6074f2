/*
 * Shows an interstitial, or attaches a banner, using the ad network chosen by AppConfig.adNetwork:
 * 0 is AdMob, 1 is AppLovin MAX and 2 is Unity Ads. show opens a non-cancelable loading dialog and
 * stores the AdCallback. Each network's listener class then reads listener and dialog back from
 * this object to call onAdFinished and close the dialog when the ad ends or fails. These public
 * fields are read only when a callback fires, so if show is called again before the first ad ends,
 * the first ad's callbacks report to the new listener. context is cast to Activity in several
 * branches, so it must be an Activity.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorrilia.guide.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.core.properties.ClientProperties;

public class AdManager {
    /**
     * LOADING DIALOG SHOWN WHILE THE AD LOADS
     */
    public Dialog dialog;
    /**
     * Set by show and read by every network's callbacks. It stays null until show has run.
     */
    public AdCallback listener;
    /**
     * USED TO SHOW BANNER AD INSIDE IT
     */
    public LinearLayout container;
    /**
     * Activity context
     */
    public Context context;
    /**
     * Interstitial ad
     */
    public InterstitialAd interstitialAd;

    /**
     * One dialog is built per manager and reused by every show call. Its window background is made
     * transparent so that only the dialog_loading layout's content is visible.
     */
    public AdManager(Context mContext, LinearLayout adContainer) {
        context = mContext;

        container = adContainer;

        dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);

        // getWindow can return null, so the background is set only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(AdCallback adCallback) {
        listener = adCallback;
        dialog.show();

        // A value other than 0, 1 or 2 matches no case, so no ad is requested and the dialog stays
        // open.
        switch (AppConfig.adNetwork) {
            case 0: {

                AdRequest adRequest = new AdRequest.Builder().build();

                String interstitialId = AppConfig.admobInterstitialId;

                // Loading is asynchronous. AdLoadCallback shows the ad once it loads and ends the
                // flow if loading fails.
                InterstitialAd.load(
                        context,
                        interstitialId,
                        adRequest,
                        new AdLoadCallback(this));

                break;
            }
            case 1: {
                dialog.show();
                // The ad object is passed to the listener, which shows it once loaded and destroys
                // it when the flow ends.
                final MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(AppConfig.maxInterstitialId, ((Activity) context));
                maxInterstitialAd.loadAd();
                maxInterstitialAd.setListener(new MaxInterstitialListener(this, maxInterstitialAd));
                break;
            }
            case 2: {
                // Nothing is loaded here; a Unity placement is shown only if it is already ready.
                if (UnityAds.isReady(AppConfig.unityInterstitialId)) {
                    UnityAds.show((Activity) context, AppConfig.unityInterstitialId);
                    UnityAds.addListener(new UnityAdsStateListener(this));
                } else {
                    // No ad to show: do not leave the non-cancelable dialog open.
                    listener.onAdFinished();
                    dialog.dismiss();
                }
                break;
            }
        }
    }


    /**
     * TO USE TO LOAD BANNER AD OVER THE ACTIVITY
     */
    public void loadBanner() {
        // Uses the same network switch as show. Each call adds a new banner view to container, so
        // calling it twice gives two banners.
        switch (AppConfig.adNetwork) {
            case 0: {
                final BaseAdView adView = new AdView(context);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(AppConfig.admobBannerId);
                AdRequest adRequestBanner = new AdRequest.Builder().build();
                // Loading and attaching share one try, so if loadAd throws, the view is not added and
                // the error is only printed.
                try {
                    adView.loadAd(adRequestBanner);

                    // MATCH_PARENT in both directions makes the AdMob banner fill the container.
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);

                    container.addView(adView, layoutParams);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                MaxAdView adView = new MaxAdView(AppConfig.maxBannerId, ((Activity) context));
                int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Banner height: 90dp on tablets, 50dp otherwise.
                int heightDp = AppLovinSdkUtils.isTablet(ClientProperties.getApplicationContext()) ? 90 : 50;
                // Converts the chosen height into pixels for the device's screen density.
                int heightPx = AppLovinSdkUtils.dpToPx(ClientProperties.getApplicationContext(), heightDp);
                adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                adView.setBackgroundColor(Color.TRANSPARENT);

                // The view is in the container before loadAd runs, so the banner appears in place
                // when it loads.
                container.addView(adView);

                // Load the ad.
                adView.loadAd();
                break;
            }
            case 2: {
                // Unity banners use a fixed 320 by 50 size. Load failures go to
                // UnityBannerListener, which shows them as a toast.
                BannerView bannerView = new BannerView((Activity) context, AppConfig.unityBannerId, new UnityBannerSize(320, 50));
                bannerView.setListener(new UnityBannerListener(this));

                bannerView.load();
                container.addView(bannerView);
                break;
            }
        }

    }
}
