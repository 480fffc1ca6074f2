package com.unity3d.services.banners;

/**
 * Stand-in for Unity Ads 3.x (an ad service, not rebuilt): a banner size in dp.
 */
public class UnityBannerSize {
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
